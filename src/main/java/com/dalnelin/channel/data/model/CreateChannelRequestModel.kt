/*
 * Holds four strings and a public flag under camelCase JSON keys, and makes them Parcelable.
 * writeToParcel writes the strings in declaration order and then the flag as a presence int plus a
 * value int. createFromParcel reads the same sequence, so the field order must stay matched on
 * both sides.
 */
package com.dalnelin.channel.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * isPublic defaults to false, so unless it is explicitly set to null it is always written as two
 * ints.
 */
data class CreateChannelRequestModel(
    @SerializedName("channelName")
    var channelName: String? = null,
    @SerializedName("groupId")
    var groupId: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("isPublic")
    var isPublic: Boolean? = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateChannelRequestModel> =
            object : Parcelable.Creator<CreateChannelRequestModel> {
                // Reads the four strings before the flag, matching writeToParcel. Reading the flag
                // first would misalign every value that follows.
                override fun createFromParcel(parcel: Parcel): CreateChannelRequestModel {
                    return CreateChannelRequestModel(
                        channelName = parcel.readString(),
                        groupId = parcel.readString(),
                        url = parcel.readString(),
                        description = parcel.readString(),
                        isPublic = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<CreateChannelRequestModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelName)
        parcel.writeString(groupId)
        parcel.writeString(url)
        parcel.writeString(description)
        // A null Boolean is written as a single 0, otherwise as 1 followed by the value
        if (isPublic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPublic == true) 1 else 0)
        }
    }
}
