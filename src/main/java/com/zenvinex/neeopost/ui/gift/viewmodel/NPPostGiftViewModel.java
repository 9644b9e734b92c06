/*
 * Loads gifts by post id through a switchMap. Each getGifts call puts an id into mPostId, and the
 * switchMap moves mSyncGiftsResponse onto the repository's LiveData for that id, dropping the
 * previous source. Observers therefore only get results for the latest id. Nothing is requested
 * before the first getGifts call.
 */
package com.zenvinex.neeopost.ui.gift.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.repository.NPPostRepository;
import com.zenvinex.neeopost.ui.gift.model.Gift;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The gifts given on one post. getGifts loads them from the server; mSyncGiftsResponse carries
 * the result.
 */
public class NPPostGiftViewModel extends ViewModel {

    private final MutableLiveData<Long> mPostId = new MutableLiveData<>();

    public final LiveData<Resource<ArrayList<Gift>>> mSyncGiftsResponse;

    @Inject
    public NPPostGiftViewModel(NPPostRepository mPostRepository) {
        mSyncGiftsResponse = Transformations.switchMap(mPostId, postId -> {
            // The null branch hands back an AbsentLiveData, so no request is made without an id.
            if (postId == null) {
                return AbsentLiveData.create();
            }
            return mPostRepository.getPostGiftsFromServer(postId);
        });
    }

    public void getGifts(long postId) {
        // setValue has to be called on the main thread.
        mPostId.setValue(postId);
    }
}
