/*
 * Holds the state of one custom-audience editing screen: the audience model, include and exclude
 * location maps, and two flags. It turns save and reach requests into results the screen observes.
 * Create and update both go through attachSaveSource, so data follows only the newest save
 * request, while findReach feeds responseReach. Each request sends whatever model holds at call
 * time, so setModel or edits to the model must happen before the call.
 */
package com.dalnelin.dashboard.adsmanager.customaudience;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NeeoCountryModel;
import com.zenvinex.neeopost.network.responseentity.NeeoCustomAudienceModel;
import com.zenvinex.neeopost.network.responseentity.NeeoReachModel;

import java.util.HashMap;

import javax.inject.Inject;

public class NeeoCustomAudienceViewModel extends BaseViewModel {

    private final NeeoCustomAudienceRepository repository;

    private NeeoCustomAudienceModel model = new NeeoCustomAudienceModel();

    private HashMap<Integer, NeeoCountryModel> excludeLocations = new HashMap<>();
    private HashMap<Integer, NeeoCountryModel> includeLocation = new HashMap<>();

    /**
     * Both flags are only stored and returned; no method in this class reads them.
     */
    private boolean isAudience, isUpdate;

    private final MediatorLiveData<Resource<NeeoCustomAudienceModel>> data = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<NeeoReachModel>> responseReach = new MediatorLiveData<>();
    private LiveData<Resource<NeeoCustomAudienceModel>> saveSource;

    @Inject
    public NeeoCustomAudienceViewModel(NeeoCustomAudienceRepository repository){
        super(repository);
        this.repository = repository;
        // The default model starts with the current user's username. setModel replaces the whole
        // object, so a model passed in must carry its own username.
        model.setUsername(getUserData().getUsername());
    }

    public void setModel(NeeoCustomAudienceModel model) {
        this.model = model;
    }

    public NeeoCustomAudienceModel getModel() {
        return model;
    }

    /**
     * The map is stored by reference, so later changes the caller makes to it show up here, and
     * getExcludeLocations returns that same object.
     */
    public void setExcludeLocations(HashMap<Integer, NeeoCountryModel> excludeLocation) {
        this.excludeLocations = excludeLocation;
    }

    public void setIncludeLocation(HashMap<Integer, NeeoCountryModel> includeLocation) {
        this.includeLocation = includeLocation;
    }

    public HashMap<Integer, NeeoCountryModel> getIncludeLocation() {
        return includeLocation;
    }

    public HashMap<Integer, NeeoCountryModel> getExcludeLocations() {
        return excludeLocations;
    }

    public boolean isAudience() {
        return isAudience;
    }

    public void setAudience(boolean audience) {
        isAudience = audience;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public MediatorLiveData<Resource<NeeoCustomAudienceModel>> getData(){
        return data;
    }

    public void createCustomAudience(){
        // Create and update share one result stream. Each call replaces the previous source with a
        // new one. postValue can merge values posted close together, so an observer
        // may never see loading.
        attachSaveSource(repository.creatCustomAudience(model));
    }

    public void updateCustomAudience(){
        attachSaveSource(repository.updateCustomAudience(model));
    }

    private void attachSaveSource(LiveData<Resource<NeeoCustomAudienceModel>> source){
        // Detaching the previous request first stops a slow earlier save from overwriting the
        // result of a newer one. On the first call saveSource is null and nothing is removed.
        if (saveSource != null) data.removeSource(saveSource);
        saveSource = source;
        data.addSource(source,data::postValue);
    }

    public void findReach(){
        // No earlier source is removed here, so results from every findReach call made so far keep
        // flowing into responseReach.
        responseReach.addSource(repository.findReach(model),responseReach::postValue);
    }

    public MediatorLiveData<Resource<NeeoReachModel>> getResponseReach() {
        return responseReach;
    }
}
