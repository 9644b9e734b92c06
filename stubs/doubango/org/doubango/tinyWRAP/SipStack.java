// Stand-in for org.doubango.tinyWRAP.SipStack (tinyWRAP, the native binding of the doubango SIP
// stack; not served by the registry): the codec set for new sessions. There is no native stack
// here, so the value is only kept.
package org.doubango.tinyWRAP;

public class SipStack {

    private static long sCodecs;

    public static boolean setCodecs_2(long codecs) {
        sCodecs = codecs;
        return true;
    }
}
