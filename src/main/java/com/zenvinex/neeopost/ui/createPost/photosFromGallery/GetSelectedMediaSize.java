/*
 * Declares one method, getSize, through which implementers report an int size.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

public interface GetSelectedMediaSize {
    public int getSize();
}
