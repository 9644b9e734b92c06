// Stand-in for org.doubango.ngn.services.INgnSipService (the doubango/IMSDroid NGN SIP engine, not
// served by the registry): registration with the SIP server and the SIP stack.
package org.doubango.ngn.services;

import android.content.Context;

import org.doubango.ngn.sip.NgnSipSession;
import org.doubango.ngn.sip.NgnSipStack;

public interface INgnSipService {

    boolean isRegistered();

    NgnSipSession.ConnectionState getRegistrationState();

    NgnSipStack getSipStack();

    boolean register(Context context);

    boolean unRegister();

    boolean stopStack();
}
