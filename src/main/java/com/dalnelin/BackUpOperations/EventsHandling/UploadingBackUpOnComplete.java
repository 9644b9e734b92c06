/*
 * Holds one boolean, isCompletedUploading, which its constructor sets from its argument.
 */
package com.dalnelin.BackUpOperations.EventsHandling;

public class UploadingBackUpOnComplete {
    public boolean isCompletedUploading;
    public UploadingBackUpOnComplete(boolean isCompletedUploading) {
        this.isCompletedUploading = isCompletedUploading;
    }
}
