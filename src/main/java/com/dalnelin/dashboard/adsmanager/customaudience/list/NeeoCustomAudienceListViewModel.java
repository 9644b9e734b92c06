/*
 * Holds the loaded audience list and delete results as MediatorLiveData fed by repository sources.
 * It also remembers the audience passed in as the current selection, so that audience can be
 * pre-checked once the list arrives.
 */
package com.dalnelin.dashboard.adsmanager.customaudience.list;

import androidx.lifecycle.MediatorLiveData;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.dashboard.adsmanager.customaudience.NeeoCustomAudienceRepository;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.responseentity.NeeoCustomAudienceModel;

import java.util.List;

import javax.inject.Inject;

public class NeeoCustomAudienceListViewModel extends BaseViewModel {

    private NeeoCustomAudienceRepository repository;
    private MediatorLiveData<Resource<List<NeeoCustomAudienceModel>>> data = new MediatorLiveData<>();
    private NeeoCustomAudienceModel model;
    private MediatorLiveData<Resource<Boolean>> responseDelete = new MediatorLiveData<>();

    @Inject
    public NeeoCustomAudienceListViewModel(NeeoCustomAudienceRepository repository) {
        super(repository);
        this.repository = repository;
    }

    public MediatorLiveData<Resource<Boolean>> getResponseDelete() {
        return responseDelete;
    }

    public void getCustomAudienceList() {
        // Each call registers the repository's list LiveData as a further source; every emission
        // is posted on, after the selected model, if any, is marked checked.
        data.addSource(repository.getCustomAudienceList(), listResource -> {
            // Pre-check the audience that was passed in as the current selection
            if (listResource.status == Status.SUCCESS && listResource.data != null && listResource.data.size()>0 && model != null){
                // indexOf relies on the model's equals, and setChecked changes the item inside the
                // resource itself, so observers receive it already checked.
                int indexCustomAudience = listResource.data.indexOf(model);
                if (indexCustomAudience != -1){
                    listResource.data.get(indexCustomAudience).setChecked(true);
                }
            }
            data.postValue(listResource);
        });
    }


    public MediatorLiveData<Resource<List<NeeoCustomAudienceModel>>> getData() {
        return data;
    }

    public NeeoCustomAudienceModel getModel() {
        return model;
    }

    public void setModel(NeeoCustomAudienceModel model) {
        this.model = model;
    }

    public void deleteCustomAudience(NeeoCustomAudienceModel model) {
        // Each delete adds its own source, and every result from it is posted to responseDelete
        // for the sheet's observer.
        responseDelete.addSource(repository.deleteCustomAudience(model), responseDelete::postValue);
    }
}
