/*
 * Asks the web service to remove a channel's image by sending a ProfileInfoRequest with the
 * channel id and file type "5", then posts the response body to the LiveData.
 */
package com.dalnelin.channel.data.repository

import androidx.lifecycle.MutableLiveData

import com.dalnelin.chatmessenger.models.ProfileInfoRequest
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory
import com.dalnelin.chatmessenger.utils.NeeoLogger

import java.io.IOException

import retrofit2.Response

private const val TAG = "NeeoChannelRepository"

suspend fun loadRemoveImagePath(
    channelJid: String?,
    removeImageRequestLiveData: MutableLiveData<WebResponse<Any>>
) {
    val removeImageRequest = ProfileInfoRequest()
    removeImageRequest.setgID(channelJid)
    removeImageRequest.fileType = "5"
    try {
        // execute runs the call synchronously, so this must run off the main thread; body() is
        // null for a non-successful HTTP status, and that null is posted as is.
        val browseListResponse: Response<WebResponse<Any>?> =
            WebServicesFactory.createService(NeeoWebServices::class.java)
                .removeImage(removeImageRequest).execute()
        NeeoLogger.LogError(TAG, "${browseListResponse.body()}...body")
        removeImageRequestLiveData.postValue(browseListResponse.body())
    } catch (e: IOException) {
        e.printStackTrace()
        removeImageRequestLiveData.postValue(null)
    }
}
