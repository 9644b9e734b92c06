/*
 * Event posted when audio playback completes, carrying the list position of the finished item.
 */
package com.dalnelin.dashboard.singlecontactdetails;

public class NeeoContactPlayAudioEvent {
   public int position;

    public NeeoContactPlayAudioEvent(int position) {
        this.position = position;
    }
}
