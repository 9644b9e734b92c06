/*
 * Turns requests for nearby places into a single observable result stream. The public methods
 * store the location string or the query in fields, then push 1 or 2 into the caller from
 * BaseViewModel. switchMap maps that value to a new repository call, which reads the fields at
 * that moment, so the fields must be set before the caller changes.
 */
package com.dalnelin.dashboard.social.location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.android.gms.maps.model.LatLng;
import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NearbyPlacesResultsItem;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class NeeoLocationSearchViewModel extends BaseViewModel {

    private String query = "", nearByMeLocation = "";

    /**
     * The constructor replaces this first MutableLiveData with the switchMap result, and that
     * result is the stream observers receive.
     */
    LiveData<Resource<List<NearbyPlacesResultsItem>>> nearbyPlacesResultsItems = new MutableLiveData<>();

    @Inject
    public NeeoLocationSearchViewModel(final NeeoLocationSearchRepository repository) {
        super(repository);

        // caller 1: places near the current location, caller 2: the same with a search query
        nearbyPlacesResultsItems = Transformations.switchMap(getCaller(),
                (Function1<Integer, LiveData<Resource<List<NearbyPlacesResultsItem>>>>) integer -> {
            if (integer == 1) {
                return repository.getNearbyPlaces(nearByMeLocation);
            } else if (integer == 2) {
                return repository.getNearbyPlacesWithSearch(query, nearByMeLocation);
            } else {
                return AbsentLiveData.create();
            }
        });
    }

    public void setNearByMeLocation(LatLng latLng) {
        // Example: 12.5 and 77.25 become "12.5,77.25"; a search made before this runs sends an
        // empty location.
        nearByMeLocation = latLng.latitude + "," + latLng.longitude;
        getNearByMePlaces();
    }

    public void getNearByMePlaces() {
        setCaller(1);
    }

    public void getNearByMePlacesWithSearch(String query) {
        this.query = query;
        setCaller(2);
    }
}
