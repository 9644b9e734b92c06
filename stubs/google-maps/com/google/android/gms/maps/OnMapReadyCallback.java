// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps, which needs
// Google Play services at run time).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
