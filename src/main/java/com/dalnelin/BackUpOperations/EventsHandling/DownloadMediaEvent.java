/*
 * Carries two float values, current and total, both set by its constructor.
 */
package com.dalnelin.BackUpOperations.EventsHandling;

public class DownloadMediaEvent {
    public float current;
    public float total;

    public DownloadMediaEvent(float current,float total) {
        this.current = current;
        this.total = total;
    }
}
