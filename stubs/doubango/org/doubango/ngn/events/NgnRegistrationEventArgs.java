// Stand-in for org.doubango.ngn.events.NgnRegistrationEventArgs (the doubango/IMSDroid NGN SIP
// engine, not served by the registry): a registration step, broadcast as
// ACTION_REGISTRATION_EVENT.
package org.doubango.ngn.events;

import android.os.Parcel;

public class NgnRegistrationEventArgs extends NgnEventArgs {

    public static final String ACTION_REGISTRATION_EVENT = "org.doubango.ngn.events.NgnRegistrationEventArgs.ACTION_REGISTRATION_EVENT";

    private final NgnRegistrationEventTypes mType;
    private final short mSipCode;
    private final String mPhrase;

    public NgnRegistrationEventArgs(NgnRegistrationEventTypes type, short sipCode, String phrase) {
        mType = type;
        mSipCode = sipCode;
        mPhrase = phrase;
    }

    protected NgnRegistrationEventArgs(Parcel in) {
        mType = NgnRegistrationEventTypes.valueOf(in.readString());
        mSipCode = (short) in.readInt();
        mPhrase = in.readString();
    }

    public NgnRegistrationEventTypes getEventType() {
        return mType;
    }

    public short getSipCode() {
        return mSipCode;
    }

    public String getPhrase() {
        return mPhrase;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mType.name());
        dest.writeInt(mSipCode);
        dest.writeString(mPhrase);
    }

    public static final Creator<NgnRegistrationEventArgs> CREATOR = new Creator<NgnRegistrationEventArgs>() {
        @Override
        public NgnRegistrationEventArgs createFromParcel(Parcel in) {
            return new NgnRegistrationEventArgs(in);
        }

        @Override
        public NgnRegistrationEventArgs[] newArray(int size) {
            return new NgnRegistrationEventArgs[size];
        }
    };
}
