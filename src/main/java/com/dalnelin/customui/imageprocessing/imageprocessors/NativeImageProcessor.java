package com.dalnelin.customui.imageprocessing.imageprocessors;

/**
 * Pixel work for the image filters, done in Java on ARGB pixel arrays. It also hands out the key
 * for the Google web APIs (static maps, places, speech): a placeholder, to be replaced by the
 * project's own key.
 */
public class NativeImageProcessor {

    private static final String API_KEY = "YOUR_API_KEY";

    private NativeImageProcessor() {
    }

    public static String getEncryptedkey() {
        return API_KEY;
    }

    /**
     * Applies a 4 x 5 colour matrix (the android.graphics.ColorMatrix layout: rows R, G, B, A;
     * columns R, G, B, A, offset) to every pixel, clamping each channel to 0..255.
     */
    public static int[] applyColorMatrix(int[] pixels, float[] m) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float a = (p >>> 24) & 0xff;
            float r = (p >> 16) & 0xff;
            float g = (p >> 8) & 0xff;
            float b = p & 0xff;
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
            int na = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]);
            pixels[i] = (na << 24) | (nr << 16) | (ng << 8) | nb;
        }
        return pixels;
    }

    /**
     * Darkens pixels towards the corners: the factor falls from 1 at the centre to 1 - strength
     * at the corners.
     */
    public static int[] applyVignette(int[] pixels, int width, int height, float strength) {
        float cx = width / 2f;
        float cy = height / 2f;
        float maxDistance = (float) Math.sqrt(cx * cx + cy * cy);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                float dx = x - cx;
                float dy = y - cy;
                float d = (float) Math.sqrt(dx * dx + dy * dy) / maxDistance;
                float f = 1f - strength * d * d;
                int p = pixels[i];
                int a = (p >>> 24) & 0xff;
                int r = clamp(((p >> 16) & 0xff) * f);
                int g = clamp(((p >> 8) & 0xff) * f);
                int b = clamp((p & 0xff) * f);
                pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
            }
        }
        return pixels;
    }

    private static int clamp(float value) {
        if (value < 0) {
            return 0;
        }
        if (value > 255) {
            return 255;
        }
        return Math.round(value);
    }
}
