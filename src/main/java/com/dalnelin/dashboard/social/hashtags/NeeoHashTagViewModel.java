/*
 * Holds the hashtag picker's paged search results and the user's selection, keyed by hashtag name.
 */
package com.dalnelin.dashboard.social.hashtags;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.HashTag;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class NeeoHashTagViewModel extends BaseViewModel  {
    private LiveData<Resource<List<HashTag>>> mData;
    /**
     * Sorted alphabetically by name, so a name can be selected at most once; the adaptor shares
     * this same instance.
     */
    private TreeMap<String,HashTag> mSelectedHashTags;
    @Inject
    public NeeoHashTagViewModel(NeeoHashTagRepository repository) {
        super(repository);
        this.mSelectedHashTags = new TreeMap<>();
        // On each caller emission switchMap drops the prior source. A value of 1 fetches with the
        // query, skip and page size read at that moment, so those must be set before
        // getHashTags(); any other value gives an absent stream.
        mData = Transformations.switchMap(getCaller(), (Function1<Integer, LiveData<Resource<List<HashTag>>>>) integer -> {
            if(integer==1) {
                return repository.getHashTags(getQuery(), getSkipItem(), getPageSize());
            }else {
                return AbsentLiveData.create();
            }
        });
    }

    public LiveData<Resource<List<HashTag>>> getData() {
        return mData;
    }
    public void getHashTags(){
        setCaller(1);
    }

    public TreeMap<String, HashTag> getSelectedHashTags() {
        return mSelectedHashTags;
    }

    public void setSelectedHashTags(TreeMap<String, HashTag> selectedHashTags) {
        mSelectedHashTags = selectedHashTags;
    }
}
