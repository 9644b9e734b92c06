/*
 * Mutable holder for one audio file's fields plus a selection flag. Every field except the flag is
 * a String, stored exactly as passed in with no parsing or checks, so the duration and the
 * modified date reach callers as text. The flag starts false.
 */
package com.dalnelin.utils;

public class LocalAudioFile {

    private String _ID;
    private String ARTIST;
    private String TITLE;
    private String DATA;
    private String DISPLAY_NAME;
    private String DURATION;
    private String DATE_MODIFIED;
    /**
     * Boxed, so setSelected(null) is accepted and getSelected then returns null, which throws a
     * NullPointerException if a caller unboxes it.
     */
    private Boolean isSelected = false;

    /**
     * Seven positional Strings, so the compiler will not catch swapped values; the order is id,
     * artist, title, data, display name, duration, modified date.
     */
    public LocalAudioFile(String _ID, String ARTIST, String TITLE, String DATA, String DISPLAY_NAME, String DURATION, String DATE_MODIFIED){
        this._ID = _ID;
        this.ARTIST = ARTIST;
        this.TITLE = TITLE;
        this.DATA = DATA;
        this.DISPLAY_NAME = DISPLAY_NAME;
        this.DURATION = DURATION;
        this.DATE_MODIFIED = DATE_MODIFIED;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public String get_ID() {
        return _ID;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    public String getARTIST() {
        return ARTIST;
    }

    public void setARTIST(String ARTIST) {
        this.ARTIST = ARTIST;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getDATA() {
        return DATA;
    }

    public void setDATA(String DATA) {
        this.DATA = DATA;
    }

    public String getDISPLAY_NAME() {
        return DISPLAY_NAME;
    }

    public void setDISPLAY_NAME(String DISPLAY_NAME) {
        this.DISPLAY_NAME = DISPLAY_NAME;
    }

    public String getDURATION() {
        return DURATION;
    }

    public void setDURATION(String DURATION) {
        this.DURATION = DURATION;
    }

    public String getDATE_MODIFIED() {
        return DATE_MODIFIED;
    }

    public void setDATE_MODIFIED(String DATE_MODIFIED) {
        this.DATE_MODIFIED = DATE_MODIFIED;
    }
}
