/*
 * Models a user or place on the map. All fields are nullable, Gson fills them through the
 * SerializedName keys, and Parcelable passes the object between Android components. writeToParcel
 * and CREATOR.createFromParcel must visit the twelve fields in the same constructor order. Each
 * nullable Boolean, Double or Int is stored as a presence int followed by its value.
 */
package com.dalnelin.dashboard.mapbox.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Users(
    @SerializedName("timeStamp") val timeStamp: String? = null,
    @SerializedName("isContactEnable") val isContactEnable: Boolean? = null,
    @SerializedName("avatarUrl") val avatarUrl: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("isPrivateAccount") val isPrivateAccount: Boolean? = null,
    @SerializedName("resizeAvatarUrl") val resizeAvatarUrl: String? = null,
    @SerializedName("showProfileImage") val showProfileImage: Boolean? = null,
    @SerializedName("isPlace") val isPlace: Boolean? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("status") val status: Int? = null
) : MapItem(), Parcelable {

    /**
     * Reports USER so code handling MapItem values can tell this entry apart from the view-more
     * and view-less entries.
     */
    override fun type(): MapItemType = MapItemType.USER

    /**
     * Returns the object as JSON with the same SerializedName keys, instead of the data class
     * default text.
     */
    override fun toString(): String = Gson().toJson(this)


    companion object CREATOR : Parcelable.Creator<Users> {
        override fun createFromParcel(parcel: Parcel): Users {
            // Arguments are read in parameter order. Each conditional reads the presence int
            // first, so a 0 yields null without using up a value; for example, 1 then 0 gives
            // isContactEnable = false.
            return Users(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Users?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {

        return 0
    }

    /**
     * Strings go through writeString, which carries null itself. Other fields write 0 for null, or
     * 1 and then the value; for example, latitude 51.5 writes 1 then 51.5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeStamp)
        if (isContactEnable == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isContactEnable) 1 else 0)
        }
        parcel.writeString(avatarUrl)
        if (latitude == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        parcel.writeString(name)
        if (isPrivateAccount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrivateAccount) 1 else 0)
        }
        parcel.writeString(resizeAvatarUrl)
        if (showProfileImage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (showProfileImage) 1 else 0)
        }
        if (isPlace == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPlace) 1 else 0)
        }
        parcel.writeString(username)
        if (longitude == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
            // status is written last, so it must also be read last.
            if (status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }


}
