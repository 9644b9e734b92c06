/*
 * Holds the ad model for the finalize screen and exposes one LiveData of post results for the
 * activity to observe. postAd asks the repository for a new request LiveData and adds it as a
 * source of postAdResponse, forwarding each value with postValue.
 */
package com.dalnelin.dashboard.adsmanager.postad.finalize;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.gson.JsonObject;
import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.requestentity.NeeoAdModel;

import javax.inject.Inject;

public class NeeoFinalizeAdViewModel extends BaseViewModel {
    private final NeeoFinalizeAdRepository repository;
    private NeeoAdModel model;
    /**
     * Created once per view model, so an observer attached before the first post also receives the
     * results of later posts.
     */
    private MediatorLiveData<Resource<JsonObject>> postAdResponse = new MediatorLiveData<>();

    @Inject
    public NeeoFinalizeAdViewModel(NeeoFinalizeAdRepository repository) {
        super(repository);
        this.repository = repository;
    }

    public void setModel(NeeoAdModel model) {
        this.model = model;
    }

    public NeeoAdModel getModel() {
        return model;
    }

    public void postAd() {
        if (repository == null)
            return;

        LiveData<Resource<JsonObject>> liveDataSource = repository.postAd(model);

        postAdResponse.addSource(liveDataSource, postAdResponse::postValue);
    }

    public MediatorLiveData<Resource<JsonObject>> getPostAdResponse() {
        return postAdResponse;
    }
}
