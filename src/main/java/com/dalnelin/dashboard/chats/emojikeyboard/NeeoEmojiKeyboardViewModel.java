/*
 * Backs the emoji keyboard with sticker categories exposed as LiveData, driven by the caller value
 * inherited from BaseViewModel. getLocalStickers sets the caller to 1, and the switchMap then
 * points stickerCategories at the local sticker stream from the remote sticker repository; any
 * other caller value yields an AbsentLiveData. The view model also keeps simple UI state: a
 * first-load flag, a usage flag and the previous tab position. It also asks the GIF and sticker
 * repositories whether recent GIFs or stickers exist.
 */
package com.dalnelin.dashboard.chats.emojikeyboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.dashboard.chats.gif.NeeoGifRepository;
import com.dalnelin.dashboard.chats.remotestickers.NeeoRemoteStickerRepository;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class  NeeoEmojiKeyboardViewModel extends BaseViewModel {

    private boolean isFirst;
    private boolean isUsage;
    /**
     * -1 means no previous tab position has been recorded yet.
     */
    private int mPreviousPosition = -1;
    private LiveData<List<NeeoStickerCategoryModel>> stickerCategories;
    private NeeoRemoteStickerRepository neeoRemoteStickerRepository;
    private final NeeoGifRepository neeoGifRepository;

    @Inject
    public NeeoEmojiKeyboardViewModel(NeeoEmojiKeyboardRepository repository, NeeoGifRepository neeoGifRepository,
                                      NeeoRemoteStickerRepository neeoRemoteStickerRepository) {
        super(repository);
        this.neeoRemoteStickerRepository = neeoRemoteStickerRepository;
        this.neeoGifRepository = neeoGifRepository;
        // isFirst starts as true for every new view model and stays true until a caller resets it.
        setFirst(true);
        // Each new caller value replaces the previous source. A value of 1 switches to local
        // stickers, and 2 switches to an AbsentLiveData.
        stickerCategories = Transformations.switchMap(getCaller(), (Function1<Integer, LiveData<List<NeeoStickerCategoryModel>>>) integer -> integer == 1 ? neeoRemoteStickerRepository.getLocalStickers() : AbsentLiveData.create());
    }

    /**
     * This returns nothing. It only sets the caller to 1, and the sticker list arrives through the
     * LiveData from getStickerCategories.
     */
    public void getLocalStickers() {
        setCaller(1);

    }

    public LiveData<List<NeeoStickerCategoryModel>> getStickerCategories() {
        return stickerCategories;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public int getPreviousPosition() {
        return mPreviousPosition;
    }

    public void setPreviousPosition(int previousPosition) {
        this.mPreviousPosition = previousPosition;
    }

    public void deleteStickerCategory(String stickerCategoryId) {
        // Deletion is passed straight to the repository, and this method returns no result.
        neeoRemoteStickerRepository.deleteStickerAndCategory(stickerCategoryId);
    }

    public boolean isUsage() {
        return isUsage;
    }

    public void setUsage(boolean usage) {
        isUsage = usage;
    }

    public boolean hasLocalGifs() {
        return neeoGifRepository.hasLocalGifs();
    }

    public boolean hasRecentStickers() {
        return neeoRemoteStickerRepository.hasRecentStickers();
    }
}
