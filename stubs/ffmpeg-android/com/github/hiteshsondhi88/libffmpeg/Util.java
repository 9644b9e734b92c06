// Stand-in for com.github.hiteshsondhi88.libffmpeg.Util (FFmpeg-Android; see CommandResult for why
// it is written here): process helpers and the progress sums FFmpegExecuteTask uses.
package com.github.hiteshsondhi88.libffmpeg;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

class Util {

    private Util() {
    }

    static void destroyProcess(Process process) {
        if (process != null) {
            process.destroy();
        }
    }

    static boolean isProcessCompleted(Process process) {
        if (process == null) {
            return true;
        }
        try {
            process.exitValue();
            return true;
        } catch (IllegalThreadStateException e) {
            return false;
        }
    }

    /**
     * The length of the video file in milliseconds, or 0 when it can't be read.
     */
    static long getVideofileDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing more to free
            }
        }
    }

    /**
     * The time an ffmpeg progress line reports, in milliseconds: timeIndex is where "time=" starts
     * in the line, followed by HH:MM:SS.cc (for example "time=00:01:02.50" gives 62500).
     */
    static long getcurrentProgress(int timeIndex, String line) {
        int start = timeIndex + "time=".length();
        int end = start;
        while (end < line.length() && " \t".indexOf(line.charAt(end)) < 0) {
            end++;
        }
        String[] parts = line.substring(start, end).split(":");
        try {
            double seconds = 0;
            for (String part : parts) {
                seconds = seconds * 60 + Double.parseDouble(part);
            }
            return Math.round(seconds * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * How far through the file the command is, as a whole percentage from 0 to 100.
     */
    static int getProgress(long totalDuration, long currentProgress) {
        if (totalDuration <= 0) {
            return 0;
        }
        return (int) Math.min(100, Math.max(0, currentProgress * 100 / totalDuration));
    }
}
