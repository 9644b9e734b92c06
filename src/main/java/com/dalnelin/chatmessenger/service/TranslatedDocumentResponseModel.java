package com.dalnelin.chatmessenger.service;

/**
 * Text of a translated document, as the translation service returns it.
 */
public class TranslatedDocumentResponseModel {
    String translationText;

    public String getTranslationText() {
        return translationText;
    }

    public void setTranslationText(String translationText) {
        this.translationText = translationText;
    }
}
