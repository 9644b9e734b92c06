/*
 * Latitude and longitude pair, mapped from lat and lng in JSON and made parcelable. The parcel
 * holds lat then lng as doubles, and the constructor must read them in that same order or the
 * values swap.
 */
package com.dalnelin.dashboard.mapbox.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Location(
  @SerializedName("lat") val lat: Double,
  @SerializedName("lng") val lng: Double
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readDouble(),
    parcel.readDouble()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(lat)
    parcel.writeDouble(lng)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Location> {
    override fun createFromParcel(parcel: Parcel): Location {
      return Location(parcel)
    }

    override fun newArray(size: Int): Array<Location?> {
      return arrayOfNulls(size)
    }
  }
}
