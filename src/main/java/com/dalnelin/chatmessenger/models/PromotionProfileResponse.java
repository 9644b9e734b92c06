/*
 * Holds a promoted profile's id, avatar URL and name, plus a returnValue list of the same type, so
 * one object can also wrap a list of profiles.
 */
package com.dalnelin.chatmessenger.models;

import java.util.List;

public class PromotionProfileResponse {
    private String UId;
    private String AvatarUrl;
    private String Name;

    public String getUId() {
        return UId;
    }

    public void setUId(String UId) {
        this.UId = UId;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        AvatarUrl = avatarUrl;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * This field is declared after the accessors but is an ordinary field, and it stays null until
     * set.
     */
    private List<PromotionProfileResponse> returnValue;

    public List<PromotionProfileResponse> getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(List<PromotionProfileResponse> returnValue) {
        this.returnValue = returnValue;
    }
}
