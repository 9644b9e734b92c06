/*
 * Plain value holder for one notification-setting row: an id, a resource id, a title, a
 * description, and whether the row's switch is on.
 */
package com.dalnelin.dashboard.setting.settingoptions;

public class NeeoNotificationSettingModel {
    int id;
    int resource_id;
    String item_title;
    String item_description;
    boolean isSwitchEnabled;

    /**
     * The four-argument form leaves isSwitchEnabled at Java's default of false.
     */
    public NeeoNotificationSettingModel(int id, int resourceId, String item_title, String item_description) {

        this.id = id;
        this.resource_id = resourceId;
        this.item_title = item_title;
        this.item_description = item_description;
    }

    public NeeoNotificationSettingModel(int id, int resourceId, String item_title, String item_description, boolean isSwitchEnabled) {

        this.id = id;
        this.resource_id = resourceId;
        this.item_title = item_title;
        this.item_description = item_description;
        this.isSwitchEnabled = isSwitchEnabled;
    }


    /**
     * Only the switch flag has a getter; the other fields are read directly from within this
     * package.
     */
    public boolean isSwitchEnabled() {
        return isSwitchEnabled;
    }
}
