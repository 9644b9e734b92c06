/*
 * Re-encodes MP4 videos through Mp4Composer to watermark, trim, filter, or apply a combined edit
 * pass, and reports progress as it goes. The three Observable methods do nothing until subscribed.
 * Each then configures one composer, routes its progress, completion and failure callbacks into a
 * single reused VideoProcessModel, and ties disposal to the composer's cancel. processVideo
 * instead takes the caller's listener, and reports onCanceled when no edit is needed. Private
 * helpers set the output bitrate from a per-duration size target and scale wide videos down, using
 * the width:height string read from the source.
 */
package com.dalnelin.customui.videoprocessing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.daasuu.mp4compose.Rotation;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.daasuu.mp4compose.filter.GlFilter;
import com.daasuu.mp4compose.filter.GlWatermarkFilter;
import com.dalnelin.customui.Logger;
import com.dalnelin.customui.MediaRetrieverUtils;
import com.dalnelin.customui.exofilters.VideoFiltersBuilder;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.text.DecimalFormat;

public class VideoProcessUtils {
    private final static String TAG = VideoProcessUtils.class.getSimpleName();
    /**
     * Width threshold in pixels for scaling down; the checkIfResize helpers also use it as the
     * output width.
     */
    private static final int mMaxWidth = 720;
    /**
     * Cap in MiB on the size target that checkIfCompress turns into a bitrate.
     */
    private static final int mFixedFileSize = 20; // 20 mb.
    private static final boolean isLog = true;
    /**
     * mMIBBytesValue is the kibibits in one MiB (8 × 1024), so MiB × mMIBBytesValue / seconds
     * gives kibibits per second, and multiplying by mSize turns that into bits per second.
     */
    private static final int mSize = 1024, mMIBBytesValue = 8 * mSize;
    /**
     * Output width used by processVideo when it scales a video down.
     */
    private static final int mFixedWidth = 640;

    /**
     * Emits progress models while bitmap is overlaid on the source, then one complete model
     * carrying destinationVideoPath. With isWaterMark false, it emits a complete model carrying
     * sourceVideoPath at once and encodes nothing.
     */
    public static Observable<VideoProcessModel> waterMarkVideo(Context context, Bitmap bitmap, String sourceVideoPath, String destinationVideoPath, boolean isWaterMark) {
        return Observable.create(emitter -> {
            Mp4Composer mp4Composer = new Mp4Composer(sourceVideoPath, destinationVideoPath);
            VideoProcessModel videoProcessModel =
                    new VideoProcessModel(Status.isProcessing, 0);
            if (isWaterMark) {
                // Registered before start, so disposing the subscription cancels the encode.
                emitter.setCancellable(mp4Composer::cancel);
                int durationOfVideoInSeconds =
                        MediaRetrieverUtils.getDurationOfVideoInSeconds(context, sourceVideoPath);
                // The whole source is kept, so the full source duration sizes the bitrate.
                checkIfCompress(mp4Composer, durationOfVideoInSeconds, sourceVideoPath);
                // When the frame is scaled down, the helper has already added a watermark scaled
                // to the output frame; otherwise the bitmap is applied at its own size.
                if (!checkIfResizeWithWaterMark(context, bitmap, mp4Composer, sourceVideoPath)) {
                    mp4Composer.filter(new GlWatermarkFilter(bitmap));
                }
                // Every onProgress emits the same model object mutated in place, so a subscriber
                // that keeps earlier items sees their progress change.
                mp4Composer.listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        Logger.logv(isLog, TAG, "progress" + progress);
                        emitter.onNext(videoProcessModel.setProgress(progress));
                    }

                    @Override
                    public void onCompleted() {
                        Logger.logv(isLog, TAG, "onCompleted");
                        // The chained setters mutate that same model to progress 1, isComplete and
                        // the destination path before completion is signalled.
                        emitter.onNext(videoProcessModel.setProgress(1).setStatus(Status.isComplete).setDestinationVideoPath(destinationVideoPath));
                        emitter.onComplete();
                    }

                    // Cancellation sends no terminal event to the subscriber.
                    @Override
                    public void onCanceled() {

                    }

                    @Override
                    public void onFailed(Exception exception) {
                        Logger.logv(isLog, TAG, exception);
                        emitter.onError(exception);
                    }
                }).start();
            } else {
                emitter.onNext(new VideoProcessModel(Status.isComplete, 1, sourceVideoPath));
                emitter.onComplete();
            }
        });
    }

    /**
     * Rounds a 0–1 progress fraction to a whole percent using DecimalFormat's default half-even
     * rounding; for example, 0.456 gives "Processing Video... (46%)".
     */
    public static String formatProgressText(double progress) {
        return "Processing Video... (" + new DecimalFormat("#").format((progress * 100)) + "%)";
    }

    /**
     * Trims the source to the span from startVideoTrim to endVideoTime in milliseconds, scaling
     * and re-compressing the result. If that span in whole seconds equals the source duration, it
     * emits the source path as complete without encoding.
     */
    public static Observable<VideoProcessModel> trimVideo(Context context, long startVideoTrim, long endVideoTime, String sourceVideoPath, String destinationVideoPath) {
        return Observable.create(emitter -> {
            // The long difference is cast to int before dividing, so seconds are truncated: 12,500
            // ms gives 12.
            int duration = (int) ((endVideoTime - startVideoTrim)) / 1000;
            int durationOfVideoInSeconds =
                    MediaRetrieverUtils.getDurationOfVideoInSeconds(context, sourceVideoPath);
            // Only a difference in whole seconds triggers encoding; an equal count emits the
            // untouched source path.
            if (duration != durationOfVideoInSeconds) {
                Logger.logv(isLog, TAG, "is Trimming True");
                Mp4Composer mp4Composer = new Mp4Composer(sourceVideoPath, destinationVideoPath);
                emitter.setCancellable(mp4Composer::cancel);
                VideoProcessModel videoProcessModel =
                        new VideoProcessModel(Status.isProcessing, 0);
                checkIfResize(context, mp4Composer, sourceVideoPath);
                // The trimmed duration, not the source's, sizes the bitrate, so a short clip gets
                // the small size target.
                checkIfCompress(mp4Composer, duration, sourceVideoPath);
                mp4Composer.trim(startVideoTrim, endVideoTime);
                mp4Composer.listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        emitter.onNext(videoProcessModel.setProgress(progress));
                    }

                    @Override
                    public void onCompleted() {
                        Logger.logv(isLog, TAG, "onCompleted");
                        emitter.onNext(videoProcessModel.setProgress(1).setStatus(Status.isComplete).setDestinationVideoPath(destinationVideoPath));
                        emitter.onComplete();
                    }

                    @Override
                    public void onCanceled() {

                    }

                    @Override
                    public void onFailed(Exception exception) {
                        Logger.logv(isLog, TAG, exception);
                        emitter.onError(exception);
                    }
                }).start();

            } else {
                emitter.onNext(new VideoProcessModel(Status.isComplete, 1, sourceVideoPath));
                emitter.onComplete();
            }
        });
    }

    /**
     * Sets the composer's video bitrate from a target size spread over duration seconds.
     */
    private static void checkIfCompress(Mp4Composer mp4Composer, int duration, String srcPath) {
        // Source size in whole MiB, truncated by two integer divisions; only videos over 90 s keep
        // this value.
        int fileSize =
                (int) (new File(srcPath).length() / mSize) / mSize;
        Logger.logv(isLog, TAG, "input video size " + fileSize);
        // Target size in MiB by duration; videos longer than 90 s keep their own size.
        if (duration <= 16) {
            fileSize = 4;
        } else if (duration <= 30) {
            fileSize = 7;
        } else if (duration <= 45) {
            fileSize = 10;
        } else if (duration <= 60) {
            fileSize = 13;
        } else if (duration <= 90) {
            fileSize = 16;
        }
        // Gives kibibits per second: a 30 s video gets target 7, and 7 × 8192 / 30 = 1911.
        int calMimBytes = (fileSize * mMIBBytesValue) / duration;
        // Targets of 20 MiB or more, possible only past 90 s, are capped at 20: a 120 s, 50 MiB
        // source gets 20 × 8192 / 120 = 1365.
        if (fileSize >= mFixedFileSize) {
            calMimBytes = (mFixedFileSize * mMIBBytesValue) / duration;
            Logger.logv(isLog, TAG, "out calculated bitrate " + calMimBytes);
            // Multiplied by 1024 to get bits per second, 1365 becomes 1,397,760.
            mp4Composer.videoBitrate(calMimBytes * mSize);
        } else {
            Logger.logv(isLog, TAG, "out calculated bitrate " + calMimBytes);
            // A 30 s clip gets 1911 × 1024 = 1,956,864 bits per second.
            mp4Composer.videoBitrate(calMimBytes * mSize);
        }

    }

    /**
     * Scales video wider than mMaxWidth down to that width, adds the watermark bitmap scaled to
     * the same output size, and returns true. Narrower video is left alone and false is returned,
     * so the caller adds the unscaled watermark.
     */
    private static Boolean checkIfResizeWithWaterMark(Context context, Bitmap bitmap, Mp4Composer mp4Composer,
                                                      String srcPath) {
        String widthHeightOfVideo = MediaRetrieverUtils.getWidthHeightOfVideo(context, srcPath);
        // The retriever string is split on ':' with width first and height second.
        int videoWidth = Integer.parseInt(widthHeightOfVideo.split(":")[0]);
        int videoHeight = Integer.parseInt(widthHeightOfVideo.split(":")[1]);
        // Calculate Aspect Ratio
        float mAspectRatio = ((float) videoWidth / (float) videoHeight);
        Logger.logv(isLog, TAG, "mAspectRatio " + mAspectRatio);
// videos wider than the max width are scaled down, keeping the aspect ratio
        int outWidth = mMaxWidth, outHeight;
        if (videoWidth > mMaxWidth) {
            // For 1920×1080 the ratio is about 1.778, so 720 / 1.778 rounds to 405, which the next
            // step raises to 406.
            outHeight = Math.round(mMaxWidth / mAspectRatio);
// keep outHeight even
            if (outHeight % 2 != 0) {
                outHeight = (outHeight + 1);
            }
            // The bitmap is scaled to the output frame size, 720 × 406 in that example.
            mp4Composer.filter(new GlWatermarkFilter(Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true)));
            Logger.logv(isLog, TAG, "outHeight " + outHeight);
            mp4Composer.size(outWidth, outHeight);
            return true;
        }
        return false;

    }

    /**
     * Same scaling as checkIfResizeWithWaterMark but without a watermark; trimVideo ignores the
     * returned flag.
     */
    private static Boolean checkIfResize(Context context, Mp4Composer mp4Composer, String srcPath) {
        String widthHeightOfVideo = MediaRetrieverUtils.getWidthHeightOfVideo(context, srcPath);
        int videoWidth = Integer.parseInt(widthHeightOfVideo.split(":")[0]);
        int videoHeight = Integer.parseInt(widthHeightOfVideo.split(":")[1]);
        // Calculate Aspect Ratio
        float mAspectRatio = ((float) videoWidth / (float) videoHeight);
        Logger.logv(isLog, TAG, "mAspectRatio " + mAspectRatio);
// videos wider than the max width are scaled down, keeping the aspect ratio
        int outWidth = mMaxWidth, outHeight;
        if (videoWidth > mMaxWidth) {
            outHeight = Math.round(mMaxWidth / mAspectRatio);
// keep outHeight even
            if (outHeight % 2 != 0) {
                outHeight = (outHeight + 1);
            }
            Logger.logv(isLog, TAG, "outHeight " + outHeight);
            mp4Composer.size(outWidth, outHeight);
            return true;
        }
        return false;

    }

    /**
     * Re-encodes the source through glFilter, emitting progress models and then a final complete
     * model with destinationVideoPath. Unlike the other Observables, it always encodes.
     */
    public static Observable<VideoProcessModel> filterVideo(Context context, GlFilter glFilter, String sourceVideoPath, String destinationVideoPath) {
        return Observable.create(emitter -> {

            int fileSize =
                    (int) (new File(sourceVideoPath).length() / mSize) / mSize;
            Logger.logv(isLog, TAG, "input video size " + fileSize);
            int calMimBytes = (mFixedFileSize * mMIBBytesValue) / MediaRetrieverUtils.getDurationOfVideoInSeconds(context, sourceVideoPath);
            Logger.logv(isLog, TAG, "out calculated bitrate " + calMimBytes);
            VideoProcessModel videoProcessModel =
                    new VideoProcessModel(Status.isProcessing, 0);
            String widthHeightOfVideo = MediaRetrieverUtils.getWidthHeightOfVideo(context, sourceVideoPath);
            int currentWidth = Integer.parseInt(widthHeightOfVideo.split(":")[0]);
            int currentHeight = Integer.parseInt(widthHeightOfVideo.split(":")[1]);
            float mAspectRatio = ((float) currentWidth / (float) currentHeight);

// output size for the fixed width, keeping the aspect ratio
            int outWidth = mFixedWidth, outHeight = Math.round(mFixedWidth / mAspectRatio);
// keep outHeight even
            if (outHeight % 2 != 0) {
                outHeight = (outHeight + 1);
            }
            Logger.logv(isLog, TAG, "mAspectRatio " + mAspectRatio);
            Logger.logv(isLog, TAG, "outWidth " + outWidth);
            Logger.logv(isLog, TAG, "outHeight " + outHeight);
            Mp4Composer mp4Composer = new Mp4Composer(sourceVideoPath, destinationVideoPath);
            // Disposal cancels the encode, as in the other Observables.
            emitter.setCancellable(mp4Composer::cancel);
            mp4Composer.filter(glFilter);
            mp4Composer.listener(new Mp4Composer.Listener() {
                @Override
                public void onProgress(double progress) {
                    Logger.logv(isLog, TAG, "progress" + progress);
                    emitter.onNext(videoProcessModel.setProgress(progress));
                }

                @Override
                public void onCompleted() {
                    Logger.logv(isLog, TAG, "onCompleted");
                    emitter.onNext(videoProcessModel.setProgress(1).setStatus(Status.isComplete).setDestinationVideoPath(destinationVideoPath));
                    emitter.onComplete();
                }

                @Override
                public void onCanceled() {

                }

                @Override
                public void onFailed(Exception exception) {
                    Logger.logv(isLog, TAG, exception);
                    emitter.onError(exception);
                }
            }).start();

        });
    }

    /**
     * Applies filter, speed change, trim, rotation, scaling and bitrate reduction in one
     * Mp4Composer pass and reports through listener. When none of these is needed, or outPath is
     * null, it calls listener.onCanceled() and writes nothing.
     */
    public static void processVideo(Context context, VideoProcessingOptions videoProcessAttributes, String srcPath,
                                    String outPath, Mp4Composer.Listener listener) {
        GlFilter glFilter = null;
        // A null or DEFAULT filter type means no filter.
        if (videoProcessAttributes.filterType != null && videoProcessAttributes.filterType != VideoFiltersBuilder.FilterType.DEFAULT) {
            glFilter = VideoFiltersBuilder.retrieveFilterByType(videoProcessAttributes.filterType, context);
        }
        float slowTimeSpeed = 1.0f;
        // Any non-zero factor is passed to timeScale; 0 is treated like 1, meaning no speed
        // change.
        if (videoProcessAttributes.mSlowMotion > 0f || videoProcessAttributes.mSlowMotion < 0f) {
            slowTimeSpeed = videoProcessAttributes.mSlowMotion;
        }
        long originalDuration = MediaRetrieverUtils.getDurationInMilisecond(srcPath);
        long trimDuration = videoProcessAttributes.mEndDuration - videoProcessAttributes.mStartDuration;
        // Trims only when the requested span in milliseconds is shorter than the source.
        boolean isTrim = trimDuration < originalDuration;
        // Rotation counts only for degrees strictly between 0 and 360, so both 0 and 360 skip it.
        boolean isRotate = videoProcessAttributes.rotationDegree > 0 && videoProcessAttributes.rotationDegree < 360;
        String widthHeightOfVideo = MediaRetrieverUtils.getWidthHeightOfVideo(context, srcPath);
        int videoWidth = Integer.parseInt(widthHeightOfVideo.split(":")[0]);
        int videoHeight = Integer.parseInt(widthHeightOfVideo.split(":")[1]);
        // Being wider than 640 is enough on its own to force processing, though scaling below
        // happens only above 720.
        boolean isResize = videoWidth > mFixedWidth;
        long videoBitrateKbps = MediaRetrieverUtils.getVideoBitRates(context, srcPath);

        long calculatedVideoBitrate;

        long durationInSeconds = (videoProcessAttributes.mEndDuration - videoProcessAttributes.mStartDuration) / 1000;
        // Size estimate from the source bitrate and the requested span: a bitrate value of
        // 4,000,000 over 60 s gives 4000 × 60 / 8192 = 29, which exceeds the limit of 18 below.
        long finalSize = (videoBitrateKbps / 1000) * durationInSeconds / (8*1024);
        boolean returnCall = false;
        // Any single reason is enough to re-encode; otherwise the caller gets onCanceled to mean
        // nothing was done.
        if (glFilter != null || slowTimeSpeed != 1.0f || isTrim || isRotate || finalSize > 18L || isResize) {

            returnCall = true;
        }

        if (!returnCall) {
            if (listener != null) {
                listener.onCanceled();
            }
            return;
        }
        if (outPath != null) {
            Mp4Composer mp4Composer = new Mp4Composer(srcPath, outPath);

            // Same size targets per duration as checkIfCompress, except that spans over 90 s use
            // 18 instead of the source's own size.
            int tempFix = 18;
            if (durationInSeconds <= 16) {
                tempFix = 4;
            } else if (durationInSeconds <= 30) {
                tempFix = 7;
            } else if (durationInSeconds <= 45) {
                tempFix = 10;
            } else if (durationInSeconds <= 60) {
                tempFix = 13;
            } else if (durationInSeconds <= 90) {
                tempFix = 16;
            }
            // Keeps the source bitrate unless the estimate exceeds the target; with 60 s and an
            // estimate of 29, the target of 13 yields a lower bitrate.
            calculatedVideoBitrate = calculateBitRates(tempFix, tempFix, finalSize, videoBitrateKbps, durationInSeconds);

            mp4Composer.videoBitrate((int) calculatedVideoBitrate);
            // Scaling starts only above 720 pixels and outputs 640 wide with an even height:
            // 1280×720 gives 640 / 1.778 = 360.
            if (videoWidth > mMaxWidth) {
                // Calculate Aspect Ratio
                float mAspectRatio = ((float) videoWidth / (float) videoHeight);
                int outWidth = mFixedWidth;
                int outHeight = Math.round(outWidth / mAspectRatio);
                if (outHeight % 2 != 0) {
                    outHeight = (outHeight + 1);
                }
                mp4Composer.size(outWidth, outHeight);
                Log.e(TAG, "720 : " + outHeight);
            }
            if (glFilter != null) {
                mp4Composer.filter(glFilter);
            }
            if (slowTimeSpeed != 1.0f) {
                mp4Composer.timeScale(slowTimeSpeed);
            }
            if (isTrim) {
                mp4Composer.trim(videoProcessAttributes.mStartDuration, videoProcessAttributes.mEndDuration);
            }
            if (isRotate) {
                mp4Composer.rotation(Rotation.fromInt(videoProcessAttributes.rotationDegree));
            }

            // Encoding starts only after every option is set, and listener receives the composer's
            // callbacks directly.
            mp4Composer.listener(listener).start();

        } else {
            if (listener != null) {
                listener.onCanceled();
            }
        }
    }


    /**
     * Returns a reduced bitrate when finalSize exceeds targetFinalSize, and calculatedVideoBirtate
     * unchanged otherwise. The reduction is computed from size, and processVideo passes the same
     * value for both size arguments.
     */
    public static long calculateBitRates(int targetFinalSize, int size, long finalSize, long calculatedVideoBirtate, long durationInSeconds) {
        if (finalSize > targetFinalSize) {
            // Integer division happens before the multiplication by 1000, so 13 × 8192 / 60 = 1774
            // becomes 1,774,000.
            return (size * mMIBBytesValue) / durationInSeconds * 1000;

        }
        return calculatedVideoBirtate;


    }

}
