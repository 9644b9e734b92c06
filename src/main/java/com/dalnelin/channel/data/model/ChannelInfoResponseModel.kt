/*
 * Holds one channel record built from JSON, with the keys given by the SerializedName annotations,
 * and lets it be passed through an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: the strings id, groupId and username, then the isActive
 * flag ints, channelName, the isPublic flag ints, and the three remaining strings. Changing the
 * order on one side only would misalign every later read.
 */
package com.dalnelin.channel.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and mutable, but the two flags default to false rather than null, so
 * a freshly built instance writes both flags as present.
 */
data class ChannelInfoResponseModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("group_id")
    var groupId: String? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("is_active")
    var isActive: Boolean? = false,
    @SerializedName("channel_name")
    var channelName: String? = null,
    @SerializedName("is_public")
    var isPublic: Boolean? = false,
    @SerializedName("updateOn")
    var updateOn: String? = null,
    @SerializedName("createdOn")
    var createdOn: String? = null,
    @SerializedName("description")
    var description: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelInfoResponseModel> = object :
            Parcelable.Creator<ChannelInfoResponseModel> {
            // Reads back in writeToParcel's order. Example for isActive: the ints 1,0 give false,
            // 1,1 give true, and a lone 0 gives null, in which case no second int is read before
            // channelName.
            override fun createFromParcel(parcel: Parcel): ChannelInfoResponseModel {
                return ChannelInfoResponseModel(
                    id = parcel.readString(),
                    groupId = parcel.readString(),
                    username = parcel.readString(),
                    isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    channelName = parcel.readString(),
                    isPublic = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    updateOn = parcel.readString(),
                    createdOn = parcel.readString(),
                    description = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ChannelInfoResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(groupId)
            writeString(username)
            // A null Boolean is written as a single 0, otherwise as 1 followed by the value
            if (isActive == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isActive == true) 1 else 0)
            }
            writeString(channelName)
            // Uses the same presence-then-value encoding as isActive, so createFromParcel reads
            // one or two ints here depending on whether the flag is null.
            if (isPublic == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isPublic == true) 1 else 0)
            }
            writeString(updateOn)
            writeString(createdOn)
            writeString(description)
        }
    }

}
