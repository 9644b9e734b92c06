/*
 * Has no fields; its one member is an empty constructor.
 */
package com.dalnelin.BackUpOperations.EventsHandling;

public class StopDownloadingMediaService {

    public StopDownloadingMediaService() {
    }
}
