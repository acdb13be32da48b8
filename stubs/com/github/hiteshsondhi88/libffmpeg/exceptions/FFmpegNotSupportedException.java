// Stand-in for FFmpeg Android Java's FFmpegNotSupportedException: thrown by loadBinary when this
// machine has no ffmpeg to run.
package com.github.hiteshsondhi88.libffmpeg.exceptions;

public class FFmpegNotSupportedException extends Exception {
    public FFmpegNotSupportedException(String message) {
        super(message);
    }
}
