/*
 * Holds the result of removing a participant from a group. Gson fills status, groupId and
 * participant from JSON keys of the same names, and the object can be written to and rebuilt from
 * an Android Parcel.
 */
package com.dalnelin.channel.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NeeoChannelRemoveSubscriberResponseModel(

        @SerializedName("status")
        var status: Boolean? = null,

        @SerializedName("groupId")
        var groupId: String? = null,

        @SerializedName("participant")
        var participant: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable boolean: a presence flag, then the value as 0/1
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
        parcel.writeString(groupId)
        parcel.writeString(participant)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NeeoChannelRemoveSubscriberResponseModel> {

        /**
         * Reads back in the order writeToParcel wrote. For status true the parcel holds 1, 1, for
         * false 1, 0, and for null a lone 0, so the second readInt runs only after a nonzero flag.
         */
        override fun createFromParcel(parcel: Parcel) = NeeoChannelRemoveSubscriberResponseModel(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<NeeoChannelRemoveSubscriberResponseModel>(size)

    }

}
