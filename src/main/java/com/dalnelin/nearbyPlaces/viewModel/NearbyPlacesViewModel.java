/*
 * Exposes nearby-place data to the UI as LiveData. Each sync method asks the repository for a
 * request's LiveData and stores a mapped view of it in a field, and the matching getter returns
 * that field. Every getter returns null until its sync method has run, so callers must sync first
 * and then read the getter. Each sync call replaces the field with a new LiveData, so the getter
 * must be read and observed again after every sync, because observers on the earlier object only
 * see the earlier request. Most mappings unwrap the Resource to its data, while the likes and
 * comments lists keep the whole Resource.
 */
package com.dalnelin.nearbyPlaces.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.nearbyPlaces.repository.NearbyPlacesRepository;
import com.dalnelin.nearbyPlaces.ui.model.NearbyPlacesBarChartResponseModel;
import com.dalnelin.nearbyPlaces.ui.model.NearbyPlacesMediaCommentsModel;
import com.dalnelin.nearbyPlaces.ui.model.NearbyPlacesMediaLikesModel;
import com.dalnelin.nearbyPlaces.ui.model.api.NeeoPlacesDetails;
import com.zenvinex.neeopost.network.Resource;

import java.util.List;

import javax.inject.Inject;

public class NearbyPlacesViewModel extends BaseViewModel {
    private static final String TAG = NearbyPlacesViewModel.class.getSimpleName();

    /**
     * Passed to the base class too; every sync method reads from this same repository.
     */
    private final NearbyPlacesRepository mRepository;
    /**
     * Stays null until syncNearbyPlaceInfo runs; each LiveData field below is set the same way by
     * its own sync method.
     */
    private LiveData<NeeoPlacesDetails> mNearbyPlaceInfoLiveData;
    private LiveData<Resource<List<NearbyPlacesMediaLikesModel>>> mNearbyPlaceMediaLikesListLiveData;
    private LiveData<Resource<List<NearbyPlacesMediaCommentsModel>>> mNearbyPlaceMediaCommentsListLiveData;
    private LiveData<Integer> mNearbyPlaceMediaLikeLiveData;
    private LiveData<Integer> mNearbyPlaceMediaUnlikeLiveData;
    private LiveData<Integer> mNearbyPlaceFollowLiveData;
    private LiveData<Integer> mNearbyPlaceUnfollowLiveData;
    private LiveData<NearbyPlacesBarChartResponseModel> mNearbyPlaceBarChartLiveData;
    /**
     * Read once in the constructor and never refreshed, so this instance keeps the id the
     * repository gave at that moment.
     */
    private final String mCurrentUserId;

    @Inject
    public NearbyPlacesViewModel(NearbyPlacesRepository nearbyNeeoPostRepository) {
        super(nearbyNeeoPostRepository);
        this.mRepository = nearbyNeeoPostRepository;
        this.mCurrentUserId = mRepository.getCurrentUserId();
    }

    public String getCurrentUserId() {
        return mCurrentUserId;
    }

    public LiveData<NeeoPlacesDetails> getNearbyPlaceInfoLiveData() {
        return mNearbyPlaceInfoLiveData;
    }

    public LiveData<Resource<List<NearbyPlacesMediaLikesModel>>> getNearbyPlaceMediaLikesListLiveData() {
        return mNearbyPlaceMediaLikesListLiveData;
    }

    public LiveData<Resource<List<NearbyPlacesMediaCommentsModel>>> getNearbyPlaceMediaCommentsListLiveData() {
        return mNearbyPlaceMediaCommentsListLiveData;
    }

    public LiveData<Integer> getNearbyPlaceMediaLikeLiveData() {
        return mNearbyPlaceMediaLikeLiveData;
    }

    public LiveData<Integer> getNearbyPlaceMediaUnlikeLiveData() {
        return mNearbyPlaceMediaUnlikeLiveData;
    }

    public LiveData<Integer> getNearbyPlaceFollowLiveData() {
        return mNearbyPlaceFollowLiveData;
    }

    public LiveData<Integer> getNearbyPlaceUnfollowLiveData() {
        return mNearbyPlaceUnfollowLiveData;
    }

    public LiveData<NearbyPlacesBarChartResponseModel> getNearbyPlaceBarChartLiveData() {
        return mNearbyPlaceBarChartLiveData;
    }

    public void syncNearbyPlaceInfo(String nearbyPlaceId) {
        // Emits the resource's data, or null when the resource or its data is missing, so
        // observers of the info must accept null values.
        mNearbyPlaceInfoLiveData = Transformations.map(mRepository.fetchNearbyPlaceInfoFromAPI(nearbyPlaceId), resource -> {
            if (resource != null && resource.data != null) {
                return resource.data;
            }
            return null;
        });
    }

    public void syncNearbyPlaceMediaLikes(long placeId, long mediaId) {
        // The identity mapping still creates a new LiveData, and it passes on the whole Resource,
        // so its status fields stay visible to observers.
        mNearbyPlaceMediaLikesListLiveData =
                Transformations.map(mRepository.fetchNearbyPlaceMediaLikesAPI(placeId, mediaId), resource -> resource);
    }

    public void syncNearbyPlaceMediaComments(long placeId, long mediaId) {
        mNearbyPlaceMediaCommentsListLiveData =
                Transformations.map(mRepository.fetchNearbyPlaceMediaCommentsAPI(placeId, mediaId), resource -> resource);
    }

    public void syncNearbyPlaceMediaLike(long placeId, long mediaId) {
        mNearbyPlaceMediaLikeLiveData = Transformations.map(mRepository.sendNearbyPlaceMediaLikeRequestAPI(placeId, mediaId),
                resource -> {
                    // Only the resource is null-checked here, so a resource with null data also
                    // emits null; the unlike, follow, unfollow and bar-chart mappings work the
                    // same way.
                    if (resource != null) {
                        return resource.data;
                    }
                    return null;
                });
    }

    public void syncNearbyPlaceMediaUnlike(long placeId, long mediaId) {
        mNearbyPlaceMediaUnlikeLiveData = Transformations.map(mRepository.sendNearbyPlaceMediaUnlikeRequestAPI(placeId, mediaId),
                resource -> {
                    if (resource != null) {
                        return resource.data;
                    }
                    return null;
                });
    }

    public void syncNearbyPlaceFollow(long placeId) {
        mNearbyPlaceFollowLiveData = Transformations.map(mRepository.sendNearbyPlaceFollowRequestAPI(placeId),
                resource -> {
                    if (resource != null) {
                        return resource.data;
                    }
                    return null;
                });
    }

    public void syncNearbyPlaceUnfollow(long placeId) {
        mNearbyPlaceUnfollowLiveData = Transformations.map(mRepository.sendNearbyPlaceUnFollowRequestAPI(placeId),
                resource -> {
                    if (resource != null) {
                        return resource.data;
                    }
                    return null;
                });
    }

    public void syncNearbyPlaceBarChart(long placeId, String day) {
        // The day string goes to the repository unchanged; any format it expects is set there.
        mNearbyPlaceBarChartLiveData = Transformations.map(mRepository.fetchNearbyPlaceBarChartByDayAPI(placeId, day),
                resource -> {
                    if (resource != null) {
                        return resource.data;
                    }
                    return null;
                });
    }
}
