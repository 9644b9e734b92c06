/*
 * Holds one row of the notification settings list: a title, a category used to group rows, a
 * toggle state that can change after construction, and an optional ringtone title.
 */
package com.dalnelin.dashboard.setting.settingoptions;

public class NeeoNotificationAdapterModel {
    private String title;
    private String category;
    private boolean toggleState;
    private String ringtoneTitle;

    /**
     * Only the first extra ringtone argument is kept, and with none ringtoneTitle stays null.
     */
    public NeeoNotificationAdapterModel(String title, String category, boolean toggleState, String... ringtone) {
        this.title = title;
        this.category = category;
        this.toggleState = toggleState;
        if (ringtone.length > 0) {
            this.ringtoneTitle = ringtone[0];
        }
    }

    public String getRingtoneTitle() {
        return ringtoneTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public boolean isToggleState() {
        return toggleState;
    }

    public void setToggleState(boolean toggleState) {
        this.toggleState = toggleState;
    }

}
