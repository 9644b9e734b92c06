/*
 * Names the stream option choices: filter, flip, share and report.
 */
package com.dalnelin.videostreaming.models;

public enum StreamingOptions {
    FILTER, FLIP, SHARE, REPORT
}
