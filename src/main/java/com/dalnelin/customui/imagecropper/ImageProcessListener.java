package com.dalnelin.customui.imagecropper;

/**
 * Result of writing a processed (cropped or edited) image to its file.
 */
public interface ImageProcessListener {
    void onFinished();

    void onError(Throwable e);
}
