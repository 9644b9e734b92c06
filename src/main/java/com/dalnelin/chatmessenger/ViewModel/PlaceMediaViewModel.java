/*
 * Holds the screen title, a list of post media parsed from the intent's JSON, and the currently
 * selected media item, all as LiveData for a screen to observe. Call init first; it fills the list
 * and selects the first item, and selectObjectAt then changes the selection.
 */
package com.dalnelin.chatmessenger.ViewModel;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.dalnelin.chatmessenger.models.NearbyResponse;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.database.entities.NPPostMedia;

import java.util.List;

public class PlaceMediaViewModel  extends ViewModel {

    MutableLiveData<String> title = new MutableLiveData<>();
    MutableLiveData<NPPostMedia> selectedObject = new MutableLiveData<>();
    MutableLiveData<List<NPPostMedia>> mediaList = new MutableLiveData<>();


    public void init(Intent intent) {

        if (intent.hasExtra("Title")) {
            title.setValue(intent.getStringExtra("Title"));
        }

        if (intent.hasExtra("Data")) {

            NeeoLogger.LogError(
                    "TESTDATA",
                    "" + intent.getStringExtra("Data")
            );

            NearbyResponse nr = new Gson().fromJson(intent.getStringExtra("Data"), NearbyResponse.class);
            // The list is set only when the parsed response holds at least one media item;
            // otherwise the list stays unset and nothing is selected.
            if (nr != null && nr.getMedia() != null && nr.getMedia().size() > 0) {
                mediaList.setValue(nr.getMedia());
                // Selects index 0 right after the list is set, so observers get the first item
                // straight away.
                selectObjectAt(0);
            }
        }

    }

    public LiveData<String> getTitle() {
        return title;
    }

    public LiveData<NPPostMedia> getSelectedObject() {
       return selectedObject;
    }

    public LiveData<List<NPPostMedia>> getMediaList() {
        return mediaList;
    }

    public void selectObjectAt(int index) {
        // Calls made before init has set a list are ignored.
        if (mediaList.getValue() == null) return;
        // An index at or past the list size leaves the current selection unchanged; with three
        // items, selectObjectAt(3) does nothing.
        if ( index < mediaList.getValue().size()) {
             selectedObject.setValue(mediaList.getValue().get(index));
        }
    }
}
