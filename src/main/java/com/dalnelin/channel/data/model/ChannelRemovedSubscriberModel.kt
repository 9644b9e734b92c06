/*
 * Carries three strings, id, groupId and participant, read from JSON keys of the same names, and
 * makes the record Parcelable. writeToParcel writes them in that order and createFromParcel reads
 * them back in that order, so the two methods must change together.
 */
package com.dalnelin.channel.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The JSON key for the group is groupId here, not the group_id used by ChannelInfoResponseModel.
 * All three fields default to null.
 */
data class ChannelRemovedSubscriberModel(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("groupId")
        var groupId: String? = null,
        @SerializedName("participant")
        var participant: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelRemovedSubscriberModel> = object :
                Parcelable.Creator<ChannelRemovedSubscriberModel> {
            // A null string written by writeToParcel comes back as null, because readString
            // returns null for a null entry.
            override fun createFromParcel(parcel: Parcel): ChannelRemovedSubscriberModel {
                return ChannelRemovedSubscriberModel(
                        id = parcel.readString(),
                        groupId = parcel.readString(),
                        participant = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ChannelRemovedSubscriberModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(groupId)
            writeString(participant)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
