/*
 * Pairs an int percentage with a long totalSize, both set by its constructor.
 */
package com.dalnelin.BackUpOperations.EventsHandling;

public class UploadingProgressEvent {
    public int percentage;
    public long totalSize;

    public UploadingProgressEvent(int percentage,long totalSize) {
        this.percentage = percentage;
        this.totalSize = totalSize;
    }
}
