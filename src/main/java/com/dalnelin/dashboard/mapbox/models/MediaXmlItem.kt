/*
 * Media record from JSON with an optional thumbnail, file name, path, type code and username,
 * passed between components as a Parcelable. Fields are written and read in declaration order.
 * Strings carry their own null marker in the parcel, but the nullable type int needs an explicit
 * flag.
 */
package com.dalnelin.dashboard.mapbox.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MediaXmlItem(
  @SerializedName("thumbnail") val thumbnail: String? = null,
  @SerializedName("mediaFileName") val mediaFileName: String? = null,
  @SerializedName("mediaPath") val mediaPath: String? = null,
  @SerializedName("type") val type: Int? = null,
  @SerializedName("username") val username: String? = null
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(thumbnail)
    parcel.writeString(mediaFileName)
    parcel.writeString(mediaPath)
    // Presence flag first, then the value when present
    if (type == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(type)
    }
    parcel.writeString(username)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<MediaXmlItem> {
    override fun createFromParcel(parcel: Parcel): MediaXmlItem {
      return MediaXmlItem(parcel)
    }

    override fun newArray(size: Int): Array<MediaXmlItem?> {
      return arrayOfNulls(size)
    }
  }
}
