/*
 * Gson-mapped response pairing a list of notification details with a list of notifications. The
 * "notifications" key fills the field named notificationsList. Both package-private fields stay
 * null when their keys are missing.
 */
package com.zenvinex.neeopost.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NeeoPostNotificationList {


    @SerializedName("notificationDetails")
    List<NpNotificationDetail> notificationDetails;
    @SerializedName("notifications")
    List<NPNotifications> notificationsList;

    public List<NPNotifications> getNotificationsList() {
        return notificationsList;
    }

    public void setNotificationsList(List<NPNotifications> notificationsList) {
        this.notificationsList = notificationsList;
    }

    public List<NpNotificationDetail> getNotificationDetails() {
        return notificationDetails;
    }

    public void setNotificationDetails(List<NpNotificationDetail> notificationDetails) {
        this.notificationDetails = notificationDetails;
    }
}
