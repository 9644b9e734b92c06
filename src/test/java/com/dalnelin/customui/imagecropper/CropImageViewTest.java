/*
 * Lays out a CropImageView at 200 by 200 pixels with a 100 by 100 bitmap that is red on its left
 * half and blue on its right. It then reads crops back. The pixel checks find where each crop sits
 * by the colour boundary at source x = 50.
 */
package com.dalnelin.customui.imagecropper;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The cropper returns the part of the image under its window, in the asked ratio and size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CropImageViewTest {

    /** 100 x 100: red left half, blue right half. */
    private static Bitmap halves() {
        // Fills column by column; columns 0 to 49 are red, and 50 to 99 are blue.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                bitmap.setPixel(x, y, x < 50 ? Color.RED : Color.BLUE);
            }
        }
        return bitmap;
    }

    /**
     * Measures and lays out before the bitmap is set, so the crop window is placed on a view that
     * already has a size.
     */
    private static CropImageView laidOut(Bitmap bitmap) {
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        view.setImageBitmap(bitmap);
        return view;
    }

    @Test
    public void cropGivesTheCentredWindowInFullResolution() {
        Bitmap cropped = laidOut(halves()).getCroppedImage(0, 0);
        // The default window covers 90 of the 100 source pixels each way, centred from x = 5, so
        // crop columns 0 to 44 map to source 5 to 49 (red) and column 45 maps to source 50 (blue).
        assertEquals(90, cropped.getWidth());
        assertEquals(90, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(0, 0));
        assertEquals(Color.RED, cropped.getPixel(44, 45));
        assertEquals(Color.BLUE, cropped.getPixel(45, 45));
        assertEquals(Color.BLUE, cropped.getPixel(89, 89));
    }

    @Test
    public void fixedRatioNarrowsTheWindowAndRequestedSizeScalesItDown() {
        CropImageView view = laidOut(halves());
        // A 1:2 ratio keeps the 90-pixel height and narrows the width to 45, still centred on 50:
        // crop x = 0 is near source 27 (red) and x = 44 near 71 (blue).
        view.setAspectRatio(1, 2);
        Bitmap cropped = view.getCroppedImage(0, 0);
        assertEquals(45, cropped.getWidth());
        assertEquals(90, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(0, 45));
        assertEquals(Color.BLUE, cropped.getPixel(44, 45));

        // A request for 30 by 30 keeps the 1:2 window, so the result is 15 by 30 rather than a
        // square.
        Bitmap small = view.getCroppedImage(30, 30);
        assertEquals(15, small.getWidth());
        assertEquals(30, small.getHeight());
    }
}
