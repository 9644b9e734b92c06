/*
 * Pairs a sticker with a recent-sticker record in one plain holder. It has no serialization
 * annotations and is not Parcelable, and both fields stay null until set.
 */
package com.zenvinex.neeopost.network.responseentity;

public class NeeoStickerWithUsage {

    private NeeoRecentSticker neeoRecentSticker;
    private NeeoStickerModel neeoStickerModel;


    public NeeoRecentSticker getNeeoRecentSticker() {
        return neeoRecentSticker;
    }

    public void setNeeoRecentSticker(NeeoRecentSticker neeoRecentSticker) {
        this.neeoRecentSticker = neeoRecentSticker;
    }

    public NeeoStickerModel getNeeoStickerModel() {
        return neeoStickerModel;
    }

    public void setNeeoStickerModel(NeeoStickerModel neeoStickerModel) {
        this.neeoStickerModel = neeoStickerModel;
    }
}
