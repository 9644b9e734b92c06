/*
 * Gson-mapped paging and profile data for a notification list: total, skipped and remaining
 * counts, page size, name, username, a private flag and a sticker URL. Every field is public and
 * also has a getter and setter. Ints missing from the JSON default to 0, Strings to null and the
 * flag to false.
 */
package com.zenvinex.neeopost.models;

import com.google.gson.annotations.SerializedName;

public class NpNotificationDetail {

    /**
     * Read from the JSON key of the same name. The value is stored as given and never recomputed
     * from the other counts here.
     */
    @SerializedName("totalRemainingNotification")
    public int totalRemainingNotification;
    /**
     * The JSON key is capitalized "PageSize", while the Java field is pageSize. The key must keep
     * that exact case to be matched.
     */
    @SerializedName("PageSize")
    public int pageSize;
    @SerializedName("totalSkipNotification")
    public int totalSkipNotification;
    @SerializedName("totalNotificationCount")
    public int totalNotificationCount;
    @SerializedName("name")
    public String name;
    @SerializedName("username")
    public String username;
    /**
     * The key is "isPrivate", while the accessors drop the prefix: isPrivate() and setPrivate.
     */
    @SerializedName("isPrivate")
    public boolean isPrivate;
    /**
     * Key matches the field name, stickerUrl. Stays null when absent.
     */
    @SerializedName("stickerUrl")
    public String stickerUrl;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotalNotificationCount() {
        return totalNotificationCount;
    }

    public void setTotalNotificationCount(int totalNotificationCount) {
        this.totalNotificationCount = totalNotificationCount;
    }

    public int getTotalSkipNotification() {
        return totalSkipNotification;
    }

    public void setTotalSkipNotification(int totalSkipNotification) {
        this.totalSkipNotification = totalSkipNotification;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalRemainingNotification() {
        return totalRemainingNotification;
    }

    public void setTotalRemainingNotification(int totalRemainingNotification) {
        this.totalRemainingNotification = totalRemainingNotification;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public String getStickerUrl() {
        return stickerUrl;
    }

    public void setStickerUrl(String stickerUrl) {
        this.stickerUrl = stickerUrl;
    }
}
