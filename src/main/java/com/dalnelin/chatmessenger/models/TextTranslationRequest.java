/*
 * Request holding a target code, text and debug flag; the source code field stays null unless
 * setsLCode is called. The constructor takes a primitive boolean, which is boxed into the Boolean
 * field, so getDebug returns null only after setDebug(null).
 */
package com.dalnelin.chatmessenger.models;

public class TextTranslationRequest {

    String sLCode;
    String tLCode;
    String text;
    Boolean isDebug;

    public TextTranslationRequest(String tLCode, String text, boolean isDebug) {
        this.tLCode = tLCode;
        this.text = text;
        this.isDebug = isDebug;
    }

    public void setsLCode(String sLCode) {
        this.sLCode = sLCode;
    }

    public void settLCode(String tLCode) {
        this.tLCode = tLCode;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Boolean getDebug() {
        return isDebug;
    }

    public void setDebug(Boolean debug) {
        isDebug = debug;
    }
}
