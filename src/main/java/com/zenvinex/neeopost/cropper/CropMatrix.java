package com.zenvinex.neeopost.cropper;

/**
 * A position of the image in the cropper: its zoom and how far it is moved, in view pixels, so
 * an image can be shown again as the user left it.
 */
public class CropMatrix {

    private final float scale;
    private final float translateX;
    private final float translateY;

    public CropMatrix(float scale, float translateX, float translateY) {
        this.scale = scale;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    public float getScale() {
        return scale;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getTranslateY() {
        return translateY;
    }
}
