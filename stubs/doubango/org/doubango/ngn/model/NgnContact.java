// Stand-in for org.doubango.ngn.model.NgnContact (the doubango/IMSDroid NGN SIP engine, not served
// by the registry): a contact of the phone that a call's remote party matched.
package org.doubango.ngn.model;

public class NgnContact {

    private final String mDisplayName;

    public NgnContact(String displayName) {
        mDisplayName = displayName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }
}
