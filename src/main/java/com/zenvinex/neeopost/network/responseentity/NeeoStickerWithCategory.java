/*
 * Groups one sticker category with its list of stickers and passes both through a Parcel; neither
 * field has a JSON annotation. The category is written as a nested Parcelable and the list as a
 * typed list, and the reading constructor must consume them in that same order.
 */
package com.zenvinex.neeopost.network.responseentity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NeeoStickerWithCategory implements Parcelable {

    private NeeoStickerCategoryModel categoryModel;
    private List<NeeoStickerModel> stickers;


    public NeeoStickerWithCategory() {
    }


    protected NeeoStickerWithCategory(Parcel in) {
        // writeParcelable stores the class name, so reading it back needs a class loader that can
        // find the nested category type.
        categoryModel = in.readParcelable(NeeoStickerCategoryModel.class.getClassLoader());
        // Uses the sticker CREATOR directly to match writeTypedList, which writes no class name
        // for each element.
        stickers = in.createTypedArrayList(NeeoStickerModel.CREATOR);
    }

    public static final Creator<NeeoStickerWithCategory> CREATOR = new Creator<NeeoStickerWithCategory>() {
        @Override
        public NeeoStickerWithCategory createFromParcel(Parcel in) {
            return new NeeoStickerWithCategory(in);
        }

        @Override
        public NeeoStickerWithCategory[] newArray(int size) {
            return new NeeoStickerWithCategory[size];
        }
    };

    public NeeoStickerCategoryModel getCategoryModel() {
        return categoryModel;
    }

    public void setCategoryModel(NeeoStickerCategoryModel categoryModel) {
        this.categoryModel = categoryModel;
    }

    public List<NeeoStickerModel> getStickers() {
        return stickers;
    }

    public void setStickers(List<NeeoStickerModel> stickers) {
        this.stickers = stickers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(categoryModel, i);
        parcel.writeTypedList(stickers);
    }
}
