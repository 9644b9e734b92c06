/*
 * Pairs an option label with an int resource value for one entry in a list of streaming options.
 * Because it is Serializable, an instance can be put into a Bundle or an Intent as an extra.
 */
package com.dalnelin.videostreaming.models;

import java.io.Serializable;

public class StreamingOptionsModel implements Serializable {
    private String optionName;
    private int optionResource;

    public StreamingOptionsModel(String optionName, int optionResource) {
        this.optionName = optionName;
        this.optionResource = optionResource;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public int getOptionResource() {
        return optionResource;
    }

    public void setOptionResource(int optionResource) {
        this.optionResource = optionResource;
    }
}
