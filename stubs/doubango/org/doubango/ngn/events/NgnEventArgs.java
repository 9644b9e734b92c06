// Stand-in for org.doubango.ngn.events.NgnEventArgs (the doubango/IMSDroid NGN SIP engine, not
// served by the registry): the base of the event arguments the engine broadcasts; they travel in
// the broadcast intent under EXTRA_EMBEDDED.
package org.doubango.ngn.events;

import android.os.Parcelable;

public abstract class NgnEventArgs implements Parcelable {

    public static final String EXTRA_EMBEDDED = "org.doubango.ngn.events.NgnEventArgs.EXTRA_EMBEDDED";

    @Override
    public int describeContents() {
        return 0;
    }
}
