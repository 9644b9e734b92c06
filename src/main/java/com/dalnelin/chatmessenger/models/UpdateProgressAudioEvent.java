/*
 * Carries a row id and a progress value; the two-argument constructor leaves type at 0, so any
 * other type needs the three-argument form.
 */
package com.dalnelin.chatmessenger.models;

public class UpdateProgressAudioEvent {

    public String rowId;
    public int progress;
    public int type;

    public UpdateProgressAudioEvent(String rowId, int progress) {
        this.rowId = rowId;
        this.progress = progress;
    }

    public UpdateProgressAudioEvent(String rowId, int progress, int type) {
        this.rowId = rowId;
        this.progress = progress;
        this.type = type;
    }
}
