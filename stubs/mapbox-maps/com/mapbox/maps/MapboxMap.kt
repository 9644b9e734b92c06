// Stand-in for com.mapbox.maps.MapboxMap (Mapbox Maps SDK v10, a native map renderer not served by
// the registry). A plain map model: it loads a style (handed over on the main thread, as the real
// style load is asynchronous), keeps the camera and tells camera listeners of each change, turns
// coordinates into view pixels by the Web Mercator projection, and finds the point features of the
// queried layers' sources near a pixel.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

/**
 * Nothing is fetched for the style URI, so the style holds only what the app adds to it, unlike
 * the SDK's, which brings the layers of the style. The camera has no bearing, pitch or padding, so
 * every projection is north-up and flat.
 */
class MapboxMap internal constructor(private val view: MapView) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val cameraChangeListeners = ArrayList<() -> Unit>()
    private val mapClickListeners = ArrayList<(Point) -> Boolean>()
    private var style: Style? = null
    private val pendingStyleCallbacks = ArrayList<(Style) -> Unit>()

    var cameraState: CameraState = CameraState(Point.fromLngLat(0.0, 0.0), 0.0)
        private set

    fun loadStyleUri(styleUri: String, onStyleLoaded: (Style) -> Unit) {
        val loaded = Style(styleUri) { view.invalidate() }
        mainHandler.post {
            style = loaded
            onStyleLoaded(loaded)
            val waiting = ArrayList(pendingStyleCallbacks)
            pendingStyleCallbacks.clear()
            waiting.forEach { it(loaded) }
            view.invalidate()
        }
    }

    /**
     * Hands over the loaded style at once, or once it has loaded.
     */
    fun getStyle(onStyleLoaded: (Style) -> Unit) {
        val current = style
        if (current != null) {
            onStyleLoaded(current)
        } else {
            pendingStyleCallbacks.add(onStyleLoaded)
        }
    }

    internal fun getStyleNow(): Style? = style

    fun setCamera(cameraOptions: CameraOptions) {
        cameraState = CameraState(
            cameraOptions.center ?: cameraState.center,
            (cameraOptions.zoom ?: cameraState.zoom).coerceIn(0.0, 22.0)
        )
        view.invalidate()
        ArrayList(cameraChangeListeners).forEach { it() }
    }

    fun addOnCameraChangeListener(listener: () -> Unit) {
        cameraChangeListeners.add(listener)
    }

    fun addMapClickListener(listener: (Point) -> Boolean) {
        mapClickListeners.add(listener)
    }

    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate {
        val worldSize = 512.0 * 2.0.pow(cameraState.zoom)
        val centerX = mercatorX(cameraState.center.longitude()) * worldSize
        val centerY = mercatorY(cameraState.center.latitude()) * worldSize
        return ScreenCoordinate(
            mercatorX(coordinate.longitude()) * worldSize - centerX + view.width / 2.0,
            mercatorY(coordinate.latitude()) * worldSize - centerY + view.height / 2.0
        )
    }

    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val worldSize = 512.0 * 2.0.pow(cameraState.zoom)
        val x = mercatorX(cameraState.center.longitude()) + (pixel.x - view.width / 2.0) / worldSize
        val y = mercatorY(cameraState.center.latitude()) + (pixel.y - view.height / 2.0) / worldSize
        val longitude = x * 360.0 - 180.0
        val latitude = Math.toDegrees(2 * atan(exp(PI * (1 - 2 * y))) - PI / 2)
        return Point.fromLngLat(longitude, latitude)
    }

    /**
     * The point features within a finger's reach of the pixel, nearest first, from the sources
     * of the given layers (or the sources with those ids).
     */
    fun queryRenderedFeatures(
        pixel: ScreenCoordinate,
        options: RenderedQueryOptions,
        callback: QueryFeaturesCallback
    ) {
        val current = style
        val found = ArrayList<Pair<Double, QueriedFeature>>()
        if (current != null) {
            val sourceIds = LinkedHashSet<String>()
            for (id in options.layerIds ?: current.getStyleLayers().map { it.layerId }) {
                val layer = current.getStyleLayers().firstOrNull { it.layerId == id }
                sourceIds.add(if (layer is SymbolLayer) layer.sourceId else id)
            }
            // options.filter is never read, unlike the SDK, which applies it. A feature counts
            // when its point lies within 24 dp of the pixel, not when its drawn icon covers it.
            val reach = 24 * view.resources.displayMetrics.density
            for (sourceId in sourceIds) {
                val source = current.getStyleSource(sourceId) as? GeoJsonSource ?: continue
                for (feature in source.getFeatureCollection()?.features().orEmpty()) {
                    val point = feature.geometry() as? Point ?: continue
                    val at = pixelForCoordinate(point)
                    val distance = hypot(at.x - pixel.x, at.y - pixel.y)
                    if (distance <= reach) {
                        found.add(distance to QueriedFeature(feature, sourceId))
                    }
                }
            }
        }
        val result: List<QueriedFeature> = found.sortedBy { it.first }.map { it.second }
        mainHandler.post {
            callback.run(
                if (current == null) Expected.createError("The style is not loaded")
                else Expected.createValue(result)
            )
        }
    }

    internal fun dispatchClick(pixel: ScreenCoordinate) {
        val point = coordinateForPixel(pixel)
        for (listener in ArrayList(mapClickListeners)) {
            if (listener(point)) {
                return
            }
        }
    }

    private fun mercatorX(longitude: Double): Double = (longitude + 180.0) / 360.0

    private fun mercatorY(latitude: Double): Double {
        val radians = Math.toRadians(latitude.coerceIn(-85.05112878, 85.05112878))
        return (1 - ln(tan(radians) + 1 / kotlin.math.cos(radians)) / PI) / 2
    }
}
