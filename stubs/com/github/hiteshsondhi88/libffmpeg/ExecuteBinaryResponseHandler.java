// Stand-in for FFmpeg Android Java's ExecuteBinaryResponseHandler: an execute handler whose
// callbacks do nothing until overridden.
package com.github.hiteshsondhi88.libffmpeg;

public class ExecuteBinaryResponseHandler implements FFmpegExecuteResponseHandler {
    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(String message) {
    }

    @Override
    public void onSuccess(String message) {
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onFinish() {
    }
}
