package com.dalnelin.groupdetail;

/**
 * Whether the group screen's progress dialog is shown, and its title.
 */
public class NeeoProgressDialogModel {
    private boolean status;
    private String progressTitle;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getProgressTitle() {
        return progressTitle;
    }

    public void setProgressTitle(String progressTitle) {
        this.progressTitle = progressTitle;
    }
}
