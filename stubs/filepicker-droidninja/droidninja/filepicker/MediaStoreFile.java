// Stand-in for droidninja.filepicker.MediaStoreFile (FilePicker by droidninja, not served by the
// registry): one picked photo or video, as a local file path and its media type (1 image, 3 video,
// as in MediaStore).
package droidninja.filepicker;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaStoreFile implements Parcelable {

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 3;

    private final String mPath;
    private final int mType;

    public MediaStoreFile(String path, int type) {
        mPath = path;
        mType = type;
    }

    protected MediaStoreFile(Parcel in) {
        mPath = in.readString();
        mType = in.readInt();
    }

    public String getPath() {
        return mPath;
    }

    public int getType() {
        return mType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPath);
        dest.writeInt(mType);
    }

    public static final Creator<MediaStoreFile> CREATOR = new Creator<MediaStoreFile>() {
        @Override
        public MediaStoreFile createFromParcel(Parcel in) {
            return new MediaStoreFile(in);
        }

        @Override
        public MediaStoreFile[] newArray(int size) {
            return new MediaStoreFile[size];
        }
    };
}
