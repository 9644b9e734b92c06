/*
 * Holds the nearby map screen's state and turns it into server requests. Setting lastKnownLocation
 * or type calls updateNearByRequest while the zoom level is above 9. That posts a NearbyRequest,
 * and locationBasedResponse switches to a fresh repository call for it. Setting query does the
 * same for searchBasedResponse, centred on lastKnownLocation. The location is stored as a
 * "lat,lng" string, and the first location set prefers that stored value.
 */
package com.dalnelin.dashboard.mapbox

import android.graphics.Bitmap
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.bumptech.glide.request.target.CustomTarget
import com.google.android.gms.maps.model.LatLng
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.dalnelin.baseclasses.BaseViewModel
import com.dalnelin.chatmessenger.models.NearbyRequest
import com.dalnelin.chatmessenger.ui.Constants
import com.dalnelin.chatmessenger.utils.NeeoLogger
import com.dalnelin.dashboard.mapbox.models.NeeoNearByResponse
import com.dalnelin.dashboard.mapbox.models.Users
import com.zenvinex.neeopost.network.Resource
import com.zenvinex.neeopost.utilities.AbsentLiveData
import javax.inject.Inject
import kotlin.properties.Delegates

class NeeoNearByMeMapBoxViewModel @Inject constructor(private val neeoNearByMapRepository: NeeoNearByMapRepository) : BaseViewModel(neeoNearByMapRepository) {

    val mUserFeatures = arrayListOf<Feature>()
    val mVisibleUsersList = mutableListOf<Users>()

    private val logger: NeeoLogger by lazy { NeeoLogger.newInstance(true, this::class.java.simpleName) }

    var mLastKnownCountry = ""
    val placesCollection = MutableLiveData<FeatureCollection>()
    val usersCollection = MutableLiveData<FeatureCollection>()

    /**
     * Starts at 12. Its value is sent as the request radius, and requests only go out while it is
     * above 9.
     */
    val mUpdatedZoomLevel = MutableLiveData(12)

    //flags
    var shouldTriggerType: Boolean = true
    /**
     * When false, setting lastKnownLocation still updates state and sends requests but leaves
     * cameraLocationLiveData unchanged.
     */
    var shouldMoveMap = true

    //flags
    var mIsUsersListExpanded = false
    var mIsPlacesListExpanded = false

    //type
    var type: NearByType by Delegates.observable(NearByType.USER) { property, oldValue, newValue ->
        if (shouldTriggerType) {
            // The observable callback runs after the new type is stored, so the request carries
            // it. For example, switching type at zoom 12 sends a request, but at zoom 9, or with
            // shouldTriggerType false, it does not.
            if (mUpdatedZoomLevel.value != null && mUpdatedZoomLevel.value!! > 9) {
                updateNearByRequest()
            }
        }
    }

    val glideRequestMap = mutableMapOf<String, CustomTarget<Bitmap>>()

    var feature: Feature? = null

    var userCurrentLocation: Location? = null

    //region values for query and nearbyrequest
    val nearbyRequest = MutableLiveData<NearbyRequest>()
    val query = MutableLiveData<String>()

    //region states views
    val viewSearchFragmentVisibility = MutableLiveData(false)
    val viewRefreshFlowVisibility = MutableLiveData(false)
    val viewRequestLocationVisibility = MutableLiveData(false)
    val viewAddRemoveCheckChangeListener = MutableLiveData<Boolean>()
    val viewCurrentLocation = MutableLiveData<Boolean>()
    //endregion

    //endregion

    //region response
    val locationBasedResponse: LiveData<Resource<NeeoNearByResponse>> = nearbyRequest.switchMap {
        // switchMap drops the previous source on each new request, so observers see results only
        // for the latest NearbyRequest.
        when (it) {
            null -> AbsentLiveData.create()
            else -> neeoNearByMapRepository.getNearByUsersByType(it)
        }
    }
    val searchBasedResponse: LiveData<Resource<NeeoNearByResponse>> = query.switchMap {
        when (it) {
            null -> AbsentLiveData.create()
            else -> when {
                // Search needs lastKnownLocation. With none set, the query yields
                // AbsentLiveData.create(), and a location set later does not rerun it because only
                // changes to query drive this switchMap.
                lastKnownLocation != null -> neeoNearByMapRepository
                    .getNearByUsersBySearch(it, lastKnownLocation!!.latitude, lastKnownLocation!!.longitude, "3")
                else -> AbsentLiveData.create()
            }
        }
    }
    //endregion

    val cameraLocationLiveData = MutableLiveData<LatLng>(null)

    /**
     * The setter decides what is stored, not the caller's value: it may take the cached location,
     * skip identical coordinates, cache the new one, send a request and move the camera.
     */
    var lastKnownLocation: Location? = null

        set(value) {

            // on the first assignment a cached location wins over the passed one
            if (lastKnownLocation == null && getString(Constants.LAST_LOCATION).isNotEmpty()) {

                val lastLocationString = getString(Constants.LAST_LOCATION)

                // The cached text is split on the comma, so "12.5,-3.25" gives latitude 12.5 and
                // longitude -3.25. The passed value is ignored here and nothing is re-cached.
                field = Location("location").fromLatLng(
                    lastLocationString.split(",")[0].toDouble(),
                    lastLocationString.split(",")[1].toDouble()
                )

                if (mUpdatedZoomLevel.value != null && mUpdatedZoomLevel.value!! > 9) {
                    updateNearByRequest()
                }

            } else if (lastKnownLocation == null || value == null || lastKnownLocation!!.latitude != value.latitude
                || lastKnownLocation!!.longitude != value.longitude) {

                // Reached when nothing was cached on the first set, when the new value is null, or
                // when latitude or longitude differ. Setting the same coordinates again stores
                // nothing and sends no request.
                field = value

                // A null value clears the field but leaves the previously cached string in place.
                if (value != null) cacheLastLocation(value)

                if (mUpdatedZoomLevel.value != null && mUpdatedZoomLevel.value!! > 9) {

                    updateNearByRequest()
                }
            }

            // This sits outside both branches, so even a repeated identical location recentres the
            // camera.
            if (shouldMoveMap && field != null) cameraLocationLiveData.value = LatLng(field!!.latitude, field!!.longitude)

        }

    fun updateLocationToServer(lat: Double, lng: Double) {
        neeoNearByMapRepository.updateLocationOnServer(lat, lng)
    }

    fun updateNearByRequest() {
        // Does nothing without a location. Every field is sent as a string, so zoom level 12
        // becomes radius "12".
        lastKnownLocation?.let { location ->

            nearbyRequest.value = NearbyRequest()
                .apply {
                    latitude = location.latitude.toString()
                    longitude = location.longitude.toString()
                    uid = userData.username
                    isType = type.type.toString()
                    radius = mUpdatedZoomLevel.value.toString()
                }
        }
    }

    private fun cacheLastLocation(location: Location) {

        // Written in the same "lat,lng" form that the lastKnownLocation setter parses back.
        val lastLocationString = "${location.latitude},${location.longitude}"

        insertString(Constants.LAST_LOCATION, lastLocationString)
    }

    fun moveToCurrentLocation() {
        // Assigns through the lastKnownLocation setter, so caching, the request and the camera
        // move all follow. With no current location, nothing happens.
        if (userCurrentLocation != null) lastKnownLocation = userCurrentLocation
    }

    fun isFeatureInitialized(): Boolean {
        return feature != null
    }

    fun getRoundedOffCameraZoomLevel(cameraZoomLevel: Double): Int {

        /**
         * The returned value necessarily needs to be an integer.
         * So we increment or decrement the returned value based on what map zoom level we're currently at.
         *
         * EXAMPLE:
         * 0-0.5 = level 0
         * 0.5-1.5 = level 1
         * 1.5-2.5 = level 2
         * 2.5-3.5 = level 3
         * 3.5-4.5 = level 4
         * 4.5-5.5 = level 5
         * 5.5-6.5 = level 6
         * 6.5-7.5 = level 7
         * 7.5-8.5 = level 8
         * 8.5-9.5 = level 9
         * 9.5-10.5 = level 10
         * 10.5-11.5 = level 11
         * anything else = level 12
         * A value on a shared bound, such as 1.5, takes the lower level.
         */

        return when {
            // Branches are checked top down on closed ranges. For example, 9.7 falls in 9.5..10.5
            // and gives 10, while 14.2 matches none and gives 12.
            cameraZoomLevel in 0.0..0.5 -> 0
            cameraZoomLevel in 0.5..1.5 -> 1
            cameraZoomLevel in 1.5..2.5 -> 2
            cameraZoomLevel in 2.5..3.5 -> 3
            cameraZoomLevel in 3.5..4.5 -> 4
            cameraZoomLevel in 4.5..5.5 -> 5
            cameraZoomLevel in 5.5..6.5 -> 6
            cameraZoomLevel in 6.5..7.5 -> 7
            cameraZoomLevel in 7.5..8.5 -> 8
            cameraZoomLevel in 8.5..9.5 -> 9
            cameraZoomLevel in 9.5..10.5 -> 10
            cameraZoomLevel in 10.5..11.5 -> 11
            else -> 12
        }
    }
}

/*
 * The map screen reads and sets the view model's state through these functions. The properties'
 * own accessors already carry these JVM names, so the functions stand outside the class.
 */
fun NeeoNearByMeMapBoxViewModel.getQuery_2() = query

fun NeeoNearByMeMapBoxViewModel.getUsersCollection() = usersCollection

fun NeeoNearByMeMapBoxViewModel.getPlacesCollection() = placesCollection

fun NeeoNearByMeMapBoxViewModel.getMUpdatedZoomLevel() = mUpdatedZoomLevel

fun NeeoNearByMeMapBoxViewModel.getLocationBasedResponse() = locationBasedResponse

fun NeeoNearByMeMapBoxViewModel.getCameraLocationLiveData() = cameraLocationLiveData

fun NeeoNearByMeMapBoxViewModel.getViewSearchFragmentVisibility() = viewSearchFragmentVisibility

fun NeeoNearByMeMapBoxViewModel.getViewRefreshFlowVisibility() = viewRefreshFlowVisibility

fun NeeoNearByMeMapBoxViewModel.getViewRequestLocationVisibility() = viewRequestLocationVisibility

fun NeeoNearByMeMapBoxViewModel.getViewAddRemoveCheckChangeListener() = viewAddRemoveCheckChangeListener

fun NeeoNearByMeMapBoxViewModel.getViewCurrentLocation() = viewCurrentLocation

/**
 * Assigns through the observable delegate, so this may send a new request.
 */
fun NeeoNearByMeMapBoxViewModel.setType(type: NearByType) {
    this.type = type
}

/**
 * Setting this to false before setType changes the type without sending a request. The flag keeps
 * that value until it is set again.
 */
fun NeeoNearByMeMapBoxViewModel.setShouldTriggerType(shouldTriggerType: Boolean) {
    this.shouldTriggerType = shouldTriggerType
}

/**
 * Only stores the location. The camera move, cache and request follow once moveToCurrentLocation
 * copies it into lastKnownLocation.
 */
fun NeeoNearByMeMapBoxViewModel.setUserCurrentLocation(location: Location?) {
    userCurrentLocation = location
}
