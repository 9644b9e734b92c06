// Stand-in for org.doubango.ngn.model.NgnDeviceInfo (the doubango/IMSDroid NGN SIP engine, not
// served by the registry): what the remote device told about itself.
package org.doubango.ngn.model;

public class NgnDeviceInfo {

    public enum Orientation {
        PORTRAIT,
        LANDSCAPE
    }

    private Orientation mOrientation = Orientation.PORTRAIT;

    public Orientation getOrientation() {
        return mOrientation;
    }
}
