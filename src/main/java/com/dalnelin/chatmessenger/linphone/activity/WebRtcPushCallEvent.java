/*
 * Carries a push-call event with an event code, caller name and video and nearby flags. Parcelable
 * lets it travel inside Intents and Bundles.
 */
package com.dalnelin.chatmessenger.linphone.activity;

import android.os.Parcel;
import android.os.Parcelable;

public class WebRtcPushCallEvent implements Parcelable {
    public int events;
    public String name;
    public boolean isVideoCall, isNearByMe;

    public WebRtcPushCallEvent(boolean isVideoCall, int events, boolean isNearByMe, String name) {
        this.isVideoCall = isVideoCall;
        this.events = events;
        this.isNearByMe = isNearByMe;
        this.name = name;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: name, events, then the two flags,
     * each stored as one byte where nonzero means true. Changing either side alone breaks
     * unparceling.
     */
    protected WebRtcPushCallEvent(Parcel in) {
        name = in.readString();
        events = in.readInt();
        isVideoCall = in.readByte() != 0;
        isNearByMe = in.readByte() != 0;
    }

    public static final Creator<WebRtcPushCallEvent> CREATOR = new Creator<WebRtcPushCallEvent>() {
        @Override
        public WebRtcPushCallEvent createFromParcel(Parcel in) {
            return new WebRtcPushCallEvent(in);
        }

        @Override
        public WebRtcPushCallEvent[] newArray(int size) {
            return new WebRtcPushCallEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel order differs from the public constructor's argument order; only this method
        // and the Parcel constructor must agree.
        parcel.writeString(name);
        parcel.writeInt(events);
        parcel.writeByte((byte) (isVideoCall ? 1 : 0));
        parcel.writeByte((byte) (isNearByMe ? 1 : 0));
    }
}
