package com.dalnelin.videostreaming.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This model used for provide request model to report a streamer
 * */
@Parcelize
data class StreamingReportRequestModel(
    @SerializedName("channelName")
    var channelName: String? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("hostUsername")
    var hostUsername: String? = null,
    @SerializedName("reason")
    var reason: String? = null,
):Parcelable
