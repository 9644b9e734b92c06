/*
 * Enumerates MIME type prefixes, plus one full type for GIF, each read back through getType as a
 * string.
 */
package com.dalnelin.splash;

public enum MimeTypes {
    GIF ( "image/gif" ),
    IMAGE ( "image/" ),
    AUDIO ( "audio/" ),
    VIDEO  ( "video/" ),
    TEXT ( "text/" ),
    GENERAL ( "*/" ),
    APPLICATION ( "application/" );

    private String type;
    MimeTypes(String type) {
        this.type = type;
    }

    public String getType () {
        return type;
    }
}
