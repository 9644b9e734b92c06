/*
 * State of one tracked audio item: file path, list position and playing flag.
 */
package com.dalnelin.dashboard.singlecontactdetails;

public class NeeoAudioPlayModel {

    public String path;
    int position;
    boolean isPlaying;
}
