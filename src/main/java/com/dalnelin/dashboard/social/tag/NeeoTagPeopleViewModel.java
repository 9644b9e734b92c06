/*
 * View model that holds the tag selection and a request stream built with switchMap over the base
 * class's caller LiveData. Setting the caller to 1 runs repository.searchMutualUsers with the
 * current UID, skip, page size and query; any other value maps to an empty AbsentLiveData. So
 * every setter for the paging parameters must be called before getMutuals.
 */
package com.dalnelin.dashboard.social.tag;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class NeeoTagPeopleViewModel extends BaseViewModel {

    private NeeoTagPeopleRepository repository;
    private HashMap<String, UserModel> mSelectedItems = new HashMap<>();
    private LiveData<Resource<List<UserModel>>> data;

    @Inject
    public NeeoTagPeopleViewModel(NeeoTagPeopleRepository repository) {
        super(repository);
        // The repository arguments are read only when the caller value changes. This means a later
        // setSkipItem or setQuery has no effect until getMutuals runs again.
        data = Transformations.switchMap(getCaller(), (Function1<Integer, LiveData<Resource<List<UserModel>>>>) input -> {
            if (input == 1) {
                return repository.searchMutualUsers(getUID(), getSkipItem(), getPageSize(), getQuery());
            } else {
                return AbsentLiveData.create();
            }
        });
    }

    public LiveData<Resource<List<UserModel>>> getData() {
        return data;
    }

    public void getMutuals() {
        // Re-setting 1 still emits, so switchMap starts a new repository request each time.
        getCaller().setValue(1);
    }

    public void setSelectedItems(HashMap<String, UserModel> mSelectedItems) {
        // Swaps in the map reference itself, with no copy. The adaptor keeps whichever map it was
        // handed in setSelected.
        this.mSelectedItems = mSelectedItems;
    }

    public HashMap<String, UserModel> getSelectedItems() {
        return mSelectedItems;
    }
}
