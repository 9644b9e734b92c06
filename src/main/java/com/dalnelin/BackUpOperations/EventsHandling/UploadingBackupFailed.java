/*
 * Carries no data; it declares only an empty public constructor.
 */
package com.dalnelin.BackUpOperations.EventsHandling;

public class UploadingBackupFailed {

    public UploadingBackupFailed() {
    }
}
