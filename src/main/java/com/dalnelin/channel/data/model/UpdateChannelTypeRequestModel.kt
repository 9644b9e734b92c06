/*
 * Request body for setting whether a group is public. Gson serialises it as groupId and isPublic,
 * and the Parcel form is a string followed by a flagged boolean.
 */
package com.dalnelin.channel.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateChannelTypeRequestModel(

        @SerializedName("groupId")
        var groupId: String? = null,

        @SerializedName("isPublic")
        var isPublic: Boolean? = false

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        // Nullable boolean: a presence flag, then the value as 0/1
        val isPublic = this.isPublic
        if (isPublic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPublic) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UpdateChannelTypeRequestModel> {

        override fun createFromParcel(parcel: Parcel) = UpdateChannelTypeRequestModel(

                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<UpdateChannelTypeRequestModel>(size)

    }

}
