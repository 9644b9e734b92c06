/*
 * Forwards start, stop and destroy lifecycle callbacks to the wrapped MapView, so the map follows
 * its host's lifecycle; create, resume and pause are left empty.
 */
package com.dalnelin.dashboard.mapbox

import android.os.Bundle
import com.mapbox.maps.MapView
import com.dalnelin.utils.LifeCycleObserver

class MapBoxObserver(private val mapView: MapView, private val bundle: Bundle?): LifeCycleObserver() {

    override fun onStart() {
        mapView.onStart()
    }

    override fun onCreate() {

    }

    override fun onResume() {

    }

    override fun onPause() {
    }

    override fun onStop() {
        mapView.onStop()
    }


    override fun onDestroy() {
        mapView.onDestroy()
    }

}
