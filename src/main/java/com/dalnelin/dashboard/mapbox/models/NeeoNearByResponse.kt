/*
 * Nearby-search result holding lists of places and users, read from JSON and passed as a
 * Parcelable. Each list is parcelled as a presence flag, then a count and its items, so a null
 * list stays null instead of becoming empty. Places go through writeParcelable and readParcelable,
 * which also record the class, while users are written and read directly by their own methods, so
 * the two paths must not be mixed.
 */
package com.dalnelin.dashboard.mapbox.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NeeoNearByResponse(
  @SerializedName("places") val places: MutableList<Places>? = ArrayList(),
  @SerializedName("users") val users: MutableList<Users>? = ArrayList()
) : Parcelable {
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else {
      val size = parcel.readInt()
      val list = ArrayList<Places>(size)
      for (i in 0 until size) {
        // The non-null assertion throws if a stored place reads back as null.
        list.add(parcel.readParcelable<Places>(Places::class.java.classLoader)!!)
      }
      list
    },
    if (parcel.readInt() == 0) null else {
      val size = parcel.readInt()
      val list = ArrayList<Users>(size)
      for (i in 0 until size) {
        list.add(Users.CREATOR.createFromParcel(parcel))
      }
      list
    }
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Each list: presence flag, then size and items when present
    if (places == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(places.size)
      for (place in places) {
        parcel.writeParcelable(place, flags)
      }
    }
    if (users == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(users.size)
      for (user in users) {
        user.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<NeeoNearByResponse> {
    override fun createFromParcel(parcel: Parcel): NeeoNearByResponse {
      return NeeoNearByResponse(parcel)
    }

    override fun newArray(size: Int): Array<NeeoNearByResponse?> {
      return arrayOfNulls(size)
    }
  }
}
