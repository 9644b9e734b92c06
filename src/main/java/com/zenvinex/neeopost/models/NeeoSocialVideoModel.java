/*
 * Parcelable set of video edit settings: trim start and end, rotation, a slow-motion factor and a
 * filter type. getProcessingOptions copies them into a VideoProcessingOptions for processing. New
 * instances start with start 0, end null, rotation 0, slow motion 1f and the DEFAULT filter. The
 * two Long bounds are parcelled behind presence bytes, so null survives the round trip. The filter
 * is stored by enum name.
 */
package com.zenvinex.neeopost.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnelin.customui.exofilters.VideoFiltersBuilder;
import com.dalnelin.customui.videoprocessing.VideoProcessingOptions;
import com.zenvinex.neeopost.utilities.NPLogger;

public class NeeoSocialVideoModel implements Parcelable {

    /**
     * Log tag used only by the NPLogger call in writeToParcel. It is not written to the parcel.
     */
    String TAG = "NeeoSocialVideoModel";
    /**
     * Boxed so that an unset bound can be null. The parcel format keeps that null.
     */
    private Long mStartDuration;
    private Long mEndDuration;
    private int rotationDegree = 0;
    private float mSlowMotion = 1f;
    private VideoFiltersBuilder.FilterType filterType = VideoFiltersBuilder.FilterType.DEFAULT;

    /**
     * Sets only the start bound to 0. The end bound stays null until setEndDuration is called.
     */
    public NeeoSocialVideoModel() {
        mStartDuration = 0L;
    }

    /**
     * Each bound is preceded by a byte: 0 means null, and anything else means a long follows. For
     * example, start 0L and end null are written as byte 1, long 0, byte 0.
     */
    protected NeeoSocialVideoModel(Parcel in) {
        if (in.readByte() == 0) {
            mStartDuration = null;
        } else {
            mStartDuration = in.readLong();
        }
        if (in.readByte() == 0) {
            mEndDuration = null;
        } else {
            mEndDuration = in.readLong();
        }
        rotationDegree = in.readInt();
        mSlowMotion = in.readFloat();
        // Restores the filter by constant name. A name with no matching constant makes valueOf
        // throw IllegalArgumentException, so renaming a constant breaks parcels written under the
        // old name.
        filterType = VideoFiltersBuilder.FilterType.valueOf(in.readString());
    }

    public static final Creator<NeeoSocialVideoModel> CREATOR = new Creator<NeeoSocialVideoModel>() {
        @Override
        public NeeoSocialVideoModel createFromParcel(Parcel in) {
            return new NeeoSocialVideoModel(in);
        }

        @Override
        public NeeoSocialVideoModel[] newArray(int size) {
            return new NeeoSocialVideoModel[size];
        }
    };

    public int getRotationDegree() {
        return rotationDegree;
    }

    public void setRotationDegree(int rotationDegree) {
        this.rotationDegree = rotationDegree;
    }

    public Long getStartDuration() {
        return mStartDuration;
    }

    public void setStartDuration(Long mStartDuration) {
        this.mStartDuration = mStartDuration;
    }

    public Long getEndDuration() {
        return mEndDuration;
    }

    public void setEndDuration(Long mEndDuration) {
        this.mEndDuration = mEndDuration;
    }

    public VideoFiltersBuilder.FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(VideoFiltersBuilder.FilterType filterType) {
        this.filterType = filterType;
    }

    public float getSlowMotion() {
        return mSlowMotion;
    }

    public void setSlowMotion(float mSlowMotion) {
        this.mSlowMotion = mSlowMotion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the presence byte the Parcel constructor expects before each optional long.
        if (mStartDuration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mStartDuration);
        }
        if (mEndDuration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mEndDuration);
        }
        dest.writeInt(rotationDegree);
        dest.writeFloat(mSlowMotion);
        // Logs the filter name every time the model is parcelled.
        NPLogger.LogError(TAG, " filter value " + filterType.name());
        // Calls name() on filterType, so it must not be null. The reader reverses this with
        // valueOf.
        dest.writeString(filterType.name());
    }

    /**
     * Copies all five settings field for field. Null bounds stay null in the options, and the
     * boxed Longs are shared rather than re-created.
     */
    public VideoProcessingOptions getProcessingOptions() {
        VideoProcessingOptions model = new VideoProcessingOptions();
        model.filterType = filterType;
        model.mSlowMotion = mSlowMotion;
        model.rotationDegree = rotationDegree;
        model.mStartDuration = mStartDuration;
        model.mEndDuration = mEndDuration;
        return model;
    }
}
