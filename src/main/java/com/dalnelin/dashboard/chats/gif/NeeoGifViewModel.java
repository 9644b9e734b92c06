/*
 * Loads GIFs of a chosen type through NeeoGifRepository. setType stores the type, and getGifs
 * passes 1 to the inherited caller. The switchMap then points mGifsResponse at repository.getGifs
 * for the current type; any other caller value yields an absent LiveData. Call setType before
 * getGifs, because mType is read only when the switch fires.
 */
package com.dalnelin.dashboard.chats.gif;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.database.entities.NeeoGifModel;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

public class NeeoGifViewModel extends BaseViewModel {

    LiveData<Resource<List<NeeoGifModel>>> mGifsResponse;
    List<NeeoGifModel> cacheResponse;
    private NeeoGifRepository repository;
    private String mType;

    @Inject
    public NeeoGifViewModel(NeeoGifRepository repository) {
        super(repository);
        // With a null repository the constructor returns early, leaving both repository and
        // mGifsResponse null.
        if (repository == null) return;

        this.repository = repository;

        // switchMap drops the previous repository source each time the caller emits, so only the
        // latest request feeds observers.
        mGifsResponse = Transformations.switchMap(getCaller(), integer -> {
            if (integer == 1) {
                return repository.getGifs(mType);
            }
            return AbsentLiveData.create();
        });
    }

    public void getGifs() {
        setCaller(1);
    }

    public void setType(String type) {
        mType = type;
    }

    public String getType() {
        return mType;
    }

    public LiveData<Resource<List<NeeoGifModel>>> getmGifsResponse() {
        return mGifsResponse;
    }

    public void insertGif(NeeoGifModel neeoGifModel) {
        repository.insertGif(neeoGifModel);
    }
}
