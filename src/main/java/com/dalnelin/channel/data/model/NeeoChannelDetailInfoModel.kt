/*
 * Carries the details of one channel, including its subscribers, across Android Parcels. The write
 * and read paths mirror each other field by field: five strings, a counted run of subscriber
 * records, a plain int, two strings, then two nullable ints coded as a flag and a value. Any field
 * added or reordered must change writeToParcel and Creator.createFromParcel together, or every
 * later read lands on the wrong bytes.
 */
package com.dalnelin.channel.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * subscribersCount is stored and parcelled separately from subscribersList, so the two can hold
 * different numbers.
 */
class NeeoChannelDetailInfoModel(
        var channelJid: String? = null,
        var channelAdmin: String? = null,
        var channelTitle: String? = null,
        var channelParticipants: String? = null,
        var channelCreatedDate: String? = null,
        var subscribersList: MutableList<NeeoChannelSubscriberModel> = ArrayList(),
        var subscribersCount: Int = 0,
        var channelIconTimeStamp: String? = null,
        var channelLink: String? = null,
        var channelMemberType: Int? = null,
        var isDiscussionOn: Int?= null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelJid)
        parcel.writeString(channelAdmin)
        parcel.writeString(channelTitle)
        parcel.writeString(channelParticipants)
        parcel.writeString(channelCreatedDate)
        // The size goes first so the reader knows how many subscriber records follow; an empty
        // list writes just 0.
        parcel.writeInt(subscribersList.size)
        subscribersList.forEach {
            // Each subscriber writes itself inline with the same flags, so its byte layout must
            // match what NeeoChannelSubscriberModel.CREATOR reads back.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(subscribersCount)
        parcel.writeString(channelIconTimeStamp)
        parcel.writeString(channelLink)
        // Nullable ints are written as a presence flag followed by the value
        channelMemberType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For example, channelMemberType = 2 writes 1 then 2, and null writes only 0.
                parcel.writeInt(it)
            }
        }
        isDiscussionOn.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NeeoChannelDetailInfoModel> {
        override fun createFromParcel(parcel: Parcel): NeeoChannelDetailInfoModel {
            return NeeoChannelDetailInfoModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { count ->
                        MutableList(count) { NeeoChannelSubscriberModel.CREATOR.createFromParcel(parcel) }
                    },
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<NeeoChannelDetailInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NeeoChannelDetailInfoModel> = Creator()
    }

}
