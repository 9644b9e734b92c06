/*
 * Whether the current user broadcasts the stream or watches as audience.
 */
package com.dalnelin.videostreaming;

public enum  StreamMode {

    BROAD_CAST,
    AUDIENCE

}
