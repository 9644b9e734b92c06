/*
 * Holds one GIF tab: the title the container reports to the shared GIF state when the tab is
 * picked, the drawable resource shown as the tab icon, and whether that icon keeps its own colours
 * instead of being tinted on selection.
 */
package com.dalnelin.dashboard.chats.emojikeyboard;

public class NeeoGifTabModel {
    private long id;
    private String title;
    private int icon;
    private boolean isColoredIcon;

    public NeeoGifTabModel(String title, int icon, boolean isColoredIcon) {
        this.title = title;
        this.icon = icon;
        this.isColoredIcon = isColoredIcon;
    }

    /**
     * The id is set only here or through setId; the other constructors leave it at 0.
     */
    public NeeoGifTabModel(long id, String title, int icon, boolean isColoredIcon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.isColoredIcon = isColoredIcon;
    }

    public NeeoGifTabModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isColoredIcon() {
        return isColoredIcon;
    }

    public void setColoredIcon(boolean coloredIcon) {
        isColoredIcon = coloredIcon;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
