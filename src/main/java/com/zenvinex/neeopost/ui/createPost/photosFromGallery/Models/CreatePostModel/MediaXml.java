package com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.CreatePostModel;

/**
 * One uploaded file of a post as the create and update calls send it: its address, name, type
 * ("1" image, "2" video), video thumbnail, size in bytes and dimensions.
 */
public class MediaXml {

    private String mediaPath;
    private String fileName;
    private String type;
    private String thumbnail;
    public int width;
    public int height;
    public long size;

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
