/*
 * Holds the state of the country picker: the mode, the preselected ids from the arguments, and two
 * maps from country id to country for included and excluded picks, which the bottom sheet edits in
 * place. getCountries relays repository results into data. On success it first indexes the list by
 * id, then, on the disk executor, flags each preselected country, records it in the map for the
 * current mode and posts the list. For those ids to show as picked, setType and handleArguments
 * have to run before results arrive.
 */
package com.dalnelin.dashboard.adsmanager.customaudience.location;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.responseentity.NeeoCountryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class NeeoCustomAudienceLocationViewModel extends BaseViewModel {

    private NeeoCountriesRepository repository;
    private MediatorLiveData<Resource<List<NeeoCountryModel>>> data = new MediatorLiveData<>();
    private final HashMap<Integer, NeeoCountryModel> excludeLocations = new HashMap<>();
    private final HashMap<Integer, NeeoCountryModel> includeLocation = new HashMap<>();
    private final AppExecutors appExecutors;


    /**
     * Stays -1 until setType is called; 1 and 2 match EXCLUDE and INCLUDE, and any other value
     * marks nothing.
     */
    private int type = -1;

    private ArrayList<Integer> mSelectedIds;

    private HashMap<Integer, NeeoCountryModel> countries;

    @Inject
    public NeeoCustomAudienceLocationViewModel(NeeoCountriesRepository repository, AppExecutors appExecutors) {
        super(repository);
        this.repository = repository;
        this.appExecutors = appExecutors;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public MediatorLiveData<Resource<List<NeeoCountryModel>>> getData() {
        return data;
    }

    public HashMap<Integer, NeeoCountryModel> getIncludeLocation() {
        return includeLocation;
    }

    public HashMap<Integer, NeeoCountryModel> getExcludeLocations() {
        return excludeLocations;
    }

    public void getCountries() {
        data.addSource(repository.getCountries(), resource -> {
            if (resource.status == Status.SUCCESS) {

                // A missing or empty list is posted as it is, with nothing to mark.
                if (resource.data == null || resource.data.size() == 0) {
                    data.postValue(resource);
                    return;
                }
                // Id-to-country index for the lookups below; for example, ids 3 and 7 give keys 3
                // and 7. Collectors.toMap throws IllegalStateException if two countries share an
                // id.
                this.countries = new HashMap<>(resource.data
                        .stream()
                        .collect(Collectors.toMap(NeeoCountryModel::getCountryId, model -> model)));
                // Mark the preselected countries before publishing the list
                appExecutors.diskIO().execute(() -> {
                    // Each preselected id is looked up, found in the list with indexOf, flagged
                    // and stored in the exclude map while holding that map's lock. With ids [3] in
                    // mode 1, the map ends with key 3.
                    if (this.type == 1 && mSelectedIds != null && mSelectedIds.size() > 0) {
                        synchronized (excludeLocations) {
                            for (Integer id : mSelectedIds) {
                                NeeoCountryModel model = this.countries.get(id);
                                int index = resource.data.indexOf(model);
                                resource.data.get(index).setSelected(true);
                                excludeLocations.put(id, model);
                            }
                        }
                    } else if (this.type == 2 && mSelectedIds != null && mSelectedIds.size() > 0) {
                        synchronized (includeLocation) {
                            for (Integer id : mSelectedIds) {
                                NeeoCountryModel model = this.countries.get(id);
                                int index = resource.data.indexOf(model);
                                resource.data.get(index).setSelected(true);
                                includeLocation.put(id, model);
                            }
                        }
                    }
                    // postValue is used because this runs on the executor thread, and observers
                    // get the list only after the flags are set.
                    data.postValue(resource);
                });
            } else {
                // LOADING and ERROR resources pass straight through.
                data.postValue(resource);
            }
        });
    }

    public void handleArguments(@NonNull Bundle bundle) {
        mSelectedIds = bundle.getIntegerArrayList(NeeoCustomAudienceLocationBottomSheet.DATA1);
    }
}
