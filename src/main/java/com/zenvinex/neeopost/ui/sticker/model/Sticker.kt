/*
 * Sticker holds one sticker's id, name, image URL, coin cost and category as filled by Gson from
 * the JSON keys, plus two fields used only by the UI. It also flattens itself into an Android
 * Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes them, so
 * both must change together.
 */
package com.zenvinex.neeopost.ui.sticker.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Sticker(

    @SerializedName("id")
    var stickerId: Long? = null,

    @SerializedName("artistName")
    var stickerName: String? = null,

    @SerializedName("imageUrl")
    var stickerUrl: String? = null,

    @SerializedName("coins")
    var stickerCost: Long? = null,

    @SerializedName("category")
    var category: String? = null,

    var isSelected: Boolean = false,

    var selectedStickerPosition: Int? = -1

) : Parcelable{
    /**
     * The nullable Long and Int fields go through readValue/writeValue, so a null id, cost or
     * position survives the round trip. The `as?` cast turns the boxed result back into the
     * nullable type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(stickerId)
        parcel.writeString(stickerName)
        parcel.writeString(stickerUrl)
        parcel.writeValue(stickerCost)
        parcel.writeString(category)
        // isSelected is stored as one byte: 1 for true, 0 for false. The constructor treats any
        // non-zero byte as true.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeValue(selectedStickerPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds a Sticker from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Sticker> {
        override fun createFromParcel(parcel: Parcel): Sticker {
            return Sticker(parcel)
        }

        override fun newArray(size: Int): Array<Sticker?> {
            return arrayOfNulls(size)
        }
    }


}
