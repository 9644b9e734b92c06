/*
 * Mutable holder for one document file's fields plus a selection flag, built the same way as the
 * audio holder. The size and the modified date are unparsed Strings like every other field, and
 * the flag starts false.
 */
package com.dalnelin.utils;

public class LocalDocumentFile {

    private String _ID;
    private String DISPLAY_NAME;
    private String PATH;
    private String DATE_MODIFIED;
    private String MIME_TYPE;
    private String SIZE;
    /**
     * Boxed, so it can be set to null and read back as null.
     */
    private Boolean isSelected = false;

    /**
     * Six positional Strings in the order id, display name, path, modified date, MIME type, size;
     * the compiler will not catch swapped values.
     */
    public LocalDocumentFile(String _ID, String DISPLAY_NAME, String PATH, String DATE_MODIFIED, String MIME_TYPE, String SIZE){
        this._ID = _ID;
        this.DISPLAY_NAME = DISPLAY_NAME;
        this.PATH = PATH;
        this.DATE_MODIFIED = DATE_MODIFIED;
        this.MIME_TYPE = MIME_TYPE;
        this. SIZE = SIZE;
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

    public String getDISPLAY_NAME() {
        return DISPLAY_NAME;
    }

    public void setDISPLAY_NAME(String DISPLAY_NAME) {
        this.DISPLAY_NAME = DISPLAY_NAME;
    }

    public String getPATH() {
        return PATH;
    }

    public void setPATH(String PATH) {
        this.PATH = PATH;
    }

    public String getDATE_MODIFIED() {
        return DATE_MODIFIED;
    }

    public void setDATE_MODIFIED(String DATE_MODIFIED) {
        this.DATE_MODIFIED = DATE_MODIFIED;
    }

    public String getMIME_TYPE() {
        return MIME_TYPE;
    }

    public void setMIME_TYPE(String MIME_TYPE) {
        this.MIME_TYPE = MIME_TYPE;
    }

    public String getSIZE() {
        return SIZE;
    }

    public void setSIZE(String SIZE) {
        this.SIZE = SIZE;
    }
}
