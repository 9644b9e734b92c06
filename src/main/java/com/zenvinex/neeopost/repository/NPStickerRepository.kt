/*
 * Fetches sticker lists and posts sticker gifts through the web service, turning each asynchronous
 * reply into LiveData of Resource. Both calls create the LiveData and enqueue the request. They
 * post success only for a well-formed reply with code 1, otherwise a generic localized error. The
 * phone number from shared preferences identifies the user in sticker queries.
 */
package com.zenvinex.neeopost.repository

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenvinex.neeopost.NeeoBaseApp
import com.zenvinex.neeopost.NeeoPostConstants
import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.network.NPWebService
import com.zenvinex.neeopost.network.Resource
import com.zenvinex.neeopost.network.WebResponse
import com.zenvinex.neeopost.ui.sticker.model.NPStickerGiftRequest
import com.zenvinex.neeopost.ui.sticker.model.NPStickerGiftedResponseModel
import com.zenvinex.neeopost.ui.sticker.model.Sticker

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call

@Singleton
class NPStickerRepository @Inject
constructor(
    private val mPreferences: SharedPreferences,
    internal val mNeeoBaseApp: NeeoBaseApp,
    private val mNpWebService: NPWebService
){
    // Re-read from preferences on every access. An unset number yields an empty string, which is
    // still sent to the server.
    val selfUid: String
        get() = mPreferences.getString(NeeoPostConstants.phonenumber, "").toString()


    // Returns at once. Observers first see loading with oldList, so existing stickers can stay
    // shown, then one success or error.
    fun getStickersFromServerByCategory(categoryName: String?, oldList: ArrayList<Sticker>?):LiveData<Resource<ArrayList<Sticker>>>{
        val data: MutableLiveData<Resource<ArrayList<Sticker>>> = MutableLiveData()
        // Uses setValue, so this method must run on the main thread; the callbacks use postValue
        // instead.
        data.value = Resource.loading(oldList)
        mNpWebService.getStickersAPI(selfUid,categoryName).enqueue(object : retrofit2.Callback<WebResponse<ArrayList<Sticker>>> {
            override fun onResponse(call: Call<WebResponse<ArrayList<Sticker>>>, response: retrofit2.Response<WebResponse<ArrayList<Sticker>>>) {
                try {
                    // Success needs all four checks. For example, an HTTP 200 whose body has code
                    // 0 still becomes an error.
                    if (response.isSuccessful && response.body() != null && response.body()!!.code == 1 && response.body()!!.data != null) {
                        data.postValue(Resource.success(response.body()!!.data))
                    } else {
                        data.postValue(Resource.error(mNeeoBaseApp.applicationContext.getString(R.string.txt_something), null))
                    }
                }catch (e:Exception){
                    data.postValue(Resource.error(mNeeoBaseApp.applicationContext.getString(R.string.txt_something), null))
                    e.printStackTrace()
                }
            }

            // Network failures discard the throwable and show the generic message.
            override fun onFailure(call: Call<WebResponse<ArrayList<Sticker>>>, t: Throwable) {
                data.postValue(Resource.error(mNeeoBaseApp.applicationContext.getString(R.string.txt_something), null))
            }
        })
        return data
    }

    // Unlike the sticker fetch, no loading state is set, so observers see nothing until the reply
    // arrives. The request is passed on even if null.
    fun postStickerOnServer(stickerRequest: NPStickerGiftRequest?):LiveData<Resource<NPStickerGiftedResponseModel>>{
        val data: MutableLiveData<Resource<NPStickerGiftedResponseModel>> = MutableLiveData()
        mNpWebService.postStickerAPI(stickerRequest).enqueue(object : retrofit2.Callback<WebResponse<NPStickerGiftedResponseModel>> {
            override fun onResponse(call: Call<WebResponse<NPStickerGiftedResponseModel>>, response: retrofit2.Response<WebResponse<NPStickerGiftedResponseModel>>) {
                try {
                    if (response.isSuccessful && response.body() != null && response.body()!!.code == 1 && response.body()!!.data != null) {
                        data.postValue(Resource.success(response.body()!!.data))
                    } else {
                        data.postValue(Resource.error(mNeeoBaseApp.applicationContext.getString(R.string.txt_something), null))
                    }
                }catch (e:Exception){
                    data.postValue(Resource.error(mNeeoBaseApp.applicationContext.getString(R.string.txt_something), null))
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<WebResponse<NPStickerGiftedResponseModel>>, t: Throwable) {
                data.postValue(Resource.error(mNeeoBaseApp.applicationContext.getString(R.string.txt_something), null))
            }
        })
        return data
    }
}
