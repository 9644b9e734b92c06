package com.dalnelin.BackUpOperations.BackUpModels;

/**
 * The record of a user's latest backup kept on the server: which Drive account and file hold it,
 * its size and time, and the platform that made it. status is set in the server's answer when a
 * backup exists.
 */
public class UploadBackupDetailToServer {
    String username;
    String accountId;
    String driveFileId;
    String platform;
    String size;
    String time;
    boolean status;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDriveFileId() {
        return driveFileId;
    }

    public void setDriveFileId(String driveFileId) {
        this.driveFileId = driveFileId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
