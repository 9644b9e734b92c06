/*
 * Holds the group id and participant named in a subscriber-removal request, sent as JSON under the
 * keys groupId and participant through Gson and parcelled as two strings in that order.
 */
package com.dalnelin.channel.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NeeoChannelRemoveSubscriberRequestModel(
        @SerializedName("groupId")
        var groupId: String? = null,
        @SerializedName("participant")
        var participant: String? = null) : Parcelable {

    /**
     * Either string may be null; writeString records the null and readString returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(participant)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NeeoChannelRemoveSubscriberRequestModel> {
        /**
         * This reads in write order, groupId first and then participant.
         */
        override fun createFromParcel(parcel: Parcel): NeeoChannelRemoveSubscriberRequestModel {
            return NeeoChannelRemoveSubscriberRequestModel(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<NeeoChannelRemoveSubscriberRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NeeoChannelRemoveSubscriberRequestModel> = Creator()
    }

}
