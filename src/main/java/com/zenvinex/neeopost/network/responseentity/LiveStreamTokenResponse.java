/*
 * Holds a live stream's publisher and subscriber tokens, numeric id, username, channel name and
 * title, and carries them between Android components as a Parcelable.
 */
package com.zenvinex.neeopost.network.responseentity;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveStreamTokenResponse implements Parcelable {
    /**
     * The string fields start as empty strings rather than null, so an object made by the
     * no-argument constructor can be read without null checks.
     */
    public String publisherToken="";
    public String subscriberToken="";

    public long id;

    public String username="";
    public String channelName="";
    public String title="";

    public LiveStreamTokenResponse() {
    }

    /**
     * Reads the long id first and then the five strings, matching writeToParcel exactly; any
     * change in order would shift every value after it.
     */
    public LiveStreamTokenResponse(Parcel in) {
        id=in.readLong();
        publisherToken = in.readString();
        subscriberToken = in.readString();
        username = in.readString();
        channelName = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(publisherToken);
        dest.writeString(subscriberToken);
        dest.writeString(username);
        dest.writeString(channelName);
        dest.writeString(title);
    }




    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveStreamTokenResponse> CREATOR = new Creator<LiveStreamTokenResponse>() {
        @Override
        public LiveStreamTokenResponse createFromParcel(Parcel in) {
            return new LiveStreamTokenResponse(in);
        }

        @Override
        public LiveStreamTokenResponse[] newArray(int size) {
            return new LiveStreamTokenResponse[size];
        }
    };


}
