/*
 * Holds one followed user, filled by Gson from JSON. Three fields are mapped from differently
 * named JSON keys, and the rest keep their field names. The adapter reads the avatar URL, name,
 * username, followback flag and followStatus to draw each row.
 */
package com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingModels;

import com.google.gson.annotations.SerializedName;

public class FollowingDetailObject {
    /**
     * Read from the JSON key "resizeAvatarUrl"; the adapter appends a size parameter to it before
     * loading the image.
     */
    @SerializedName("resizeAvatarUrl")
    private String AvatarUrl;
    private String name;
    @SerializedName("followBack")
    private boolean followback;
    private String username;
    @SerializedName("isprivate")
    private boolean isPrivateAccount;

    /**
     * Has no SerializedName, so it binds to the key "followStatus"; the adapter treats 1, 2 and
     * any other value differently.
     */
    private int followStatus;

    private String followStatusText;

    public String getFollowStatusText() {
        return followStatusText;
    }

    public void setFollowStatusText(String followStatusText) {
        this.followStatusText = followStatusText;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public boolean isPrivateAccount() {
        return isPrivateAccount;
    }

    public void setPrivateAccount(boolean privateAccount) {
        isPrivateAccount = privateAccount;
    }

    public void setAvatarUrl(String AvatarUrl) {
        this.AvatarUrl = AvatarUrl;
    }

    public String getAvatarUrl() {
        return this.AvatarUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getFollowback() {
        return this.followback;
    }

    public void setFollowback(boolean followback) {
        this.followback = followback;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Leaves out the privacy flag, followStatus and followStatusText.
        return "ClassPojo [AvatarUrl = " + AvatarUrl + ", name = " + name + ", followback = " + followback + ", username = " + username + "]";
    }
}
