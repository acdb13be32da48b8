// Stand-in for FFmpeg Android Java's FFmpegExecuteResponseHandler: what FFmpeg.execute reports to
// (each line of output as progress, then the whole output as success or failure).
package com.github.hiteshsondhi88.libffmpeg;

public interface FFmpegExecuteResponseHandler {
    void onStart();

    void onProgress(String message);

    void onSuccess(String message);

    void onFailure(String message);

    void onFinish();
}
