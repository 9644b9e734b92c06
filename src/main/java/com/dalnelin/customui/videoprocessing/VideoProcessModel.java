/*
 * Mutable progress report for a video job, holding a status, progress as a 0–1 fraction and the
 * output path. Setters change the object in place and return it, so VideoProcessUtils chains them
 * on one shared instance per job. When a shorter constructor is used, progress defaults to 0 and
 * the path to null.
 */
package com.dalnelin.customui.videoprocessing;

public class VideoProcessModel {
    private Status mStatus;
    private double mProgress;
    private String mDestinationVideoPath;

    public VideoProcessModel(Status status) {
        this.mStatus = status;
    }

    public VideoProcessModel(Status status, double progress) {
        this.mStatus = status;
        this.mProgress = progress;
    }

    public VideoProcessModel(Status status, double progress, String destinationVideoPath) {
        this.mStatus = status;
        this.mProgress = progress;
        this.mDestinationVideoPath = destinationVideoPath;
    }

    public Status getStatus() {
        return mStatus;
    }

    public VideoProcessModel setStatus(Status status) {
        this.mStatus = status;
        return this;
    }

    public double getProgress() {
        return mProgress;
    }

    public VideoProcessModel setProgress(double progress) {
        this.mProgress = progress;
        return this;
    }

    public String getDestinationVideoPath() {
        return mDestinationVideoPath;
    }

    public VideoProcessModel setDestinationVideoPath(String destinationVideoPath) {
        this.mDestinationVideoPath = destinationVideoPath;
        return this;
    }
}
