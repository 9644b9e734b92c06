/*
 * Exposes sticker category and unicode searches as LiveData by routing string triggers through
 * Transformations.switchMap into the repository, and forwards category toggles and recent-sticker
 * writes to it. Setting query or unicode starts a new repository request, and the switched
 * LiveData follows only the latest one.
 */
package com.dalnelin.dashboard.chats.remotestickers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerModel;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class NeeoRemoteStickerViewModel extends BaseViewModel {
    private final MutableLiveData<String> query = new MutableLiveData<>();
    private final MutableLiveData<String> unicode = new MutableLiveData<>();
    private LiveData<Resource<List<NeeoStickerCategoryModel>>> data;
    private LiveData<Resource<List<NeeoStickerModel>>> uniCodeSearchResponse;
    private NeeoRemoteStickerRepository remoteStickerRepository;

    @Inject
    public NeeoRemoteStickerViewModel(NeeoRemoteStickerRepository stickerRepository) {
        super(stickerRepository);
        // A null repository leaves data, uniCodeSearchResponse and remoteStickerRepository null,
        // so the getters return null.
        if (stickerRepository == null) {
            return;
        }

        this.remoteStickerRepository =  stickerRepository;

        data = Transformations.switchMap(query,
                (Function1<String, LiveData<Resource<List<NeeoStickerCategoryModel>>>>) search -> {
            // A null search gives AbsentLiveData instead of calling the repository.
            if (search != null) {
                return stickerRepository.getRemoteStickers(search);
            } else {
                return AbsentLiveData.create();
            }
        });

        uniCodeSearchResponse = Transformations.switchMap(unicode,
                (Function1<String, LiveData<Resource<List<NeeoStickerModel>>>>) search -> {
            if (search != null) {
                return stickerRepository.getRemoteUnicodeStickers(search);
            } else {
                return AbsentLiveData.create();
            }
        });
    }

    public void getStickers() {
        // getQuery comes from the base class; setting the same id again still calls the
        // repository, which then answers from its in-memory cache. setValue requires the main
        // thread.
        query.setValue(getQuery());
    }

    public LiveData<Resource<List<NeeoStickerModel>>> getUniCodeSearchResponse() {
        return uniCodeSearchResponse;
    }


    public LiveData<Resource<List<NeeoStickerCategoryModel>>> getData() {
        return data;
    }

    /**
     * Replaces only the exposed field; getStickers keeps feeding the original switchMap, which
     * getData then no longer returns.
     */
    public void setData(LiveData<Resource<List<NeeoStickerCategoryModel>>> data) {
        this.data = data;
    }

    public void insertOrDeleteCategory(NeeoStickerCategoryModel model) {
        remoteStickerRepository.insertOrDeleteCategory(model);
    }

    public void setUniCode(String value) {
        // Must be called on the main thread; a null value switches to AbsentLiveData.
        this.unicode.setValue(value);
    }

    public void insertUsedSticker(NeeoStickerModel mediaModel) {
        remoteStickerRepository.insertRecentUsedSticker(mediaModel);
    }
}
