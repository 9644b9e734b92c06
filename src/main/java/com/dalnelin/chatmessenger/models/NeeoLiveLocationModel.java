/*
 * Holds one live-location share as stored in Firebase Realtime Database: a position string, the
 * end of validity, a start time, a message packet id, a group-chat flag and the node key it lives
 * under.
 */
package com.dalnelin.chatmessenger.models;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * When Firebase maps a snapshot onto this class, keys that match no field are skipped.
 */
@IgnoreExtraProperties
public class NeeoLiveLocationModel {

    public String name;
    public String avatarUrl;
    public String latLng;
    public String tillValidLocation;
    /**
     * This flag starts false and has no setter, so only a direct field write or deserialized data
     * changes it.
     */
    public boolean isActive = false;
    public String startTime;
    public String packetId;
    public String firebaseNodeKey;
    public int isMucChat;

    //Default constructor  for serializing firebase database snapshot
    public NeeoLiveLocationModel() {

    }

    /**
     * Leaves name, avatarUrl and firebaseNodeKey null; the node key is set afterward through
     * setFirebaseNodeKey.
     */
    public NeeoLiveLocationModel(String latng, String tillValidLoc, String startTime, String packetId, int isMucChat) {
        this.latLng = latng;
        this.tillValidLocation = tillValidLoc;
        this.startTime = startTime;
        this.packetId = packetId;
        this.isMucChat = isMucChat;
    }

    public void setFirebaseNodeKey(String firebaseNodeKey) {
        this.firebaseNodeKey = firebaseNodeKey;
    }

    public String getFirebaseNodeKey() {
        return firebaseNodeKey;
    }

    public String getLatLng() {
        return latLng;
    }

    public String getTillValidLocation() {
        return tillValidLocation;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getPacketId() {
        return packetId;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setIsMucChat(int isMucChat) {
        this.isMucChat = isMucChat;
    }

    public int getIsMucChat() {
        return isMucChat;
    }
}
