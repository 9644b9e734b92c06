package com.dalnelin.videostreaming.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This model used for provide response model from gift response
 * */
@Parcelize
data class StreamingStickerGiftedResponseModel(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("timeStamp")
    var timeStamp: Long = 0,
):Parcelable
