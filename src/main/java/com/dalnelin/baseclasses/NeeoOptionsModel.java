/*
 * Observable data-binding model for one option row: icon resource, title, optional description, a
 * generic event value, the item type that picks the layout, and a checked flag. Each setter stores
 * its value and then calls notifyPropertyChanged with a fixed integer property id, so bound views
 * refresh. The id passed must match the generated id of its property, or the view will not update.
 */
package com.dalnelin.baseclasses;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class NeeoOptionsModel<E> extends BaseObservable {
    /**
     * NeeoOptionsAdaptor returns these as view types, so each needs a matching case in its
     * onCreateViewHolder.
     */
    public static final int ITEM_TYPE_W_DESCRIPTION = 1, ITEM_TYPE_W_O_DESCRIPTION = 2, ITEM_TYPE_DESCRIPTION_CUSTOMIZE_CHECKBOX = 3;
    private int mIcon;
    private String title;
    private String description;
    private int itemType;
    private E event;
    private boolean isChecked;

    /**
     * Leaves description null, meant for the layout without a description.
     */
    public NeeoOptionsModel(int mIcon, String title, E event, int itemType) {
        this.mIcon = mIcon;
        this.title = title;
        this.event = event;
        this.itemType = itemType;
    }

    public NeeoOptionsModel(int mIcon, String title, String description, E event, int itemType) {
        this.mIcon = mIcon;
        this.title = title;
        this.description = description;
        this.event = event;
        this.itemType = itemType;
    }

    @Bindable
    public int getIcon() {
        return mIcon;
    }

    public void setIcon(int mIcon) {
        this.mIcon = mIcon;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(16);
    }

    @Bindable
    public E getEvent() {
        return event;
    }

    public void setEvent(E event) {
        this.event = event;
        notifyPropertyChanged(20);
    }

    @Bindable
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
        notifyPropertyChanged(36);
    }

    /**
     * Starts false because neither constructor sets it.
     */
    @Bindable
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Returns this so the flag can be set while building a list entry.
     */
    public NeeoOptionsModel<E> setChecked(boolean checked) {
        isChecked = checked;
        notifyPropertyChanged(5);
        return this;
    }
}
