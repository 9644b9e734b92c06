/*
 * Request body naming a group and whether discussion should be on. Gson serialises it under the
 * keys groupId and isDiscussionOn, and it can be written to an Android Parcel.
 */
package com.dalnelin.channel.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SyncChannelDiscussionRequestModel(

        @SerializedName("groupId")
        var groupId: String? = null,

        @SerializedName("isDiscussionOn")
        var isDiscussionOn: Boolean? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // groupId is written before the flag pair, so createFromParcel must read it first.
        parcel.writeString(groupId)
        // Nullable boolean: a presence flag, then the value as 0/1
        val isDiscussionOn = this.isDiscussionOn
        if (isDiscussionOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDiscussionOn) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SyncChannelDiscussionRequestModel> {

        override fun createFromParcel(parcel: Parcel) = SyncChannelDiscussionRequestModel(

                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<SyncChannelDiscussionRequestModel>(size)

    }

}
