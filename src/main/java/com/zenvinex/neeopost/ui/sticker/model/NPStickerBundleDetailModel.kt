/*
 * Carries a post id, another user's uid, a post category and a sticker url between Android
 * components as a Parcelable.
 */
package com.zenvinex.neeopost.ui.sticker.model

import android.os.Parcel
import android.os.Parcelable

data class NPStickerBundleDetailModel(
    var postId: Long,
    var otherPersonUid: String,
    var postCategory: Int,
    var stickerUrl: String
) :
    Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; reading a null string throws at
     * the not-null assertion.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readInt(),
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(postId)
        writeString(otherPersonUid)
        writeInt(postCategory)
        writeString(stickerUrl)
    }

    companion object CREATOR : Parcelable.Creator<NPStickerBundleDetailModel> {
        override fun createFromParcel(source: Parcel): NPStickerBundleDetailModel =
            NPStickerBundleDetailModel(source)

        override fun newArray(size: Int): Array<NPStickerBundleDetailModel?> =
            arrayOfNulls(size)
    }
}
