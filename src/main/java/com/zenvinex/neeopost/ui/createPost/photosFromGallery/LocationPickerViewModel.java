/*
 * Holds two request streams for the location picker: a search text and a "lat,lng" string. Setting
 * either MutableLiveData makes switchMap ask AllFriendsRepository for a new LiveData and drop the
 * previous one. Observers therefore see only results for the latest input. switchMap does no work
 * without observers, so the repository is called only while the result is observed.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.repository.AllFriendsRepository;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.LocationPickerModel;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

public class LocationPickerViewModel extends ViewModel {


    final LiveData<Resource<List<LocationPickerModel>>> result;
    final MutableLiveData<String> query = new MutableLiveData<>();
    final MutableLiveData<String> location = new MutableLiveData<>();
    boolean isLoading;
    LiveData<Resource<List<LocationPickerModel>>> nearByLocation;
    boolean isNearByMe;

    @Inject
    public LocationPickerViewModel(AllFriendsRepository allFriendsRepository) {
        // Reads query.getValue(), which equals input at this point.
        result = Transformations.switchMap(query, input -> {
            if (query == null) {

                return AbsentLiveData.create();
            } else {
                return allFriendsRepository.getLocations(query.getValue());
            }
        });
        nearByLocation = Transformations.switchMap(location, input -> {
            if (location == null) {
                return AbsentLiveData.create();
            } else {
                return allFriendsRepository.getNearByLocation(location.getValue());
            }
        });
    }

    /**
     * setValue must run on the main thread. Each call, even with unchanged text, runs the
     * switchMap function again.
     */
    public void reloadLocationCall(String queryLocation) {
        if (!isLoading) {
            isLoading = true;

        }
        query.setValue(queryLocation);
    }

    public LiveData<Resource<List<LocationPickerModel>>> getLocationList() {
        return result;

    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Takes coordinates as "lat,lng", the format the activity builds.
     */
    public void loadNearByLocation(String nearByMe) {
        if (!isNearByMe) {
            isNearByMe = true;
        }
        location.setValue(nearByMe);
    }

    public LiveData<Resource<List<LocationPickerModel>>> getNearByLocation() {
        return nearByLocation;
    }
}
