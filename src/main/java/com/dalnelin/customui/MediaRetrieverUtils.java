package com.dalnelin.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

/**
 * Reads a video's metadata and frames through MediaMetadataRetriever. Width and height are given
 * as displayed: a clip recorded at 90 or 270 degrees has them swapped.
 */
public class MediaRetrieverUtils {

    private static final String TAG = MediaRetrieverUtils.class.getSimpleName();
    /**
     * True, so every caught exception here is logged with its stack trace.
     */
    private static final boolean isLog = true;

    private MediaRetrieverUtils() {
    }

    private static MediaMetadataRetriever open(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (context != null && path != null && path.startsWith("content://")) {
                retriever.setDataSource(context, Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
        } catch (RuntimeException e) {
            // The retriever is released here before rethrowing, because the caller's variable is
            // still null and its finally would release nothing.
            release(retriever);
            throw e;
        }
        return retriever;
    }

    private static void release(MediaMetadataRetriever retriever) {
        if (retriever == null) {
            return;
        }
        try {
            retriever.release();
        } catch (Exception e) {
            Logger.loge(isLog, TAG, e);
        }
    }

    private static long parseLong(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            // Trimmed first; blank or non-numeric metadata gives 0 instead of throwing.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Duration in milliseconds, or 0 when it cannot be read.
     */
    public static long getDurationInMilisecond(String path) {
        MediaMetadataRetriever retriever = null;
        try {
            retriever = open(null, path);
            return parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            Logger.loge(isLog, TAG, e);
            return 0L;
        } finally {
            release(retriever);
        }
    }

    /**
     * Duration in whole seconds (rounded down), or 0 when it cannot be read.
     */
    public static int getDurationOfVideoInSeconds(Context context, String path) {
        MediaMetadataRetriever retriever = null;
        try {
            retriever = open(context, path);
            // Integer division rounds down, so 61500 ms gives 61.
            return (int) (parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000L);
        } catch (Exception e) {
            Logger.loge(isLog, TAG, e);
            return 0;
        } finally {
            release(retriever);
        }
    }

    /**
     * "width:height" as displayed, or null when the size cannot be read.
     */
    public static String getWidthHeightOfVideo(Context context, String path) {
        MediaMetadataRetriever retriever = null;
        try {
            retriever = open(context, path);
            long width = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            long height = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            long rotation = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            // A missing width or height, read as 0, gives null instead of a half-filled string.
            if (width <= 0 || height <= 0) {
                return null;
            }
            // Example: 1920x1080 stored with rotation 90 returns "1080:1920".
            if (rotation == 90 || rotation == 270) {
                return height + ":" + width;
            }
            return width + ":" + height;
        } catch (Exception e) {
            Logger.loge(isLog, TAG, e);
            return null;
        } finally {
            release(retriever);
        }
    }

    /**
     * Displayed width divided by height, or 0 when the size cannot be read.
     */
    public static float getAspectRatioOfVideo(Context context, String path) {
        String widthHeight = getWidthHeightOfVideo(context, path);
        if (widthHeight == null) {
            return 0f;
        }
        String[] parts = widthHeight.split(":");
        // Both parts come from positive longs, so parsing succeeds and the divisor is never zero;
        // "1080:1920" gives 0.5625.
        return Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]);
    }

    /**
     * The bitrate in bits per second as stored in the file, or 0 when absent.
     */
    public static long getVideoBitRates(Context context, String path) {
        MediaMetadataRetriever retriever = null;
        try {
            retriever = open(context, path);
            return parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
        } catch (Exception e) {
            Logger.loge(isLog, TAG, e);
            return 0L;
        } finally {
            release(retriever);
        }
    }

    /**
     * The frame nearest the given time in microseconds, or null.
     */
    public static Bitmap getVideoFrame(String path, long timeUs) {
        MediaMetadataRetriever retriever = null;
        try {
            retriever = open(null, path);
            // OPTION_CLOSEST_SYNC returns the sync frame nearest the time, which may not be the
            // exact frame.
            return retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            Logger.loge(isLog, TAG, e);
            return null;
        } finally {
            release(retriever);
        }
    }

    /**
     * The frame nearest the given second of the video, or null.
     */
    public static Bitmap getLocalThumbnailFrameAtDuration(Context context, String path, int seconds) {
        MediaMetadataRetriever retriever = null;
        try {
            retriever = open(context, path);
            // The long literal keeps the product in 64 bits; in int it would overflow beyond 2147
            // seconds.
            return retriever.getFrameAtTime(seconds * 1000000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            Logger.loge(isLog, TAG, e);
            return null;
        } finally {
            release(retriever);
        }
    }
}
