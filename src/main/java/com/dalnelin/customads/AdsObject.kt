package com.dalnelin.customads

/**
 * Holds one ad's data. Only id is required; strings default empty, isStatus to 1 and isRunining to
 * true.
 */
data class AdsObject(
    val id: Int,
    val countryCode: String = "",
    val description: String = "",
    val link: String = "",
    val name: String = "",
    val thumbnail: String = "",
    val media: String = "",
    val isStatus: Int = 1,
    val isRunining: Boolean = true
)
