// Stand-in for com.github.hiteshsondhi88.libffmpeg.Log (FFmpeg-Android; see CommandResult for why
// it is written here): the library's logger, over android.util.Log.
package com.github.hiteshsondhi88.libffmpeg;

class Log {

    private static final String TAG = "FFmpeg";

    private Log() {
    }

    static void e(Object message, Throwable throwable) {
        android.util.Log.e(TAG, String.valueOf(message), throwable);
    }
}
