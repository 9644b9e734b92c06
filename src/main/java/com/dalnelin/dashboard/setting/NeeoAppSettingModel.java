/*
 * Holds one setting row: its title, its icon drawable resource and an id that the fragment uses to
 * decide which screen opens when the row is tapped.
 */
package com.dalnelin.dashboard.setting;

public class NeeoAppSettingModel {
    String settingTitle;
    int resourceId;
    int id;

    public NeeoAppSettingModel(String settingTitle, int resourceId, int id) {
        this.settingTitle = settingTitle;
        this.resourceId = resourceId;
        this.id=id;
    }

    public int getId() {
        return id;
    }

    public String getSettingTitle() {
        return settingTitle;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
