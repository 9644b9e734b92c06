/*
 * Carries one subscriber's name, jid, status, avatarUrl and timeStamp, and writes them to a Parcel
 * one field at a time.
 */
package com.dalnelin.channel.data.model

import android.os.Parcel
import android.os.Parcelable

data class NeeoChannelSubscriberModel(

        var name: String? = null,
        var jid: String? = null,
        var status: Int = 0,

        var avatarUrl: String? = null,
        var timeStamp: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(jid)
        // status is a non-null Int defaulting to 0, so it is written directly with no presence
        // flag.
        parcel.writeInt(status)

        parcel.writeString(avatarUrl)
        parcel.writeString(timeStamp)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NeeoChannelSubscriberModel> {

        /**
         * Arguments are evaluated left to right, so the reads follow the write order; reordering
         * either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = NeeoChannelSubscriberModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),

                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<NeeoChannelSubscriberModel>(size)

    }

}
