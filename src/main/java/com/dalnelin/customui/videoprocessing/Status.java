/*
 * The two stages of a video job: still encoding, or finished.
 */
package com.dalnelin.customui.videoprocessing;

public enum Status {
    isProcessing, isComplete
}
