package com.dalnelin.customui.imageprocessing.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * A named image filter: a chain of colour matrices and an optional vignette, applied in order to
 * the bitmap's pixels. A filter with nothing added returns the pixels unchanged.
 */
public class Filter {

    private String name;
    private final List<float[]> colorMatrices = new ArrayList<>();
    private float vignetteStrength;

    public Filter() {
    }

    public Filter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Filter addColorMatrix(float[] matrix) {
        colorMatrices.add(matrix);
        return this;
    }

    public Filter setVignette(float strength) {
        this.vignetteStrength = strength;
        return this;
    }

    /**
     * Filters the bitmap in place when it is mutable; otherwise a mutable copy is filtered and
     * returned.
     */
    public Bitmap processFilter(Bitmap inputImage) {
        if (inputImage == null) {
            return null;
        }
        Bitmap outputImage = inputImage.isMutable() ? inputImage : inputImage.copy(Bitmap.Config.ARGB_8888, true);
        int width = outputImage.getWidth();
        int height = outputImage.getHeight();
        int[] pixels = new int[width * height];
        outputImage.getPixels(pixels, 0, width, 0, 0, width, height);
        for (float[] matrix : colorMatrices) {
            NativeImageProcessor.applyColorMatrix(pixels, matrix);
        }
        if (vignetteStrength > 0f) {
            NativeImageProcessor.applyVignette(pixels, width, height, vignetteStrength);
        }
        outputImage.setPixels(pixels, 0, width, 0, 0, width, height);
        return outputImage;
    }
}
