// Stand-in for androidx.renderscript.Allocation (RenderScript support library, not served by the
// registry): a block of ARGB pixels that a script reads or writes, copied from and to bitmaps.
package androidx.renderscript;

import android.graphics.Bitmap;

public class Allocation {

    public static final int USAGE_SHARED = 0x0080;

    public enum MipmapControl {
        MIPMAP_NONE,
        MIPMAP_FULL,
        MIPMAP_ON_SYNC_TO_TEXTURE
    }

    private final Type mType;
    final int[] mPixels;

    private Allocation(Type type) {
        mType = type;
        mPixels = new int[type.getX() * type.getY()];
    }

    public static Allocation createFromBitmap(RenderScript rs, Bitmap bitmap, MipmapControl mips, int usage) {
        Allocation allocation = new Allocation(new Type(bitmap.getWidth(), bitmap.getHeight()));
        bitmap.getPixels(allocation.mPixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return allocation;
    }

    public static Allocation createTyped(RenderScript rs, Type type) {
        return new Allocation(type);
    }

    public Type getType() {
        return mType;
    }

    public void copyTo(Bitmap bitmap) {
        bitmap.setPixels(mPixels, 0, mType.getX(), 0, 0, mType.getX(), mType.getY());
    }

    /** Nothing is held outside the Java heap: the pixels go with the object. */
    public void destroy() {
    }
}
