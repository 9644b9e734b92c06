/*
 * Holds the filter sheet's entry list and the index of its preselected entry. handleListArgument
 * must run before handlePosArgument, because the latter marks the entry at the given index in the
 * stored list as checked.
 */
package com.dalnelin.dashboard.adsmanager.manager.filter;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnelin.baseclasses.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoAdsFilterViewModel<T extends Parcelable> extends BaseViewModel {
    private ArrayList<T> list;
    /**
     * -1 means no entry has been preselected.
     */
    private int selectedPosition = -1;

    @Inject
    public NeeoAdsFilterViewModel() {

    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }

    public void handleListArgument(Bundle arg) {
        // Stores the list read from the bundle under DATA; if that key is missing the list becomes
        // null.
        setList(arg.getParcelableArrayList(NeeoAdsFilterBottomSheet.DATA));
    }

    public void handlePosArgument(Bundle arg) {
        // Bundle.getInt returns 0 when the key is absent, so callers check for DATA1 first, as the
        // sheet does.
        setSelectedPosition(arg.getInt(NeeoAdsFilterBottomSheet.DATA1));
        ((NeeoBaseAdFilterStatusModel) list.get(selectedPosition)).setChecked(true);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
