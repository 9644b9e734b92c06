package com.dalnelin.videostreaming.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This model used for provide request model to gift
 * */
@Parcelize
data class StreamingGiftRequestModel(
    @SerializedName("channelId")
    var channelId: Long? = null,
    @SerializedName("senderId")
    var senderId: String? = null,
    @SerializedName("receiverId")
    var receiverId: String? = null,
    @SerializedName("stickerId")
    var stickerId: String? = null,
    @SerializedName("coins")
    var coins: Long? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null
):Parcelable
