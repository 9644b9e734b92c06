// Stand-in for com.google.android.gms.maps.MapsInitializer (play-services-maps, which needs Google
// Play services at run time): the stand-in's factories need no service, so there is nothing to set up.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    /** ConnectionResult.SUCCESS */
    private static final int SUCCESS = 0;

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        if (context == null) throw new NullPointerException("Context is null");
        return SUCCESS;
    }
}
