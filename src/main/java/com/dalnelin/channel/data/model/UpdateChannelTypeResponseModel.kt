/*
 * Holds the status flag and message of a channel-type update reply, which Gson fills by the
 * serialized names, and passes it between Android components as a Parcelable. writeToParcel and
 * Creator must keep one field order: a presence int, the status int when present, then the
 * message.
 */
package com.dalnelin.channel.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateChannelTypeResponseModel(
    @SerializedName("status") var status: Boolean?= false,
    @SerializedName("message") var message: String?= null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A leading 0 marks a null status; otherwise 1 is followed by the value.
        val status = status
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (status) 1 else 0)
        }
        writeString(message)
    }

    class Creator : Parcelable.Creator<UpdateChannelTypeResponseModel> {
        /**
         * Arguments are evaluated left to right, so the presence int is read first; ints 1, 0 give
         * status false, and a lone 0 gives null.
         */
        override fun createFromParcel(source: Parcel): UpdateChannelTypeResponseModel = UpdateChannelTypeResponseModel(
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString()
        )

        override fun newArray(size: Int): Array<UpdateChannelTypeResponseModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateChannelTypeResponseModel> = Creator()
    }
}
