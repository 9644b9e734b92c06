/*
 * Holds the selected GIF tab as a category name in LiveData, starting at the local category.
 * Callers set it by name or by tab index, and observers of getGifTab receive each change.
 */
package com.dalnelin.dashboard.chats.gif;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class NeeoGifStatesViewModel extends ViewModel {

    private MutableLiveData<String> selectedGifTab = new MutableLiveData<>();

    @Inject
    public NeeoGifStatesViewModel() {
        selectedGifTab.setValue(NeeoGifCategory.local.name());
    }

    public LiveData<String> getGifTab() {
        return selectedGifTab;
    }

    public void setSelectedGifTab(String selectedTab) {
        // LiveData.setValue must run on the main thread. Any string is accepted, including names
        // that match no category.
        selectedGifTab.setValue(selectedTab);
    }

    /**
     * Positions 0 to 6 map in order to local, trending, laughing, kiss, sad, celebration and
     * winking. Any other position falls back to trending, so position 9 yields "trending".
     */
    public void setSelectTabAtPosition(int position) {
        String category = NeeoGifCategory.trending.name();
        switch (position) {
            case 0:
                category = NeeoGifCategory.local.name();
                break;
            case 1:
                category = NeeoGifCategory.trending.name();
                break;
            case 2:
                category = NeeoGifCategory.laughing.name();
                break;
            case 3:
                category = NeeoGifCategory.kiss.name();
                break;
            case 4:
                category = NeeoGifCategory.sad.name();
                break;
            case 5:
                category = NeeoGifCategory.celebration.name();
                break;
            case 6:
                category = NeeoGifCategory.winking.name();
                break;
        }
        selectedGifTab.setValue(category);
    }
}
