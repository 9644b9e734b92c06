package com.dalnelin.chatmessenger.models;

/**
 * Body of the file path calls: saves or removes the path of a profile or group picture. uID is the
 * user, gID the group or channel, fileType says which kind of picture it is. uID and gID are
 * public because Kotlin callers set them as fields (getuID does not make a Kotlin property).
 */
public class ProfileInfoRequest {

    public String uID;
    public String gID;
    private String fileName;
    private String filePath;
    private String fileType;
    private String profileName;

    public String getuID() {
        return uID;
    }

    public void setuID(String uID) {
        this.uID = uID;
    }

    public String getgID() {
        return gID;
    }

    public void setgID(String gID) {
        this.gID = gID;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }
}
