/*
 * Exposes search results as a LiveData that switches on an integer trigger. search() sets 1, which
 * runs repository.search with the current query, skip count and page size. resetSearch() sets 0,
 * which swaps in an absent LiveData and drops the previous request.
 */
package com.dalnelin.dashboard.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class SearchViewModel extends BaseViewModel {
    LiveData<Resource<List<UserModel>>> searchResponse;
    String mSearchText;
    int mSkipCount = 0;
    int mSize = 10;
    private SearchRepository repository;


    @Inject
    public SearchViewModel(SearchRepository repository) {
        super(repository);
        searchResponse = Transformations.switchMap(getCaller(), (Function1<Integer, LiveData<Resource<List<UserModel>>>>) input -> {
            if (input == 1) {
                // The fields are read when the trigger fires, so callers set them first; a skip of
                // 10 and a size of 10 are sent as "10" and "10".
                return repository.search(mSearchText, "" + mSkipCount, "" + mSize);
            }
            return AbsentLiveData.create();
        });
    }


    void search() {
        getCaller().setValue(1);
    }

    void resetSearch() {
        getCaller().setValue(0);
    }


}
