/*
 * Response naming a group and whether the request was allowed. Gson fills isAllowed from the JSON
 * key "isAlow", and the object goes through a Parcel with groupId first, then the flagged boolean.
 */
package com.dalnelin.channel.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SyncChannelDiscussionResponseModel(

        @SerializedName("groupId")
        var groupId: String? = null,

        @SerializedName("isAlow")
        var isAllowed: Boolean? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        // Nullable boolean: a presence flag, then the value as 0/1
        val isAllowed = this.isAllowed
        if (isAllowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAllowed) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SyncChannelDiscussionResponseModel> {

        override fun createFromParcel(parcel: Parcel) = SyncChannelDiscussionResponseModel(

                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<SyncChannelDiscussionResponseModel>(size)

    }

}
