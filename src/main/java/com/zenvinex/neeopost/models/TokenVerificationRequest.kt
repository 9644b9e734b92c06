package com.zenvinex.neeopost.models

import com.google.gson.annotations.SerializedName

/**
 * Model class for request of verifying the coins bundle purchase
 */
data class TokenVerificationRequest(
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("purchaseToken")
    var purchaseToken: String? = null
)
