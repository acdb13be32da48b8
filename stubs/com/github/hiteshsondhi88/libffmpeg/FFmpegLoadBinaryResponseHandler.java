// Stand-in for FFmpeg Android Java's (com.github.hiteshsondhi88.libffmpeg) FFmpegLoadBinaryResponseHandler:
// what FFmpeg.loadBinary reports to.
package com.github.hiteshsondhi88.libffmpeg;

public interface FFmpegLoadBinaryResponseHandler {
    void onStart();

    void onSuccess();

    void onFailure();

    void onFinish();
}
