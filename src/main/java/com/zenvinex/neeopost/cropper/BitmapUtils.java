/*
 * Cuts a CropInfo region out of a bitmap, optionally onto a padded square background, and saves
 * bitmaps as JPEG files.
 */
package com.zenvinex.neeopost.cropper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Without padding this returns a plain sub-bitmap. The platform throws
     * IllegalArgumentException when the x, y, width and height fall outside the source.
     */
    public static Bitmap getCroppedBitmap(
            final Bitmap bitmap,
            final CropInfo cropInfo)
            throws OutOfMemoryError, IllegalArgumentException {

        if (!cropInfo.addPadding) {
            return
                    Bitmap.createBitmap(
                            bitmap,
                            cropInfo.x,
                            cropInfo.y,
                            cropInfo.width,
                            cropInfo.height);
        } else {
            return
                    addPadding(
                            bitmap,
                            cropInfo,
                            cropInfo.paddingColor);
        }
    }


    /**
     * The square side is the larger of the padded width and padded height. For example, a 300x200
     * crop with horizontal padding 10 and vertical padding 20 gives max(320, 240), a 320x320
     * square. The crop is drawn at (10, 20), not centered, and the rest is filled with color.
     */
    public static Bitmap addPadding(Bitmap source, CropInfo cropInfo, int color) throws OutOfMemoryError {
        if (source == null) {
            return null;
        }

        Bitmap paddedBitmap = null;
        try {
            // 1. Create padded Bitmap
            int paddedWidth = Math.max(cropInfo.width + 2*cropInfo.horizontalPadding, cropInfo.height + 2*cropInfo.verticalPadding);
            int paddedHeight = paddedWidth;
            paddedBitmap = Bitmap.createBitmap(
                    paddedWidth,
                    paddedHeight,
                    source.getConfig());

                // 2. Draw padded Bitmap
                Canvas canvas = new Canvas(paddedBitmap);
                canvas.drawColor(color);

                canvas.drawBitmap(
                        source,
                        new Rect(cropInfo.x, cropInfo.y, cropInfo.x + cropInfo.width, cropInfo.y + cropInfo.height),
                        new Rect(cropInfo.horizontalPadding, cropInfo.verticalPadding, cropInfo.horizontalPadding + cropInfo.width, cropInfo.verticalPadding + cropInfo.height),
                        null);
        } catch (OutOfMemoryError e) {
            if (paddedBitmap != null  &&  !paddedBitmap.isRecycled()) {
                paddedBitmap.recycle();
            }
            throw e;
        }
        return paddedBitmap;
    }


    /**
     * Quality is the JPEG quality from 0 to 100. The stream is closed even if compression fails,
     * but an error opening the file is thrown before the try.
     */
    public static void writeBitmapToFile(
            final Bitmap bitmap,
            final File outputFile,
            final int quality)
            throws IOException {
        // Writing the bitmap to the file
        final FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
        try {
            bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    quality,
                    fileOutputStream);

            // Flushing the output stream
            fileOutputStream.flush();
        } finally {
            // Closing the output stream
            fileOutputStream.close();
        }
    }
}
