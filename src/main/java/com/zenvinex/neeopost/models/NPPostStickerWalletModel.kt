/*
 * Holds three optional whole numbers that Gson fills from JSON under matching field names. The
 * class also lets them travel between Android components as a Parcelable, and CREATOR rebuilds
 * each instance through the Parcel constructor.
 */
package com.zenvinex.neeopost.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NPPostStickerWalletModel(
    @SerializedName("bundleId")
    val bundleId: Long? = null,
    @SerializedName("bundleValue")
    val bundleValue: Long? = null,
    @SerializedName("bundleCost")
    val bundleCost : Long? = null,
) : Parcelable {
    /**
     * Must read in the same order that writeToParcel writes. For example, (5, null, 10) comes back
     * as 5, null, 10, since writeValue tags nulls.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(bundleId)
        parcel.writeValue(bundleValue)
        parcel.writeValue(bundleCost)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NPPostStickerWalletModel> {
        override fun createFromParcel(parcel: Parcel): NPPostStickerWalletModel {
            return NPPostStickerWalletModel(parcel)
        }

        override fun newArray(size: Int): Array<NPPostStickerWalletModel?> {
            return arrayOfNulls(size)
        }
    }
}
