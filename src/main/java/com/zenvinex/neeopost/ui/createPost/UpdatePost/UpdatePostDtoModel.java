package com.zenvinex.neeopost.ui.createPost.UpdatePost;

import com.google.gson.annotations.SerializedName;

/**
 * A user's profile text: sent by the edit profile screen to update it, and read back by the
 * profile setup to fill in the description.
 */
public class UpdatePostDtoModel {

    @SerializedName("username")
    private String username;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String descriptoin;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescriptoin() {
        return descriptoin;
    }

    public void setDescriptoin(String descriptoin) {
        this.descriptoin = descriptoin;
    }
}
