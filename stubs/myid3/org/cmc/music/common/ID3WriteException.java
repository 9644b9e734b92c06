// Stand-in for org.cmc.music.common.ID3WriteException (MyID3, not served by the registry): tags
// could not be written.
package org.cmc.music.common;

public class ID3WriteException extends Exception {

    public ID3WriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
