/*
 * Holds one entry in the filter picker: a thumbnail drawable id, the filter type it applies, and a
 * selection flag that VideoFilterAdapter flips in place when the user picks a filter.
 */
package com.dalnelin.customui.exofilters;

public class VideoFilterModel {
    private int resourceId;
    private VideoFiltersBuilder.FilterType type;
    /**
     * Boxed flag that starts as false, so every new model begins unselected.
     */
    private Boolean isSelected = false;

    public VideoFilterModel(int resourceId, VideoFiltersBuilder.FilterType type) {
        this.resourceId = resourceId;
        this.type = type;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public VideoFiltersBuilder.FilterType getType() {
        return type;
    }

    public void setType(VideoFiltersBuilder.FilterType type) {
        this.type = type;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

}
