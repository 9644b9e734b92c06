/*
 * Keeps the fixed list of setting rows and exposes it as LiveData filtered by a search string.
 * Setting the filter through either loadResource triggers the switchMap, which swaps in a fresh
 * LiveData. That LiveData holds the full list for a null query, or otherwise the rows whose titles
 * contain the query, ignoring case. It also passes tapped row ids to the fragment through
 * openNewActivity and looks up a row's title by id.
 */
package com.dalnelin.dashboard.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoSettingFragmentViewModel extends AndroidViewModel {
    List<NeeoAppSettingModel> settingList;
    /**
     * Current search text: null means no filter, and the empty string matches every row.
     */
    MutableLiveData<String> filterString = new MutableLiveData<>();

    LiveData<List<NeeoAppSettingModel>> resourceList;
    Application application;
    SingleLiveEvent<Integer> openNewActivity = new SingleLiveEvent<>();

    @Inject
    public NeeoSettingFragmentViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        // Built once per view model, so the titles are the resource strings as they were at
        // construction.
        settingList = getResourceList();
        resourceList = Transformations.switchMap(filterString, query -> {
            if (filterString == null) {
                return AbsentLiveData.create();
            } else {
                return getAllSettingList(filterString.getValue());
            }
        });
    }

    /**
     * Ids 7, 8 and 9 are matched by number in the fragment, so changing an id here changes which
     * screen that row opens.
     */
    private List<NeeoAppSettingModel> getResourceList() {
        List<NeeoAppSettingModel> neeoAppSettingModels = new ArrayList<>();
        neeoAppSettingModels.add(new NeeoAppSettingModel(application.getString(R.string.txt_invite_friend), com.dalnelin.chatmessenger.ui.R.drawable.neeo_ic_invite_friend, 0));
        neeoAppSettingModels.add(new NeeoAppSettingModel(application.getString(com.dalnelin.chatmessenger.ui.R.string.txt_notifications), com.dalnelin.chatmessenger.ui.R.drawable.neeo_ic_notifications, 1));
        neeoAppSettingModels.add(new NeeoAppSettingModel(application.getString(R.string.txt_call_setting), com.dalnelin.chatmessenger.ui.R.drawable.neeo_ic_call_setting, 2));
        neeoAppSettingModels.add(new NeeoAppSettingModel(application.getString(R.string.txt_chat_setting), com.dalnelin.chatmessenger.ui.R.drawable.neeo_ic_chat_setting, 3));
        neeoAppSettingModels.add(new NeeoAppSettingModel(application.getString(R.string.txt_near_by_setting), com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_nearby_settings, 4));
        neeoAppSettingModels.add(new NeeoAppSettingModel(application.getString(R.string.txt_blocked_contacts), com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_blocked_contacts, 5));
        neeoAppSettingModels.add(new NeeoAppSettingModel(application.getString(R.string.txt_about_us), com.dalnelin.chatmessenger.ui.R.drawable.neeo_ic_logo, 6));
        neeoAppSettingModels.add(new NeeoAppSettingModel(application.getString(R.string.txt_privacy_policy), com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_privacy_policy, 7));
        neeoAppSettingModels.add(new NeeoAppSettingModel(application.getString(R.string.txt_terms_and_condition), com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_terms_conditions, 8));
        neeoAppSettingModels.add(new NeeoAppSettingModel(application.getString(R.string.txt_community_guidline), com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_community_guidelines, 9));
        return neeoAppSettingModels;
    }

    /**
     * Returns a one-shot LiveData: the unfiltered list itself when the query is null, otherwise a
     * filtered copy.
     */
    private MutableLiveData<List<NeeoAppSettingModel>> getAllSettingList(String query) {
        if (query == null) {
            MutableLiveData<List<NeeoAppSettingModel>> liveData = new MutableLiveData<>();
            liveData.setValue(settingList);
            return liveData;
        } else {
            return getFilterString(filterString.getValue());
        }
    }

    /**
     * Example: with query "CALL", a title "Call Settings" matches because both sides are
     * lowercased to "call". The result is a new list, so it is empty rather than null when nothing
     * matches; query must be non-null.
     */
    public MutableLiveData<List<NeeoAppSettingModel>> getFilterString(String query) {
        List<NeeoAppSettingModel> modelList = new ArrayList<>();
        MutableLiveData<List<NeeoAppSettingModel>> liveData = new MutableLiveData<>();
        for (NeeoAppSettingModel model : settingList) {
            if (model.getSettingTitle().toLowerCase().contains(query.toLowerCase())) {
                modelList.add(model);
            }
        }
        liveData.setValue(modelList);
        return liveData;
    }

    /**
     * Resets the filter to the empty string, which shows every row.
     */
    public void loadResource() {
        filterString.setValue("");
    }

    public void loadResource(String query) {
        filterString.setValue(query);
    }

    public String getFilterString() {
        return filterString.getValue();
    }

    public LiveData<List<NeeoAppSettingModel>> getResourcesList() {
        return resourceList;
    }

    /**
     * Searches the list currently held by resourceList, which under an active filter holds only
     * the matching rows; returns null when none of them has the id.
     */
    public String getSelectedItemTitle(int id){
        List<NeeoAppSettingModel> list=resourceList.getValue();
        for (NeeoAppSettingModel model : list) {
            if (model.id==id) {
                return model.settingTitle;
            }
        }
        return null;
    }
    
    public SingleLiveEvent<Integer> getOpenNewActivity() {
        return openNewActivity;
    }

    /**
     * The fragment's click handler calls this with the tapped row's id.
     */
    public void setOpenNewActivity(int value) {
        this.openNewActivity.setValue(value);
    }
}
