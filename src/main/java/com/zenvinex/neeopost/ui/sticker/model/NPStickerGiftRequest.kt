/*
 * Holds the fields of a sticker gift, which Gson maps under the SerializedName keys and which can
 * also pass between components as a Parcelable. Every field may be null.
 */
package com.zenvinex.neeopost.ui.sticker.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NPStickerGiftRequest(
    @SerializedName("postId")
    var postId: Long? = null,

    @SerializedName("senderId")
    var senderId: String? = null,

    @SerializedName("receiverId")
    var receiverId: String? = null,

    @SerializedName("stickerId")
    val stickerId: String? = null,

    @SerializedName("coins")
    val coins: Long? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null
):Parcelable {
    /**
     * writeValue and readValue keep a type marker, so null ids and coin counts survive the round
     * trip where writeLong would not. Fields are read back in write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()
    )

    /**
     * The order here must match the Parcel constructor exactly, or fields shift into the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(postId)
        parcel.writeString(senderId)
        parcel.writeString(receiverId)
        parcel.writeString(stickerId)
        parcel.writeValue(coins)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NPStickerGiftRequest> {
        override fun createFromParcel(parcel: Parcel): NPStickerGiftRequest {
            return NPStickerGiftRequest(parcel)
        }

        override fun newArray(size: Int): Array<NPStickerGiftRequest?> {
            return arrayOfNulls(size)
        }
    }
}
