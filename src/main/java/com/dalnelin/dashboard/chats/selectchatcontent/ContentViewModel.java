/*
 * View model behind the chat content picker. Documents and audio pass straight through from
 * ContentRepository. Nearby places go through a switchMap on the caller value from BaseViewModel.
 * The two request methods store their inputs in fields before calling setCaller, so the switchMap
 * reads the new location and query. Contacts come through the repository's shared
 * MediatorLiveData, which getContacts refills without a name filter.
 */
package com.dalnelin.dashboard.chats.selectchatcontent;

import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;
import com.dalnelin.utils.LocalAudioFile;
import com.dalnelin.utils.LocalDocumentFile;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NearbyPlacesResultsItem;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class ContentViewModel extends BaseViewModel {
    private String query="", nearByMeLocation="";
    public HashMap<Integer, LocalDocumentFile> mSelectedDocuments=new HashMap<>();
    public HashMap<Integer, LocalAudioFile> mSelectedAudioFiles=new HashMap<>();
    public Location mLocation;
    private ContentRepository repository;
    /**
     * The initial MutableLiveData is replaced by the switchMap result in the constructor.
     */
    public LiveData<Resource<List<NearbyPlacesResultsItem>>> nearbyPlacesResultsItems=new MutableLiveData<>();
    /**
     * Stays "1" until setLiveLocationDuration is called.
     */
    private String liveLocationDuration="1";
    private boolean requestAgain=false;

    @Inject
    public ContentViewModel(ContentRepository contentRepository) {
        super(contentRepository);
        repository=contentRepository;
        // Caller 1 loads nearby places, caller 2 runs a search, and any other value yields
        // AbsentLiveData. Because switchMap drops the previous source, a late reply to an earlier
        // request no longer reaches observers.
        nearbyPlacesResultsItems= Transformations.switchMap(getCaller(), (Function1<Integer, LiveData<Resource<List<NearbyPlacesResultsItem>>>>) input -> {
            if (input == 1){
                    return repository.getNearbyPlaces(nearByMeLocation );
            }else if (input == 2){
                    return repository.getNearbyPlacesWithSearch(query, nearByMeLocation );
            }
            return AbsentLiveData.create();
        });
    }
    public Observable<List<LocalDocumentFile>> getDocuments(){
        return repository.getDocuments();
    }
    public Observable<List<LocalAudioFile>> getAudioFiles(){
        return repository.getAudioFiles();
    }
    public void getNearByMePlaces(String currentLocation) {
        // The fields must be set before setCaller, because the switchMap function reads them as
        // soon as the caller changes.
        this.nearByMeLocation =currentLocation;
        setCaller(1);
    }

    public void getNearByMePlacesWithSearch(String s, String currentLocation) {
        nearByMeLocation =currentLocation;
        query = s;
        setCaller(2);
    }

    public void setLiveLocationDuration(String liveLocationDuration) {
        this.liveLocationDuration = liveLocationDuration;
    }

    public String getLiveLocationDuration() {
        return liveLocationDuration;
    }

    public MediatorLiveData<List<NeeoChatContactSharingModel>> getContactsMediatorLiveData(){
        return repository.getResult();
    }
    public void getContacts(){
        // Passing null lists every contact. The returned LiveData is ignored; results arrive on
        // getContactsMediatorLiveData, which is the same object.
        repository.getContactsV2(null);
    }


    public boolean isRequestAgain() {
        return requestAgain;
    }

    public void setRequestAgain(boolean requestAgain) {
        this.requestAgain = requestAgain;
    }

}
