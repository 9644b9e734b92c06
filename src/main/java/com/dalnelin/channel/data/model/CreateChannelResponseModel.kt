/*
 * Holds a channel record read from JSON, with Gson mapping each key named in @SerializedName onto
 * a property, and lets Android pass it between components as a Parcel. A Parcel carries no field
 * names, so writeToParcel and Creator.createFromParcel must visit the ten fields in exactly the
 * same order and format. The companion CREATOR is the static field Android looks up to rebuild the
 * object from a Parcel.
 */
package com.dalnelin.channel.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a key missing from the JSON leaves that property at its default
 * rather than failing.
 */
data class CreateChannelResponseModel(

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
        var description: String? = null,

        @SerializedName("room_id")
        var roomId: String? = null) : Parcelable {

    /**
     * The layout is three strings, the isActive flag and value, one string, the isPublic flag and
     * value, then four strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(groupId)
        parcel.writeString(username)
        // Nullable booleans are written as a presence flag followed by the value
        isActive.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For example, true writes 1 then 1, false writes 1 then 0, and null writes only
                // 0, so a reader must check the flag before reading a second int.
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(channelName)
        isPublic.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(updateOn)
        parcel.writeString(createdOn)
        parcel.writeString(description)
        parcel.writeString(roomId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CreateChannelResponseModel> {
        override fun createFromParcel(parcel: Parcel): CreateChannelResponseModel {
            return CreateChannelResponseModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CreateChannelResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateChannelResponseModel> = Creator()
    }

}
