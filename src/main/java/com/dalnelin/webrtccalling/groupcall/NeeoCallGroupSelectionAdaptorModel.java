/*
 * Wraps a copy of a list of room detail models as one item whose view type is always ADAPTOR, so a
 * type-based adapter can treat the whole group as a single entry.
 */
package com.dalnelin.webrtccalling.groupcall;

import com.dalnelin.utils.NeeoTypeBasedModel;
import com.dalnelin.webrtccalling.NeeoConferenceContactSelectAdapter;
import com.dalnelin.webrtccalling.NeeoRoomDetailModel;

import java.util.ArrayList;

public class NeeoCallGroupSelectionAdaptorModel implements NeeoTypeBasedModel<NeeoConferenceContactSelectAdapter.ViewType> {

    private final ArrayList<NeeoRoomDetailModel> data = new ArrayList<>();

    public NeeoCallGroupSelectionAdaptorModel(ArrayList<NeeoRoomDetailModel> callHistoryModels) {
        // Copies the elements into this model's own list, so later changes to the caller's list do
        // not show here; a null argument makes addAll throw NullPointerException.
        this.data.addAll(callHistoryModels);
    }

    public ArrayList<NeeoRoomDetailModel> getData() {
        // Returns the internal list itself, so edits made through it change this model.
        return data;
    }

    @Override
    public NeeoConferenceContactSelectAdapter.ViewType getType() {
        return NeeoConferenceContactSelectAdapter.ViewType.ADAPTOR;
    }
}
