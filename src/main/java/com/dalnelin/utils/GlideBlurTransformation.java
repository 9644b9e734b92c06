/*
 * Glide bitmap transformation that returns a blurred copy of each decoded bitmap, using a
 * RenderScript blur intrinsic. One RenderScript context is created per instance and reused, while
 * the allocations and the script are created and destroyed on each call. outWidth and outHeight
 * are not used, so the result has the same size as the input.
 */
package com.dalnelin.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideBlurTransformation extends BitmapTransformation {


    private RenderScript rs;

    public GlideBlurTransformation(Context context) {
        rs = RenderScript.create(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The copy must be mutable because the blur result is written back into it, and its four
        // 8-bit ARGB channels match the U8_4 element used below.
        Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);

        // Allocate memory for Renderscript to work with
        Allocation input = Allocation.createFromBitmap(
                rs,
                blurredBitmap,
                Allocation.MipmapControl.MIPMAP_FULL,
                Allocation.USAGE_SHARED
        );

        Allocation output = Allocation.createTyped(rs, input.getType());

        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        scriptIntrinsicBlur.setInput(input);
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        scriptIntrinsicBlur.setRadius(25f);
        scriptIntrinsicBlur.forEach(output);

        output.copyTo(blurredBitmap);

        input.destroy();
        output.destroy();
        scriptIntrinsicBlur.destroy();

        return blurredBitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is a fixed string, so changing the radius or the method also needs a new string,
        // or Glide will keep serving earlier blurred results from its cache.
        messageDigest.update("blur transformation".getBytes());
    }
}
