/*
 * Holds the sticker list for one category page and exposes it as LiveData that the fragment
 * observes. getStickers calls clearSources and then attaches a single repository source to the
 * mediator, so calling it again subscribes it afresh. The recent category turns usage records into
 * sticker models on the disk executor and posts the result. Any other category passes the
 * repository list straight through. The view model also keeps the category and the selfClick flag
 * for the fragment.
 */
package com.dalnelin.dashboard.chats.localsticker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.dashboard.chats.remotestickers.NeeoRemoteStickerRepository;
import com.dalnelin.utils.CustomMediatorLiveData;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerModel;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerWithUsage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoLocalStickerViewModel extends BaseViewModel {
    private final AppExecutors appExecutors;
    private final MutableLiveData<String> categoryId = new MutableLiveData<>();
    private final NeeoRemoteStickerRepository remoteStickerRepository;
    private final CustomMediatorLiveData<List<NeeoStickerModel>> liveData = new CustomMediatorLiveData<>();
    private NeeoStickerCategoryModel neeoStickerWithCategory;
    /**
     * Set by the fragment on a tap and cleared by the fragment when the next list arrives.
     */
    private boolean selfClick = false;

    @Inject
    public NeeoLocalStickerViewModel(NeeoRemoteStickerRepository repository, AppExecutors appExecutors) {
        super(repository);
        this.appExecutors = appExecutors;
        this.remoteStickerRepository = repository;
    }

    public void setNeeoStickerWithCategory(NeeoStickerCategoryModel neeoStickerWithCategory) {
        this.neeoStickerWithCategory = neeoStickerWithCategory;
    }

    /**
     * Requires setNeeoStickerWithCategory first, because a null category or category ID throws
     * here.
     */
    public void getStickers() {
        liveData.clearSources();
        // Category "0" holds the recently used stickers
        if (neeoStickerWithCategory.getCategoryID().equalsIgnoreCase("0")) {
            liveData.addSource(remoteStickerRepository.getRecentStickers(), new Observer<List<NeeoStickerWithUsage>>() {
                @Override
                public void onChanged(List<NeeoStickerWithUsage> neeoStickerWithUsages) {
                    // The mapping runs on the disk executor, so postValue rather than setValue
                    // hands the list back to the main thread.
                    appExecutors.diskIO().execute(() -> {
                        List<NeeoStickerModel> tmpSticker = new ArrayList<>();
                        for (NeeoStickerWithUsage usage : neeoStickerWithUsages) {
                            // Each usage record is unwrapped to its sticker, keeping the
                            // repository's order.
                            tmpSticker.add(usage.getNeeoStickerModel());
                        }
                        liveData.postValue(tmpSticker);
                    });
                }
            });
        } else {
            // Other categories already yield sticker models, so they are forwarded unchanged with
            // setValue from the mediator's callback.
            liveData.addSource(remoteStickerRepository.getLocalStickerByCategoryId(neeoStickerWithCategory.getCategoryID()), tmp -> liveData.setValue(tmp));
        }
    }

    @Nullable
    public NeeoStickerCategoryModel getNeeoStickerWithCategory() {
        return neeoStickerWithCategory;
    }

    /**
     * Delegates to the repository; the fragment calls this on every successful tap.
     */
    public void insertUsedSticker(NeeoStickerModel model) {
        remoteStickerRepository.insertRecentUsedSticker(model);
    }

    @NonNull
    public LiveData<List<NeeoStickerModel>> getLiveData() {
        return liveData;
    }

    public void setSelfClick(boolean selfClick) {
        this.selfClick = selfClick;
    }

    public boolean isSelfClick() {
        return selfClick;
    }
}
