/*
 * Parcelable wrapper around one Location, matching the serialized location field. Its parcel form
 * is just the Location's two doubles, written and read through Location's own methods, so the
 * order set there governs this class too.
 */
package com.dalnelin.dashboard.mapbox.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Geometry(@SerializedName("location") val location: Location) : Parcelable {
  constructor(parcel: Parcel) : this(
    Location.CREATOR.createFromParcel(parcel)
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    location.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Geometry> {
    override fun createFromParcel(parcel: Parcel): Geometry {
      return Geometry(parcel)
    }

    override fun newArray(size: Int): Array<Geometry?> {
      return arrayOfNulls(size)
    }
  }
}
