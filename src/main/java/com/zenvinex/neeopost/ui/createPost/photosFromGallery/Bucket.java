/*
 * Plain holder for one MediaStore bucket; image_id stays -1 unless it is set from an image row.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

public class Bucket
{

	public int id;
	public String name;
	public int image_id = -1;
    public boolean isCameraBucket;
	public Bucket()
	{

	}

}
