/*
 * Shows a map of nearby users and places around the device location and keeps it in step with a
 * view model. After location permission is approved, the style loads and empty GeoJSON sources and
 * symbol layers are added. Only then is mapboxMap set, so every map call before that sees
 * isMapInitialized() false. The first location fix recentres the camera, and later camera moves
 * are debounced into zoom and position updates for the view model. Nearby responses return through
 * applySources as feature collections pushed into the sources, with marker images registered under
 * each feature's username, the property the layers read as icon name.
 */
package com.dalnelin.dashboard.mapbox

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.RadioGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.maps.android.ui.IconGenerator
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.QueryFeaturesCallback
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.dsl.generated.eq
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import com.dalnelin.baseclasses.BaseActivity
import com.dalnelin.chatmessenger.models.NearbyResponse
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoNearByMapBinding
import com.dalnelin.chatmessenger.ui.databinding.NearbyClusterItemBBinding
import com.dalnelin.chatmessenger.utils.NeeoLogger
import com.dalnelin.customui.Logger
import com.dalnelin.dashboard.chats.selectchatcontent.location.LocationHelper
import com.dalnelin.dashboard.mapbox.bitmapUtil.BitmapUtil
import com.dalnelin.dashboard.mapbox.models.NeeoNearByResponse
import com.dalnelin.dashboard.mapbox.models.Places
import com.dalnelin.dashboard.mapbox.models.Users
import com.dalnelin.dashboard.mapbox.search.NeeoNearByMeSearchFragment
import com.dalnelin.nearbyPlaces.ui.dialogFragment.NearbyPlacesBottomSheetDialogFragment
import com.dalnelin.nearbymap.NeeoNearByMeDialog
import com.dalnelin.utils.CommonUtils
import com.dalnelin.utils.CustomHandler
import com.zenvinex.neeopost.di.NPViewModelFactory
import com.zenvinex.neeopost.network.Status

import java.util.Locale
import java.util.concurrent.ExecutorService

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Implements the BaseActivity hooks setBinding, setViewModel, initialize, getToolbar and the
 * permission callbacks, and owns the map, its sources, layers and marker images.
 */
class NeeoNearByMapActivity : BaseActivity() {
    @Inject
    lateinit var factory: NPViewModelFactory

    /**
     * Null until the style has loaded in initMap; isMapInitialized and getMapStyle both key off
     * this field.
     */
    private var mapboxMap: MapboxMap? = null

    /**
     * Distance threshold in kilometres: isMovableDistance divides the metre distance by 1000
     * before comparing with it.
     */
    private val RADIUS = 1

    /**
     * Id of the symbol layer drawing users from userJsonSourceId; onMapClick also queries it.
     */
    private val singlePointUserId = "unClustered_users"

    /**
     * Id of the symbol layer drawing place icons from placeJsonSourceId; onMapClick also queries
     * it.
     */
    private val singlePointPlaceId = "unClustered_place"

    /**
     * Id of the second place layer, which draws the info bubble above each place.
     */
    private val singlePointPlaceBubbleId = "unClustered_Bubble_place"

    /**
     * Boolean feature property that toggleFeature writes on matching place features.
     */
    private val selected = "selected"

    /**
     * Image name the bubble layer uses as its icon.
     */
    private val infoWindow = "info"

    /**
     * Style image key for the default marker; addMarker, addMarkerAtMap and the camera listener
     * all register under it, and the user layer shows it below USER_LEVEL_ZOOM.
     */
    private val markerImageId = "marker"

    /**
     * Ids of the two GeoJSON sources; the observers in registerObserver replace their collections
     * whenever the view model posts new ones.
     */
    internal val userJsonSourceId = "geo-json-user-source"
    internal val placeJsonSourceId = "geo-json-place-source"

    /**
     * Copied from the map in the camera-change listener; it stays null until the camera first
     * changes, which makes getLocationFromCameraTarget return null.
     */
    private var cameraState: CameraState? = null

    private val animation: ScaleAnimation by lazy {
        pinScaleAnimationLambda()
    }

    /**
     * Background pool for bitmap building, geocoding and feature assembly; results are handed back
     * to the main thread, and onDestroy shuts the pool down.
     */
    val appExecutors: ExecutorService by lazy {
        fixedThreadPoolFactoryLambda()
    }

    /**
     * Minimum zoom moveMapToLocation enforces: a move that starts below it first jumps to this
     * level.
     */
    private val CITY_LEVEL_ZOOM = 12.0

    /**
     * Zoom from which the user layer shows per-user images and tapping a user opens the info
     * dialog.
     */
    private val USER_LEVEL_ZOOM = 12.0

    /**
     * Debounce delay in milliseconds for the two camera-change runnables.
     */
    private val DURATION = 600

    /**
     * Maps the three radio buttons onto a NearByType; the getViewAddRemoveCheckChangeListener
     * observer attaches it to the radio group or detaches it.
     */
    private val checkListener = RadioGroup.OnCheckedChangeListener { _, i ->

        when (i) {
            R.id.typePlace -> viewModel.setType(NearByType.PLACE)
            R.id.typeUser -> viewModel.setType(NearByType.USER)
            R.id.typeBoth -> viewModel.setType(NearByType.BOTH)
        }
    }

    private var mapBoxObserver: MapBoxObserver? = null

    /**
     * Built on first access through the injected factory, so factory must be injected before
     * anything reads viewModel.
     */
    internal val viewModel: NeeoNearByMeMapBoxViewModel by lazy {
        ViewModelProvider(this, factory)[NeeoNearByMeMapBoxViewModel::class.java]
    }

    /**
     * The first read calls setContentView, so setBinding forces it before any view is touched.
     */
    private val binding: ActivityNeeoNearByMapBinding by lazy {
        DataBindingUtil.setContentView<ActivityNeeoNearByMapBinding>(this, R.layout.activity_neeo_near_by_map)
    }
    /**
     * Inflated without a parent and never added to the screen; it serves only as the template that
     * IconGenerator and BitmapUtil draw marker bitmaps from.
     */
    internal val clusterItemBinding: NearbyClusterItemBBinding? by lazy {
        DataBindingUtil.bind<NearbyClusterItemBBinding>(
            View.inflate(this, R.layout.nearby_cluster_item_b, null)
        )
    }

    internal val iconGenerator by lazy {

        IconGenerator(this).apply {

            setContentView(clusterItemBinding?.root)

            setBackground(null)
        }

    }

    /**
     * Periodic location updates reported through NearbyLocationCallback; initialize registers it
     * as a lifecycle observer.
     */
    internal val locationHelper: LocationHelper by lazy {
        LocationHelper(
            this,
            NearbyLocationCallback(this),
            LocationHelper.LocationRequestType.PERIODIC
        )
    }

    /**
     * Posts the debounced search and camera runnables.
     */
    private val handler: CustomHandler by lazy {
        mainThreadHandlerFactoryLambda()
    }

    /**
     * Hands the loaded style to the callback once getStyle delivers it, or passes null at once
     * when the map is not yet set, so every caller must handle a null style.
     */
    private fun getMapStyle(onStyleReady: (Style?) -> Unit) {
        when (isMapInitialized()) {
            true -> mapboxMap?.getStyle { onStyleReady.invoke(it) }
            false -> onStyleReady(null)
        }
    }

    /**
     * Reading the lazy properties forces the layout and the marker template to inflate.
     */
    override fun setBinding() {
        binding
        clusterItemBinding
    }

    override fun setViewModel() {
        viewModel
    }

    /**
     * With the search panel open, back only clears and closes the search; otherwise it leaves the
     * screen. super.onBackPressed goes straight to the parent implementation, so it does not loop
     * back through the override below that calls this method.
     */
    override fun finishActivity() {
        when (viewModel.getViewSearchFragmentVisibility().value == true) {
            true -> {
                hideKeyboard(binding.etSearch)
                viewModel.getQuery_2().value = null
                binding.etSearch.text.clear()
                binding.etSearch.clearFocus()
            }
            false -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Location and map lifecycle observers are attached before the map view is used, and the radio
     * selection is set before registerObserver starts listening; initMap runs later, from
     * onPermissionsApproved.
     */
    override fun initialize(savedInstanceState: Bundle?) {

        binding.ivNeeoWalletAnimationIv.startAnimation(animation)

        setLifeCycleObserver(locationHelper)

        mapBoxObserver = MapBoxObserver(binding.mapView, savedInstanceState)

        mapBoxObserver?.let {
            setLifeCycleObserver(it)
        }

        // Asks the observer in registerObserver to attach checkListener to the radio group.
        viewModel.getViewAddRemoveCheckChangeListener().value = true

        setCurrentRadioSelection(R.id.typeUser)
        requestPermissionFLow()
        registerObserver()
        registerClicks()

        clusterItemBinding?.let {
            BitmapUtil.setBinding(it)
        }

    }

    private fun requestPermissionFLow() {
        requestPermissions(CommonUtils.getLocationPermission(), 500)
    }

    private fun registerClicks() {

        // Lets the user retry the permission request from the prompt layout.
        binding.btnAllowPermission.setOnClickListener {

            requestPermissionFLow()

        }

        // Hides the refresh button and asks LocationHelper to restart its location request.
        binding.ivRefresh.setOnClickListener {

            viewModel.getViewRefreshFlowVisibility().value = false

            locationHelper.requestTaskAgain()

        }

        binding.ivNeeoWallet.setOnClickListener {

            neeoWalletPlayStoreIntent()

        }

        // Hides the button first; the debounced camera runnable shows it again once the camera
        // centre is more than 3 m from the user.
        binding.ivCurrentLocaton.setOnClickListener {

            viewModel.getViewCurrentLocation().value = false

            viewModel.moveToCurrentLocation()
        }

        // Focus alone drives the search panel: gaining focus shows the container and losing it
        // hides it, through the visibility observer.
        binding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->

            viewModel.getViewSearchFragmentVisibility().value = hasFocus

        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Debounce the search query while the user is typing
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing "abc" quickly reposts the same runnable on each key, so the query is read
                // once, SEARCH_DURATION ms after the last key.
                if (handler.contains(searchRunnable)) {
                    handler.removeCallbacksV2(searchRunnable)
                }

                handler.postDelayedV2(searchRunnable, SEARCH_DURATION.toLong())
            }
        })
    }


    /**
     * True only once the style has finished loading in initMap.
     */
    internal fun isMapInitialized() = mapboxMap != null

    private fun registerObserver() {

        // Collections posted before the map exists are dropped here; the next response through
        // applySources posts them again.
        viewModel.getUsersCollection().observe(this) { collection ->

            if (collection != null && isMapInitialized()) {

                getMapStyle {
                    it?.getSourceAs<GeoJsonSource>(userJsonSourceId)?.featureCollection(collection)
                }
            }

        }

        viewModel.getPlacesCollection().observe(this) { collection ->

            if (collection != null && isMapInitialized()) {

                getMapStyle {
                    it?.getSourceAs<GeoJsonSource>(placeJsonSourceId)?.featureCollection(collection)
                }
            }

        }

        // true attaches checkListener and false detaches it, so radio changes made while it is
        // detached do not reach setType.
        viewModel.getViewAddRemoveCheckChangeListener().observe(this) {
            it?.apply {
                val check = if (this)
                    checkListener
                else null
                binding.rdgroup.setOnCheckedChangeListener(check)
            }
        }


        // These visibility observers map view-model booleans directly onto views.
        viewModel.getViewRefreshFlowVisibility().observe(this) {
            binding.ivRefresh.isVisible = it
        }

        viewModel.getViewRequestLocationVisibility().observe(this) {
            binding.layoutRequestPermission.isVisible = it
        }

        viewModel.getViewSearchFragmentVisibility().observe(this) {
            binding.container.isVisible = it
        }

        viewModel.getViewCurrentLocation().observe(this) {
            // A null value leaves the button as it is.
            binding.ivCurrentLocaton.isVisible = it ?: return@observe
        }

        viewModel.getCameraLocationLiveData().observe(this) {

            it?.apply {

                moveMapToLocation(latitude, longitude)

            }
        }

        // The observer removes itself on the first fix, so only that fix recentres the map and
        // reveals the search field and type selector; later periodic fixes do not move the camera.
        locationHelper.getLocation().observe(this, object : Observer<Location> {
            override fun onChanged(it: Location) {
                locationHelper.removeLocationObserver(this)
                binding.etSearch.visibility = View.VISIBLE
                binding.rdgroup.visibility = View.VISIBLE
                viewModel.setUserCurrentLocation(it)
                lifecycleScope.launch {
                    moveMapToLocation(it.latitude, it.longitude)
                    // The first fix is what the nearby requests start from, and goes to the server.
                    delayedLocationUpdate(this@NeeoNearByMapActivity, it)
                }
            }
        })

        // Only successful responses with data are applied; the country check is queued before the
        // new features are built.
        viewModel.getLocationBasedResponse().observe(this) {
            it?.data?.apply {
                when (it.status) {
                    Status.SUCCESS -> {
                        clearListWithNewCountry()
                        applySources(it.data!!)
                    }
                    else -> {}
                }
            }
        }

        // The value is the view model's rounded zoom: at 10 or more a new nearby request goes out,
        // at 9 or below nothing is requested.
        viewModel.getMUpdatedZoomLevel().observe(this) {
            Logger.loge(true, "NeeoNear", "zoomlevel:" + it)
            it?.apply {
                if (this > 9) {
                    viewModel.updateNearByRequest()
                }

            }

        }
    }

    /**
     * Inside apply, cameraState resolves to the map's own live state, not the activity's cached
     * field. Example: from zoom 8 the camera jumps to zoom 12 at the target and then eases there;
     * from zoom 14 it only eases the centre over 2000 ms and keeps zoom 14.
     */
    private fun moveMapToLocation(latitude: Double, longitude: Double) {

        mapboxMap?.apply {

            if (cameraState.zoom < CITY_LEVEL_ZOOM) {
                val updates = CameraOptions.Builder()
                    .center(Point.fromLngLat(longitude, latitude))
                    .zoom(CITY_LEVEL_ZOOM)
                    .build()

                setCamera(updates)

                binding.mapView.camera.easeTo(
                    CameraOptions.Builder()
                        .center(Point.fromLngLat(longitude, latitude))
                        .zoom(CITY_LEVEL_ZOOM)
                        .build(),
                    MapAnimationOptions.Builder().duration(2000).build()
                )
            } else {
                binding.mapView.camera.easeTo(
                    CameraOptions.Builder()
                        .center(Point.fromLngLat(longitude, latitude))
                        .build(),
                    MapAnimationOptions.Builder().duration(2000).build()
                )

            }
        }
    }

    /**
     * Hides the permission prompt and builds the map; each approval runs initMap again.
     */
    override fun onPermissionsApproved(permissions: Array<out String>, requestCode: Int) {
        viewModel.getViewRequestLocationVisibility().value = false
        initMap()
    }

    private fun initMap() {

        // This local shadows the field, which is assigned only inside the style callback below.
        val mapboxMap = binding.mapView.getMapboxMap()

        binding.mapView.let {
            it.scalebar.enabled = false
            it.compass.enabled = true
            it.attribution.enabled = false
        }

        // Everything map-dependent runs inside this callback, once the style is loaded; the field
        // is assigned first so the add helpers below find a map.
        mapboxMap.loadStyleUri("mapbox://styles/mapbox/streets-v11") { style ->
            this@NeeoNearByMapActivity.mapboxMap = mapboxMap
            binding.mapView.let {
                it.gestures
                val logo = it.logo
                val compass = it.compass
                val attribution = it.attribution


                logo.enabled = false
                compass.enabled = false
                attribution.enabled = false
            }

            // Sources are added before the layers, so the source ids the layers name already exist
            // when the layers are added.
            addUserGeoJsonSource()
            addPlaceGeoJsonSource()
            addUnClusterUserSource()
            addUnClusterPlaceSource()
            addUnClusterPlaceBubbleSource()
            addMarker()
            val cameraOptions =
                CameraOptions.Builder().build()
            mapboxMap.setCamera(cameraOptions)

            // Location requests restart only now, so the first fix finds a map ready to move.
            locationHelper.requestTaskAgain()
            // On every camera change this caches the state, re-registers the default marker sized
            // for the current zoom under the same key, clears any selected place and restarts both
            // debounced runnables. During a 2 s pan they keep being pushed back, and each runs
            // once, 600 ms after the camera stops.
            this@NeeoNearByMapActivity.mapboxMap!!.addOnCameraChangeListener {
                cameraState = mapboxMap.cameraState
                val bitmap =
                    BitmapUtil.getDefaultMarker(this, mapboxMap.cameraState.zoom)
                style.addImage(markerImageId, bitmap)
                unselectPreviousFeature()
                handler.removeCallbacks(runnable)
                handler.removeCallbacks(zoomRunnable)
                handler.postDelayed(runnable, DURATION.toLong())
                handler.postDelayed(zoomRunnable, DURATION.toLong())
            }
            enableLocationComponent(style)
        }

        // Clicks are always reported as consumed.
        mapboxMap.addOnMapClickListener { point ->

            onMapClick(point)

            true
        }
    }

    /**
     * Every result is forwarded so LocationHelper can handle the requests it started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        locationHelper.resolveActivityResult(requestCode, resultCode, data)

    }

    /**
     * Publishes the rounded camera zoom to getMUpdatedZoomLevel, whose observer decides whether to
     * request nearby data; the runnable first removes any pending copy of itself.
     */
    private val zoomRunnable: Runnable = object : Runnable {
        override fun run() {

            this@NeeoNearByMapActivity.handler.removeCallbacksV2(this)

            Logger.loge(true, "NeeoNear", "ZoomChaange")

            viewModel.getMUpdatedZoomLevel()
                .setValue(

                    viewModel.getRoundedOffCameraZoomLevel(
                        mapboxMap!!.cameraState.zoom
                    ))

        }

    }

    /**
     * Compares the camera centre with the user's position and with the last request position.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {

            this@NeeoNearByMapActivity.handler.removeCallbacksV2(this)

            // Nothing happens until the camera has changed at least once and cameraState is set.
            val newLocation = getLocationFromCameraTarget() ?: return

            viewModel.userCurrentLocation?.apply {

                val formattedGap = this.distanceTo(newLocation)

                // A gap of 3.4 m rounds to 3 and hides the current-location button; 3.6 m rounds
                // to 4 and shows it.
                viewModel.getViewCurrentLocation().value = formattedGap.roundToInt() > 3

            }

            // lastKnownLocation is replaced only when the centre moved 1 km or more from it; while
            // it is null this branch never runs.
            if (this@NeeoNearByMapActivity.isMovableDistance(
                    this@NeeoNearByMapActivity.viewModel.lastKnownLocation,
                    newLocation
                )
            ) {

                this@NeeoNearByMapActivity.viewModel.shouldMoveMap = false
                this@NeeoNearByMapActivity.viewModel.lastKnownLocation = newLocation
                this@NeeoNearByMapActivity.viewModel.shouldMoveMap = true

            }

        }

    }

    override fun getToolbar(): Toolbar = binding.toolbar


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    /**
     * Example: positions 1500 m apart give 1.5 km, which passes; 800 m gives 0.8 km, which does
     * not. Either position null returns false.
     */
    fun isMovableDistance(oldPosition: Location?, newPosition: Location?): Boolean {

        return oldPosition != null && newPosition != null && ((oldPosition.distanceTo(newPosition) / 1000).toDouble() >= RADIUS)

    }

    /**
     * With permission, turns on the pulsing location puck using the Mapbox user icon as bearing
     * image; without it, asks for permission again instead.
     */
    fun enableLocationComponent(loadedMapStyle: Style) {
        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {

            val locationComponentPlugin = binding.mapView.location

            locationComponentPlugin.updateSettings {
                this.enabled = true
                this.pulsingEnabled = true
                locationPuck = LocationPuck2D(
                    bearingImage = ContextCompat.getDrawable(
                        this@NeeoNearByMapActivity,
                        com.mapbox.maps.R.drawable.mapbox_user_icon
                    )
                )
            }

        } else {

            requestPermissions(CommonUtils.getLocationPermission(), 500)

        }
    }

    /**
     * Wraps the cached camera centre in a Location so it can be compared with distanceTo; returns
     * null before the first camera change.
     */
    fun getLocationFromCameraTarget(): Location? {

        return cameraState?.let {

            Location("location").apply {
                latitude = it.center.latitude()
                longitude = it.center.longitude()
            }

        }
    }


    /**
     * Adds the user layer on userJsonSourceId. Its per-user icon name is the feature's username,
     * the key applySources registers each user bitmap under; at zoom 11.9 every user shows
     * markerImageId, and from 12.0 each shows its own image.
     */
    fun addUnClusterUserSource() {
        getMapStyle {
            val unclusteredPointLayer = SymbolLayer(singlePointUserId, userJsonSourceId)
            // Generic marker below user zoom level, per-user image above it
            val iconExpression = Expression.step(

                Expression.zoom(),
                Expression.literal(markerImageId),
                Expression.literal(USER_LEVEL_ZOOM),
                Expression.get("username"),
            )

            unclusteredPointLayer.apply {

                iconImage(iconExpression)

                // Placement and overlap checks are switched off, so markers are drawn even when
                // they collide.
                iconIgnorePlacement(true)

                iconAllowOverlap(true)

                textAllowOverlap(true)

                // A null style means the map was not set, so no layer is added.
                it?.let { style ->
                    style.addLayer(this)
                }
            }
        }
    }

    /**
     * Place icons are the image named by the feature's username at every zoom; applySources
     * registers each place avatar under that name.
     */
    fun addUnClusterPlaceSource() {
        getMapStyle {

            val unclusteredPointLayer = SymbolLayer(singlePointPlaceId, placeJsonSourceId)

            val iconExpression =
                Expression.get("username")

            unclusteredPointLayer.apply {

                iconImage(iconExpression)

                iconIgnorePlacement(true)

                iconAllowOverlap(true)

                textAllowOverlap(true)

                it?.let { style ->
                    style.addLayer(this)
                }
            }
        }
    }

    /**
     * Adds a second layer on the place source that draws the info bubble, anchored at its bottom
     * and shifted 2 left and 28 up from the point.
     */
    fun addUnClusterPlaceBubbleSource() {
        getMapStyle {
            val unclusteredPointLayer = SymbolLayer(singlePointPlaceBubbleId, placeJsonSourceId)

            unclusteredPointLayer.apply {

                iconImage(infoWindow)

                iconIgnorePlacement(true)

                iconAllowOverlap(true)

                textAllowOverlap(true)

                iconAnchor(IconAnchor.BOTTOM)

                iconOffset(literal(listOf(-2.0f, -28.0f)))

                // Only show the bubble for place features
                filter(
                    eq {
                        get {
                            literal("isPlace")
                        }
                        literal(true)

                    }
                )

                it?.let { style ->
                    style.addLayer(this)
                }
            }
        }
    }

    /**
     * Starts the user source with an empty collection; mapboxMap must already be set, which
     * initMap ensures by assigning it first.
     */
    fun addUserGeoJsonSource() {
        val userSource =
            GeoJsonSource.Builder(userJsonSourceId)
                .featureCollection(
                    FeatureCollection.fromFeatures(
                        arrayListOf<Feature>()
                    )
                )
                .build()

        mapboxMap!!.getStyle {

            it.addSource(userSource)
        }
    }

    /**
     * Starts the place source with an empty collection, under the same precondition as the user
     * source.
     */
    fun addPlaceGeoJsonSource() {

        mapboxMap!!.getStyle {
            val userSource =
                GeoJsonSource.Builder(placeJsonSourceId)
                    .featureCollection(
                        FeatureCollection.fromFeatures(
                            arrayListOf<Feature>()
                        )
                    )
                    .build()
            it.addSource(userSource)
        }
    }


    /**
     * Builds the default marker off the main thread and registers it on the main thread, but only
     * if the map still exists by then.
     */
    fun addMarker() {

        getMapStyle { mapStyle ->

            appExecutors.execute {


                val smallMarker = BitmapUtil.getDefaultMarker(this@NeeoNearByMapActivity)

                runOnUiThread {

                    if (isMapInitialized()) {

                        mapStyle?.addImage(getMarkerImageId(), smallMarker)

                    }
                }
            }

        }
    }

    /**
     * Turns one nearby response into map features on appExecutors. User features accumulate in
     * viewModel.mUserFeatures across responses, while place features are rebuilt from this
     * response alone. Both collections are posted on the main thread at the end, and the
     * registerObserver observers push them into the sources.
     */
    fun applySources(it: NeeoNearByResponse) {

        getMapStyle { style ->


            appExecutors.execute {
                logger.logv("applying Sources")

                val visibleUsers = arrayListOf<Feature>()

                val placeFeatures = arrayListOf<Feature>()


                val users = it.users
                if (!users.isNullOrEmpty()) {
                    for (item: Users in users) {

                        // Properties come from parsing item.toString() as JSON, and a result that
                        // is not a JSON object fails the cast; longitude and latitude must be
                        // non-null.
                        val userFeature = Feature.fromGeometry(
                            Point.fromLngLat(
                                item.longitude!!,
                                item.latitude!!
                            ),
                            JsonParser.parseString(
                                item.toString()
                            )
                                    as JsonObject
                        )

                        // isPrivateAccount must be non-null; it picks which default bitmap this
                        // user gets.
                        val bitmap = if (item.isPrivateAccount!!)
                            BitmapUtil.getPrivateBitmapDefault(iconGenerator)
                        else
                            BitmapUtil.getPublicBitmapDefault(iconGenerator)

                        // The bitmap is registered on the main thread under the username, the name
                        // the user layer reads as icon from USER_LEVEL_ZOOM up.
                        MainScope().launch(Dispatchers.Main) {

                            if (isMapInitialized() && bitmap != null) {
                                item.username?.let { name ->
                                    style?.addImage(name, bitmap)
                                }
                            }

                        }

                        visibleUsers.add(userFeature)

                        lifecycleScope.launch {

                            if (style != null) {
                                logger.logv("user marker ready ${item.username}")
                            }
                        }
                    }
                    // mUserFeatures is checked with contains, so a feature equal to one from an
                    // earlier response is not added twice.
                    if (visibleUsers.size > 0) {
                        for (user: Feature in visibleUsers) {
                            if (!viewModel.mUserFeatures.contains(user)) {
                                viewModel.mUserFeatures.add(user)

                            }
                        }

                    }

                }

                val places = it.places
                if (!places.isNullOrEmpty()) {
                    for (place: Places? in places) {


                        // In place-only mode a response with places empties the cached user
                        // features, so the user collection posted below is empty.
                        if (viewModel.type == NearByType.PLACE) {
                            viewModel.mUserFeatures.clear()
                        }

                        // place must be non-null. The nested geometry location is used when
                        // present, with the place's own longitude and latitude as the fallback.
                        val geometry = place!!.geometry
                        val feature: Feature
                        if (geometry != null) {
                            feature = Feature.fromGeometry(
                                Point.fromLngLat(

                                    geometry.location!!.lng!!,
                                    geometry.location!!.lat!!
                                ),
                                JsonParser.parseString(
                                    Gson().toJson(place)
                                )
                                        as JsonObject
                            )

                        } else {
                            feature = Feature.fromGeometry(
                                Point.fromLngLat(

                                    place.longitude!!,
                                    place.latitude!!
                                ),
                                JsonParser.parseString(
                                    Gson().toJson(place)
                                )
                                        as JsonObject
                            )
                        }

                        placeFeatures.add(feature)

                        // Each place avatar is fetched at full size and, once ready, registered
                        // under the place username to match the place layer's icon name; until
                        // then that place has no icon image.
                        Glide.with(this@NeeoNearByMapActivity)
                            .asBitmap()
                            .load(place.resizeAvatarUrl)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(object : CustomTarget<Bitmap?>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL){
                                override fun onLoadCleared(placeholder: Drawable?) {

                                }

                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {


                                    if (isMapInitialized()) {

                                        style?.addImage(place.username!!, resource)

                                    }

                                }

                            })
                    }

                }

                // unselectPreviousFeature runs before the new place collection replaces the old
                // one, because toggleFeature edits the collection currently held.
                runOnUiThread {

                    unselectPreviousFeature()

                    viewModel.getUsersCollection()
                        .postValue(
                            FeatureCollection.fromFeatures(
                                viewModel.mUserFeatures
                            )
                        )

                    viewModel.getPlacesCollection()
                        .postValue(FeatureCollection.fromFeatures(placeFeatures))

                    logger.logv("Sources Added")
                }
            }
        }
    }

    /**
     * Registers the default marker under markerImageId in the same way as addMarker.
     */
    fun addMarkerAtMap(source: Users) {

        getMapStyle {

            appExecutors.execute {
                val smallMarker = BitmapUtil.getDefaultMarker(this@NeeoNearByMapActivity)

                runOnUiThread {

                    if (isMapInitialized()) {

                        it?.addImage(markerImageId, smallMarker)

                    }
                }
            }
        }
    }

    /**
     * Queries rendered features under the tapped pixel for the listed ids and acts on the first
     * hit. Places open the nearby-places sheet keyed by username; users open the info dialog only
     * at USER_LEVEL_ZOOM or closer. An error result is logged, and the tap is reported handled
     * either way.
     */
    fun onMapClick(point: Point): Boolean {
        val screenCoordinate: ScreenCoordinate = mapboxMap!!.pixelForCoordinate(point)
        mapboxMap!!.queryRenderedFeatures(
            screenCoordinate,
            RenderedQueryOptions(
                listOf(
                    userJsonSourceId,
                    placeJsonSourceId,
                    singlePointUserId,
                    singlePointPlaceId
                ),
                null
            ),
            object : QueryFeaturesCallback {
                override fun run(featuresValue: Expected<String, List<QueriedFeature>>) {
                    if (featuresValue.isValue) {
                        featuresValue.value?.let {
                            if (it.isNotEmpty()) {
                                val feature = it[0]

                                val isPlace = feature.feature.getBooleanProperty("isPlace")

                                if (isPlace) {
                                    logger.logv("clicked on already selected place ${feature.feature.getStringProperty("username")}")
                                    NearbyPlacesBottomSheetDialogFragment.newInstance(feature.feature.getStringProperty("username"))
                                        .show(supportFragmentManager, "")
                                } else {

                                    // A user tapped at zoom 11 is ignored; at zoom 12 the dialog
                                    // opens.
                                    if (mapboxMap!!.cameraState.zoom < USER_LEVEL_ZOOM) {
                                        return
                                    }

                                    // The feature properties are read back as a NearbyResponse to
                                    // get uid and avatarUrl.
                                    Gson().fromJson(
                                        it[0].feature.properties().toString(),
                                        NearbyResponse::class.java
                                    )?.apply {
                                        NeeoNearByMeDialog.getInstance(this.uid, avatarUrl)
                                            .show(supportFragmentManager, "Information")

                                    }
                                }
                            }
                        }
                    } else {
                        logger.loge("Error querying features: ${featuresValue.error}")
                    }
                }
            })

        return true
    }

    /**
     * Clears the selected flag on the stored feature and forgets it; does nothing when no feature
     * is held.
     */
    fun unselectPreviousFeature() {
        if (viewModel.isFeatureInitialized()) {
            logger.logv("unselecting previous place ${viewModel.feature!!.getStringProperty("username")}")

            toggleFeature(false)

            viewModel.feature = null
        }
    }

    /**
     * Sets the selected property on every place whose username matches the stored feature,
     * ignoring case, then reassigns the collection so the observer pushes it to the place source.
     * viewModel.feature must be non-null whenever a places collection exists.
     */
    fun toggleFeature(value: Boolean) {
        if (viewModel.getPlacesCollection().value != null) {
            val placeFeatureList: MutableList<Feature> =
                viewModel.getPlacesCollection().value!!.features()!!
            for (feature: Feature in placeFeatureList) {

                if (feature.getStringProperty("username")
                        .equals(viewModel.feature!!.getStringProperty("username"), true)
                ) {
                    feature.addBooleanProperty(
                        selected,
                        value
                    )
                }
            }

            viewModel.getPlacesCollection().value =
                FeatureCollection.fromFeatures(placeFeatureList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Running tasks are interrupted and queued ones dropped.
        appExecutors.shutdownNow()

    }

    /**
     * Opens a store listing through the market scheme and falls back to the web listing when no
     * app can handle that scheme.
     */
    private fun neeoWalletPlayStoreIntent() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.walletapp")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.walletapp")
                )
            )
        }

    }

    override fun onBackPressed() {

        finishActivity()

    }

    /**
     * Denied or disabled permission brings back the prompt layout with its retry button.
     */
    override fun onPermissionsDisabled(permissions: Array<out String>, requestCode: Int) {
        viewModel.getViewRequestLocationVisibility().value = true
    }

    override fun onPermissionsDenied(permissions: Array<out String>, requestCode: Int) {
        viewModel.getViewRequestLocationVisibility().value = true
    }

    override fun onPermissionSettingRequested() {
        super.onPermissionSettingRequested()

        viewModel.getViewRequestLocationVisibility().value = true
    }

    /**
     * The radio check fires checkListener when it is attached; shouldTriggerType is false for just
     * that call and restored afterwards.
     */
    fun setCurrentRadioSelection(res: Int) {
        viewModel.setShouldTriggerType(false)
        binding.rdgroup.check(res)
        viewModel.setShouldTriggerType(true)

    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        Log.d("nearby_network", "onNetworkConnected: ")
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Log.d("nearby_memory", "onTrimMemory: $level")

        // Logs the level and requests a collection; System.gc is only a hint to the runtime.
        System.gc()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        Log.d("nearby_memory", "onLowMemory: ")

        System.gc()
    }

    // Resets the cached user features when the camera moves into another country
    private fun clearListWithNewCountry() {

        // Geocoder lookups block, so the check runs on appExecutors. The first call only records
        // the country, or an empty one if none is found. After that, a different non-null country
        // empties mUserFeatures and mVisibleUsersList and becomes the stored one, so panning into
        // a neighbouring country drops the users gathered in the first.
        appExecutors.execute {

            try {


                val locationFromCameraTarget =
                    getLocationFromCameraTarget() ?: return@execute


                val addresses: List<Address>? = Geocoder(
                    this, Locale.getDefault()
                ).getFromLocation(
                    locationFromCameraTarget.latitude,
                    locationFromCameraTarget.longitude,
                    1
                )

                // A null or empty geocoder result throws here; the catch below swallows it and
                // leaves the cached country and features unchanged.
                val countryName: String? =
                    addresses!![0].countryName


                val lastKnownCountry = viewModel.mLastKnownCountry

                if (viewModel.mLastKnownCountry.isNotEmpty()) {
                    if (countryName != null && countryName != lastKnownCountry) {

                        viewModel.mUserFeatures.clear()

                        viewModel.mVisibleUsersList.clear()

                        viewModel.mLastKnownCountry = countryName
                    }

                } else {
                    if (countryName != null) {
                        viewModel.mLastKnownCountry = countryName
                    } else {

                        viewModel.mLastKnownCountry = ""
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    /**
     * Search debounce delay in milliseconds.
     */
    private val SEARCH_DURATION = 500

    /**
     * Example: "  cafe " becomes the query "cafe", and text of only spaces sets the query to null.
     */
    private val searchRunnable: Runnable = Runnable {
        val query = binding.etSearch.text.toString().trim()

        when (query.isNotEmpty()) {
            true -> viewModel.getQuery_2().value = query.trim()
            false -> viewModel.getQuery_2().value = null
        }

    }

    fun getMarkerImageId(): String {
        return markerImageId
    }

    companion object {

        /**
         * Measures the view at its natural size, lays it out at the origin and draws it onto a
         * transparent ARGB bitmap; a view that measures zero wide or high makes createBitmap
         * throw.
         */
        @JvmStatic
        fun generate(view: View): Bitmap {


            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(measureSpec, measureSpec)

            val measuredWidth = view.measuredWidth
            val measuredHeight = view.measuredHeight
            view.layout(0, 0, measuredWidth, measuredHeight)
            val bitmap = Bitmap.createBitmap(
                measuredWidth,
                measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            bitmap.eraseColor(Color.TRANSPARENT)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }

        /**
         * Starts the activity directly and returns nothing.
         */
        @JvmStatic
        fun newIntent(context: Context) {
            context.startActivity(Intent(context, NeeoNearByMapActivity::class.java))
        }
    }

    private val logger: NeeoLogger by lazy {
        NeeoLogger.newInstance(true, this@NeeoNearByMapActivity.javaClass.simpleName)
    }

    /**
     * Reuses a search fragment already registered under its tag, or creates a new one.
     */
    private val searchFragment: NeeoNearByMeSearchFragment by lazy {
        supportFragmentManager.findFragmentByTag(NeeoNearByMeSearchFragment.TAG) as NeeoNearByMeSearchFragment?
            ?: NeeoNearByMeSearchFragment.newInstance()
    }
}

/**
 * Mutates the receiver and returns it, so calls can be chained.
 */
fun Location.fromLatLng(lat: Double, lng: Double): Location {
    this.latitude = lat
    this.longitude = lng
    return this
}
