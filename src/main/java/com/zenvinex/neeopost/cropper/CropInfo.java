package com.zenvinex.neeopost.cropper;

/**
 * The part of a bitmap to cut out: x, y, width and height in bitmap pixels. When the image does
 * not fill the crop window, addPadding is set and the crop is framed by horizontalPadding and
 * verticalPadding pixels of paddingColor (see BitmapUtils).
 */
public class CropInfo {

    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final boolean addPadding;
    public final int horizontalPadding;
    public final int verticalPadding;
    public final int paddingColor;

    public CropInfo(int x, int y, int width, int height, boolean addPadding,
                    int horizontalPadding, int verticalPadding, int paddingColor) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.addPadding = addPadding;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.paddingColor = paddingColor;
    }
}
