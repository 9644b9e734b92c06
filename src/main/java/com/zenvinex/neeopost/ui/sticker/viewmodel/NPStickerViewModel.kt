/*
 * Setting mSelectedCategory puts a category name into a request LiveData. A switchMap on that
 * request asks the repository for the category's stickers, passing any list saved earlier by
 * cacheResponse. postSticker builds a gift request from a sticker and the sender and receiver ids,
 * and a second switchMap sends it to the repository. The balance comes from a
 * WalletBalanceLiveData keyed by the saved user id. A list of at most one element holds the
 * currently selected sticker.
 */
package com.zenvinex.neeopost.ui.sticker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.zenvinex.neeopost.network.Resource
import com.zenvinex.neeopost.network.Status
import com.zenvinex.neeopost.repository.NPStickerRepository
import com.zenvinex.neeopost.repository.NPWalletRepository
import com.zenvinex.neeopost.ui.sticker.model.NPStickerCategory
import com.zenvinex.neeopost.ui.sticker.model.NPStickerGiftRequest
import com.zenvinex.neeopost.ui.sticker.model.NPStickerGiftedResponseModel
import com.zenvinex.neeopost.ui.sticker.model.Sticker
import com.zenvinex.neeopost.ui.wallet.utis.WalletBalanceLiveData
import com.zenvinex.neeopost.utilities.AbsentLiveData

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlin.properties.Delegates

class NPStickerViewModel @Inject constructor(private val mStickerRepository: NPStickerRepository,
                                             private val npWalletRepository: NPWalletRepository) : ViewModel() {

    val mStatus: MutableLiveData<Status> = MutableLiveData()

    val mCurrentStatus: LiveData<Status> = mStatus

    val balanceLiveData: LiveData<Int> = WalletBalanceLiveData.get(npWalletRepository.getSavedUserId(), npWalletRepository.npWebService)

    private val mSelectedStickerList: ArrayList<Sticker> = ArrayList()

    // Changing the category triggers a fetch of that category's stickers
    var mSelectedCategory: NPStickerCategory by Delegates.observable(NPStickerCategory.FEATURED) { _, _, _ ->
        when(mSelectedCategory){

            // These strings equal the enum constant names, so the cache filled by cacheResponse
            // under mSelectedCategory.name is found by the switchMap lookup. The delegate fires
            // only on assignment, so the initial FEATURED value fetches nothing until a category
            // is set.
            NPStickerCategory.FEATURED -> getStickersByCategory("FEATURED")

            NPStickerCategory.POPULAR -> getStickersByCategory("POPULAR")

            NPStickerCategory.MULTI -> getStickersByCategory("MULTI")

            NPStickerCategory.FAMILY_PRESTIGE -> getStickersByCategory("FAMILY_PRESTIGE")

            NPStickerCategory.VIP -> getStickersByCategory("VIP")

            else -> {

            }
        }
    }

    private val mPostStickerRequest: MutableLiveData<NPStickerGiftRequest> = MutableLiveData()

    private val mStickersRequestByCategory: MutableLiveData<String?> = MutableLiveData()

    /**
     * Each new category name swaps the observed source to a fresh repository call, and responses
     * from the previous category stop reaching observers. A null name yields AbsentLiveData.
     */
    var mSyncStickersResponse: LiveData<Resource<ArrayList<Sticker>>>
        = mStickersRequestByCategory.switchMap(
            { input: String? ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                // A category that has never been cached gets an empty list here.
                mStickerRepository.getStickersFromServerByCategory(input, _responseHashMap[input] ?: ArrayList())
            }
        })

    var mPostStickerResponse: LiveData<Resource<NPStickerGiftedResponseModel>> = mPostStickerRequest.switchMap(
        { input: NPStickerGiftRequest? ->
        if (input == null){
            AbsentLiveData.create()
        }
        else{
            mStickerRepository.postStickerOnServer(input)
        }
    })

    fun getStickersByCategory(categoryName: String){
        // This uses setValue, so it must run on the main thread.
        mStickersRequestByCategory.value = categoryName
    }

    fun postSticker(postId: Long?, otherPersonUid: String?, sticker: Sticker){

        val request = NPStickerGiftRequest(
            postId = postId,
            senderId = mSelfUid,
            receiverId = otherPersonUid,
            stickerId = sticker.stickerId.toString(),
            coins = sticker.stickerCost,
            imageUrl = sticker.stickerUrl
        )
        // The request only reaches the server while mPostStickerResponse has an active observer.
        mPostStickerRequest.value = request
    }

    val mSelfUid: String
        get() = mStickerRepository.selfUid

    /**
     * This map is keyed by category name and is only written by cacheResponse.
     */
    private val _responseHashMap: HashMap<String, ArrayList<Sticker>> = HashMap()

    fun cacheResponse(list: ArrayList<Sticker>){
        // The list is stored under the category selected at call time. If the category changed
        // before the response was cached, the list is filed under the new category.
        _responseHashMap[mSelectedCategory.name] = list
    }


    val mBalance: Int
    get() {
        // This is 0 until the shared balance LiveData has a value.
        return balanceLiveData.value ?: 0
    }

    fun updateBalance(balance: Int) {
        // This updates the shared instance, so observers of balanceLiveData receive the new
        // balance.
        WalletBalanceLiveData.get(npWalletRepository.getSavedUserId(), npWalletRepository.npWebService).updateValue(balance)
    }

    fun updateSelectedStickerList(sticker: Sticker){
        if (mSelectedStickerList.size > 0){
            mSelectedStickerList.clear()
        }
        // Clearing first keeps the list at most one element long, and the new sticker replaces any
        // earlier one.
        mSelectedStickerList.add(sticker)
    }

    fun clearSelectedStickerList(){
        if (mSelectedStickerList.size > 0){
            mSelectedStickerList.clear()
        }
    }

    /**
     * This is null when no sticker is selected, for example after clearSelectedStickerList.
     */
    val selectedSticker: Sticker? get() = if (mSelectedStickerList.size > 0) mSelectedStickerList[0] else null


}
