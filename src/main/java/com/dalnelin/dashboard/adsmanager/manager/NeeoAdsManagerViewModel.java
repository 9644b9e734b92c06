/*
 * Holds the state of the ads manager screen. This covers the status and filter pick lists, the
 * index of the selected entry in each, and two MediatorLiveData that relay results from the
 * repository's list and delete calls. The activity reads the lists to fill its bottom sheets and
 * reads adsStatusPosition to filter ads. It calls callAdsListApi and deleteAd to start requests,
 * and observes the mediators for the results.
 */
package com.dalnelin.dashboard.adsmanager.manager;

import androidx.lifecycle.MediatorLiveData;

import com.google.gson.JsonObject;
import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.dashboard.adsmanager.manager.filter.NeeoAdsFilterModel;
import com.dalnelin.dashboard.adsmanager.manager.filter.NeeoAdsStatusModel;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.requestentity.NeeoAdModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoAdsManagerViewModel extends BaseViewModel {
    /**
     * Both lists are built during field initialisation, before the constructor body runs. Each
     * starts with only entry 0 ("All") checked.
     */
    public final ArrayList<NeeoAdsFilterModel> filterList = filterList();
    public final ArrayList<NeeoAdsStatusModel> statusList = statusList();
    private final NeeoAdsManagerRepository repository;

    @Inject
    public NeeoAdsManagerViewModel(NeeoAdsManagerRepository repository) {
        super(repository);
        this.repository = repository;
    }
    /**
     * These are indices into filterList and statusList. Starting at 0 matches the "All" entry that
     * begins checked.
     */
    public int adsFilterPosition = 0;
    public int adsStatusPosition = 0;
    /**
     * Unchecks the old entry, then checks the new one, so exactly one entry stays checked. The
     * position must be a valid index, or ArrayList.get throws.
     */
    public void setFilterSelection(int position) {
        filterList.get(adsFilterPosition).setChecked(false);
        adsFilterPosition = position;
        filterList.get(adsFilterPosition).setChecked(true);
    }

    public void setStatusSelection(int position) {
        statusList.get(adsStatusPosition).setChecked(false);
        adsStatusPosition = position;
        statusList.get(adsStatusPosition).setChecked(true);
    }
    /**
     * The order carries meaning. Index i from 1 to 8 equals the NeeoAdStatus code of the same
     * name, for example index 4 "Declined" and DECLINE(4). The activity relies on this when it
     * compares getIsStatus() with the selected index.
     */
    private ArrayList<NeeoAdsStatusModel> statusList() {
        ArrayList<NeeoAdsStatusModel> dataList = new ArrayList<>();
        dataList.add(new NeeoAdsStatusModel("All",true));
        dataList.add(new NeeoAdsStatusModel("Active",false));
        dataList.add(new NeeoAdsStatusModel("Planned",false));
        dataList.add(new NeeoAdsStatusModel("On review",false));
        dataList.add(new NeeoAdsStatusModel("Declined",false));
        dataList.add(new NeeoAdsStatusModel("Finished",false));
        dataList.add(new NeeoAdsStatusModel("Inactive",false));
        dataList.add(new NeeoAdsStatusModel("Archived",false));
        dataList.add(new NeeoAdsStatusModel("Draft",false));
        return dataList;
    }
    private ArrayList<NeeoAdsFilterModel> filterList() {
        ArrayList<NeeoAdsFilterModel> dataList = new ArrayList<>();
        dataList.add(new NeeoAdsFilterModel("All",true));
        dataList.add(new NeeoAdsFilterModel("Your post",false));
        dataList.add(new NeeoAdsFilterModel("Your video",false));
        dataList.add(new NeeoAdsFilterModel("Website",false));
        dataList.add(new NeeoAdsFilterModel("Product",false));
        dataList.add(new NeeoAdsFilterModel("Business video",false));
        dataList.add(new NeeoAdsFilterModel("Messages",false));
        dataList.add(new NeeoAdsFilterModel("People",false));
        return dataList;
    }

    private final MediatorLiveData<Resource<List<NeeoAdModel>>> getAdsListResponse  = new MediatorLiveData<>();
    public void callAdsListApi(){
        // Each call adds the new request's LiveData as a further source. postValue then forwards
        // every value it emits to observers on the main thread, asynchronously.
        getAdsListResponse.addSource(repository.getAdsList(), getAdsListResponse::postValue);
    }

    public MediatorLiveData<Resource<List<NeeoAdModel>>> getGetAdsList() {
        return getAdsListResponse;
    }
    private final MediatorLiveData<Resource<JsonObject>> adDeleteResponse  = new MediatorLiveData<>();
    public void deleteAd(NeeoAdModel model){
        // Every delete adds its own source, so the result of each request reaches the same
        // observer in turn.
        adDeleteResponse.addSource(repository.deletePromotionByID(model), adDeleteResponse::postValue);
    }

    public MediatorLiveData<Resource<JsonObject>> getAdDeleteResponse() {
        return adDeleteResponse;
    }
}
