// Stand-in for org.doubango.ngn.services.INgnSoundService (the doubango/IMSDroid NGN SIP engine,
// not served by the registry): the ring tone of an incoming call and the ring-back tone of an
// outgoing one.
package org.doubango.ngn.services;

import android.net.Uri;

public interface INgnSoundService {

    void startRingTone(Uri ringTone);

    void stopRingTone();

    void startRingBackTone();

    void stopRingBackTone();
}
