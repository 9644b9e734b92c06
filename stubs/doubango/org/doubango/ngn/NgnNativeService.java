// Stand-in for org.doubango.ngn.NgnNativeService (the doubango/IMSDroid NGN SIP engine, not served
// by the registry): the Android service that NgnEngine.start() starts and the app extends to hear
// the engine's broadcasts.
package org.doubango.ngn;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class NgnNativeService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
