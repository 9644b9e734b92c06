/*
 * Holds translation state fields named after PostTranslation columns, where the boxed Integers can
 * be null.
 */
package com.zenvinex.neeopost.database.entities;

public class TranslationStateFields {
    public String orgDescription;
    public String translatedDescription;
    public Integer translationStatus;
    public long descriptionId;
    public Integer displayType;
}
