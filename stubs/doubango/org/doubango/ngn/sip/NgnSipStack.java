// Stand-in for org.doubango.ngn.sip.NgnSipStack (the doubango/IMSDroid NGN SIP engine, a native
// stack not served by the registry). This stand-in has no network stack, so an ENUM (DNS NAPTR)
// lookup finds nothing.
package org.doubango.ngn.sip;

public class NgnSipStack {

    /**
     * The SIP uri that ENUM gives for the number, or null when there is none.
     */
    public String dnsENUM(String service, String e164num, String domain) {
        return null;
    }
}
