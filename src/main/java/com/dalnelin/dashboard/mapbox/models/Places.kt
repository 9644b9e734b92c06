/*
 * Holds one place record that Gson fills from the JSON keys named in each SerializedName
 * annotation and that Parcelize makes passable through a Bundle or Intent. Every property is
 * nullable and defaults to null, so any key missing from the JSON stays null.
 */
package com.dalnelin.dashboard.mapbox.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties only.
 */
@Parcelize
data class Places(

	@field:SerializedName("hours")
	val hours: String? = null,

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("websiteLink")
	val websiteLink: String? = null,

	@field:SerializedName("latitude")
	val latitude: Double? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("countryName")
	val countryName: String? = null,

	@field:SerializedName("resizeAvatarUrl")
	val resizeAvatarUrl: String? = null,

	@field:SerializedName("mediaXml")
	val mediaXml: List<MediaXmlItem>? = null,

	@field:SerializedName("phoneNo")
	val phoneNo: String? = null,

	@field:SerializedName("showProfileImage")
	val showProfileImage: Boolean? = null,

	@field:SerializedName("username")
	val username: String? = null,

	@field:SerializedName("isPlace")
	val isPlace: Boolean? = null,

	@field:SerializedName("longitude")
	val longitude: Double? = null,

	@field:SerializedName("geometry")
	val geometry: Geometry? = null,

	@field:SerializedName("formatted_address")
	val formattedAddress: String? = null
): MapItem(), Parcelable {
	/**
	 * Returns PLACE even when the isPlace field is false or null.
	 */
	override fun type(): MapItemType {
		return MapItemType.PLACE
	}
}
