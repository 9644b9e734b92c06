package com.dalnelin.customui.imagecropper;

/**
 * Default settings of the crop view.
 */
public class CropImageOptions {

    /**
     * The step, in degrees, of one rotation.
     */
    public int rotationDegrees = 90;
}
