/*
 * Checked exception that only carries a message string to its caller.
 */
package com.github.hiteshsondhi88.libffmpeg.exceptions;

public class FFmpegException extends Exception {

    public FFmpegException(String message) {
        super(message);
    }
}
