// Stand-in for com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler (FFmpeg-Android;
// see CommandResult for why it is written here): told when a command starts, what it prints, and
// how it ended.
package com.github.hiteshsondhi88.libffmpeg;

public interface FFmpegExecuteResponseHandler {

    void onStart();

    void onProgress(String message);

    void onSuccess(String message);

    void onFailure(String message);

    void onFinish();
}
