/*
 * Crop ratio modes read by the cropper activity: NOT sets no ratio, FIXED applies 1:1, and CUSTOM
 * uses a supplied string.
 */
package com.dalnelin.dashboard.chats.imagecropper;

public enum AspectRatio {

    NOT,
    FIXED,
    CUSTOM

}
