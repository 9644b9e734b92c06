package com.dalnelin.dashboard.setting.settingoptions;

/**
 * A blocked user in the blocked list: display name, user id (the JID before "@") and avatar URL.
 */
public class NeeoBlockedUserModel {
    public String name;
    public String uid;
    public String avatarUrl;

    public NeeoBlockedUserModel(String name, String uid, String avatarUrl) {
        this.name = name;
        this.uid = uid;
        this.avatarUrl = avatarUrl;
    }
}
