/*
 * Exposes the entries of LocationUpdateService's static live-location map as LiveData for a list
 * screen. Setting any string on load re-runs the switchMap, which builds a fresh list from that
 * map, and loadList then emits the list to its observers. Because switchMap only computes while
 * loadList has an active observer, a refresh shows up only after loadList is observed.
 */
package com.dalnelin.chatmessenger.livelocationsharing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalnelin.chatmessenger.models.NeeoLiveLocationModel;
import com.dalnelin.chatmessenger.service.LocationUpdateService;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class NeeoShowLiveLocationViewModel extends ViewModel {


    @Inject
    public NeeoShowLiveLocationViewModel() {

    }

    LiveData<List<NeeoLiveLocationModel>> loadList = new MutableLiveData<>();
    MutableLiveData<String> load;
    List<NeeoLiveLocationModel> list;

    {
        // Assigning load inside the call creates the trigger and wires it into switchMap in one
        // step, so load is set by the time the constructor finishes. Each value pushed into load,
        // even the same empty string again, produces a new snapshot list.
        loadList=Transformations.switchMap(load=new MutableLiveData<>(), (Function1<String, LiveData<List<NeeoLiveLocationModel>>>) s -> {
            if(load==null){
                return AbsentLiveData.create();
            }
            return loadActiveLiveLocationList();

        });
    }

    /**
     * Copies the map's values into a new list, in the map's own iteration order, and sets it with
     * setValue, so this must run on the main thread. An empty map yields an empty list, not null.
     */
    MutableLiveData<List<NeeoLiveLocationModel>> loadActiveLiveLocationList(){
        MutableLiveData<List<NeeoLiveLocationModel>> mutableLiveData=new MutableLiveData<>();
        List<NeeoLiveLocationModel> list=new ArrayList<>();
        for (Map.Entry<String,NeeoLiveLocationModel> neeoCursor:LocationUpdateService.liveLocationList.entrySet()){
            list.add(neeoCursor.getValue());
        }
        mutableLiveData.setValue(list);
        return mutableLiveData;
    }



}
