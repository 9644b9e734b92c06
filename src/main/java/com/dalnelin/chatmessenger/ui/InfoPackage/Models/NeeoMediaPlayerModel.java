package com.dalnelin.chatmessenger.ui.InfoPackage.Models;

/**
 * Playback state of one audio message for NeeoMediaPlayer: the file, the message row it belongs
 * to, and where playback stopped (position in milliseconds and seek bar progress), so a paused
 * row resumes where it was.
 */
public class NeeoMediaPlayerModel {

    private String filePath;
    private final String rowId;
    private int currentMilli;
    private int currentProgress;

    public NeeoMediaPlayerModel(String filePath, String rowId) {
        this.filePath = filePath;
        this.rowId = rowId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getRowId() {
        return rowId;
    }

    public int getCurrentMilli() {
        return currentMilli;
    }

    public void setCurrentMilli(int currentMilli) {
        this.currentMilli = currentMilli;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }
}
