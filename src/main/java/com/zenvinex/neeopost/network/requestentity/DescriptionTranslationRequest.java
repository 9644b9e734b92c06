/*
 * Request body holding text plus the codes tLCode and sLCode; the constructor sets tLCode and
 * text, leaving sLCode null until setsLCode is called.
 */
package com.zenvinex.neeopost.network.requestentity;

public class DescriptionTranslationRequest {

    public DescriptionTranslationRequest(String tLCode, String text) {
        this.tLCode = tLCode;
        this.text = text;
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

    String sLCode;
    String tLCode;
    String text;
}
