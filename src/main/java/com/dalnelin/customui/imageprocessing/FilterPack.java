/*
 * Builds the editor's list of ready-made filters, each a named Filter holding one or more 4 x 5
 * colour matrices in the R, G, B, A, offset row layout. The private helpers only return matrices;
 * getFilterPack chains them onto filters, and the Filter applies them to pixels in the order they
 * were added. The class has no state and cannot be instantiated.
 */
package com.dalnelin.customui.imageprocessing;

import android.content.Context;

import com.dalnelin.customui.imageprocessing.imageprocessors.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters offered in the image editor's strip, in display order.
 */
public class FilterPack {

    private FilterPack() {
    }

    /**
     * Returns a new list on each call, so callers may reorder or change it without affecting later
     * calls.
     */
    public static List<Filter> getFilterPack(Context context) {
        List<Filter> filters = new ArrayList<>();
        // The offset is added to R, G and B and then clamped: a channel of 200 becomes 240, and
        // one of 230 stops at 255.
        filters.add(new Filter("Bright").addColorMatrix(brightness(40)));
        filters.add(new Filter("Contrast").addColorMatrix(contrast(1.4f)));
        filters.add(new Filter("Vivid").addColorMatrix(saturation(1.7f)));
        filters.add(new Filter("Mono").addColorMatrix(saturation(0f)));
        filters.add(new Filter("Sepia").addColorMatrix(sepia()));
        filters.add(new Filter("Warm").addColorMatrix(scale(1.15f, 1.05f, 0.85f)));
        filters.add(new Filter("Cool").addColorMatrix(scale(0.85f, 1.0f, 1.2f)));
        // The matrices are applied one after the other, so the contrast is lowered before the
        // colours are desaturated.
        filters.add(new Filter("Fade").addColorMatrix(contrast(0.75f)).addColorMatrix(saturation(0.7f)));
        // A vignette strength of 0.6 leaves the corners at 40% of their brightness after the sepia
        // and contrast steps.
        filters.add(new Filter("Vintage").addColorMatrix(sepia()).addColorMatrix(contrast(1.2f)).setVignette(0.6f));
        filters.add(new Filter("Invert").addColorMatrix(invert()));
        return filters;
    }

    private static float[] brightness(float offset) {
        return new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0};
    }

    private static float[] contrast(float c) {
        // The offset keeps 128 fixed while spreading the other values: with c = 1.4, t = -51.2, so
        // 128 stays 128 and 200 becomes 228.8.
        float t = 128f * (1f - c);
        return new float[]{
                c, 0, 0, 0, t,
                0, c, 0, 0, t,
                0, 0, c, 0, t,
                0, 0, 0, 1, 0};
    }

    /**
     * Luminance-weighted saturation: 0 gives grey, 1 leaves colours as they are.
     */
    private static float[] saturation(float s) {
        // Each row's weights add up to 1 for any s, so greys keep their value; s = 0 turns every
        // channel into 0.213R + 0.715G + 0.072B.
        float lr = 0.213f * (1 - s);
        float lg = 0.715f * (1 - s);
        float lb = 0.072f * (1 - s);
        return new float[]{
                lr + s, lg, lb, 0, 0,
                lr, lg + s, lb, 0, 0,
                lr, lg, lb + s, 0, 0,
                0, 0, 0, 1, 0};
    }

    private static float[] sepia() {
        // Rows can sum above 1: white gives a red of about 344, which is clamped to 255.
        return new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0};
    }

    private static float[] scale(float r, float g, float b) {
        return new float[]{
                r, 0, 0, 0, 0,
                0, g, 0, 0, 0,
                0, 0, b, 0, 0,
                0, 0, 0, 1, 0};
    }

    private static float[] invert() {
        // Each colour channel becomes 255 minus itself, so 30 becomes 225, and alpha is left as it
        // is.
        return new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0};
    }
}
