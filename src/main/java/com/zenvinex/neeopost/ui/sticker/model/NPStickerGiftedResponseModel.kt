/*
 * Holds a gift response's status, message and wallet value, which Gson maps from the status,
 * message and wallet keys and which can pass between components as a Parcelable.
 */
package com.zenvinex.neeopost.ui.sticker.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NPStickerGiftedResponseModel(
    @SerializedName("status")
    val status: Boolean = false,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("wallet")
    val wallet: Int = 0
):Parcelable {
    /**
     * The boolean travels as one byte, written as 1 for true and 0 for false; any non-zero byte
     * reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (status) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(wallet)
    }

    fun status(): Boolean {
        return status
    }

    /**
     * Returns the text "null" when message is null, through Kotlin's nullable toString.
     */
    fun message(): String {
        return message.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NPStickerGiftedResponseModel> {
        override fun createFromParcel(parcel: Parcel): NPStickerGiftedResponseModel {
            return NPStickerGiftedResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<NPStickerGiftedResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
