package com.zenvinex.neeopost.models

import com.google.gson.annotations.SerializedName

/**
 * Model class for response of verifying the coins bundle purchase
 */
data class TokenVerificationResponse(
    @SerializedName("userWallet")
    var userWallet: Int?,
    @SerializedName("status")
    var status: Boolean?)
