// Stand-in for org.doubango.ngn.utils.NgnTimer (the doubango/IMSDroid NGN SIP engine, not served
// by the registry): a java.util.Timer.
package org.doubango.ngn.utils;

import java.util.Timer;

public class NgnTimer extends Timer {

    public NgnTimer() {
        super();
    }
}
