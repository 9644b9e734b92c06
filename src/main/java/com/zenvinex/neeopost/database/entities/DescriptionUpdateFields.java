/*
 * Pairs an original description with its descriptionId, using the same field names as
 * PostTranslation columns.
 */
package com.zenvinex.neeopost.database.entities;

public class DescriptionUpdateFields {

    public String orgDescription;
    public long descriptionId;

    public DescriptionUpdateFields(String orgDescription, long descriptionId) {
        this.orgDescription = orgDescription;
        this.descriptionId = descriptionId;
    }
}
