package com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models;

/**
 * One file of a post being uploaded: where it is on the device, its media type ("3" is a video),
 * and once uploaded, its name and address on the server, its thumbnail, size and dimensions.
 */
public class UploadingFileModels {

    private String localPath;
    private String mediaType;
    private String thumbnail;
    private String serverPath;
    private String filename;
    private boolean uploaded;
    public int width;
    public int height;
    public long size;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
