package com.dalnelin.chatmessenger.models;

/**
 * Result of uploading a chat image: the message id, the local and uploaded paths, the size and
 * the gzip-compressed blurred thumbnail. uploadUrl stays null when the upload failed.
 */
public class FileUpload {

    private String id;
    private String localUrl;
    private String uploadUrl;
    private String fileSize;
    private int width;
    private int height;
    private String thumbnail;
    private String isForMe;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getIsForMe() {
        return isForMe;
    }

    public void setIsForMe(String isForMe) {
        this.isForMe = isForMe;
    }
}
