/*
 * Wraps a single nullable Boolean, filled from the JSON key isAlow, and makes it Parcelable by
 * writing a presence int followed by a value int.
 */
package com.dalnelin.channel.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The property name differs from its JSON key, so the SerializedName annotation decides which key
 * fills isAllowed. Unlike the flags in the other models, it defaults to null.
 */
data class CheckChannelDiscussionStateResponseModel(
    @SerializedName("isAlow")
    var isAllowed: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckChannelDiscussionStateResponseModel> =
            object : Parcelable.Creator<CheckChannelDiscussionStateResponseModel> {
                override fun createFromParcel(parcel: Parcel): CheckChannelDiscussionStateResponseModel {
                    // Example: the ints 1,1 give true, 1,0 give false, and 0 gives null, with only
                    // one int read in that case.
                    return CheckChannelDiscussionStateResponseModel(isAllowed = if (parcel.readInt() == 0) null else parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<CheckChannelDiscussionStateResponseModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null Boolean is written as a single 0, otherwise as 1 followed by the value
        if (isAllowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAllowed == true) 1 else 0)
        }
    }

}
