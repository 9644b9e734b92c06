// Stand-in for com.mapbox.maps.MapView (Mapbox Maps SDK v10, a native map renderer not served by
// the registry). A plain view over a MapboxMap: it draws a plain background with a dot for each
// point feature of the style's GeoJSON sources, pans under a finger (a camera change), and hands
// a tap to the map's click listeners as a coordinate. Its plugins keep their settings.
package com.mapbox.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.attribution.AttributionPlugin
import com.mapbox.maps.plugin.compass.CompassPlugin
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.logo.LogoPlugin
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin

/**
 * The symbol layers' icon-image and other properties are never drawn, unlike the SDK, which
 * renders each icon. Pinch zoom, rotation and fling are absent too, so zoom changes only through
 * the camera.
 */
class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val mapboxMap = MapboxMap(this)
    private val featurePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(66, 133, 244) }
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            mapboxMap.dispatchClick(ScreenCoordinate(e.x.toDouble(), e.y.toDouble()))
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val center = mapboxMap.pixelForCoordinate(mapboxMap.cameraState.center)
            val moved: Point = mapboxMap.coordinateForPixel(
                ScreenCoordinate(center.x + distanceX, center.y + distanceY)
            )
            mapboxMap.setCamera(CameraOptions.Builder().center(moved).build())
            return true
        }
    })

    val cameraAnimationsPlugin = CameraAnimationsPlugin(mapboxMap)
    val attributionPlugin = AttributionPlugin()
    val compassPlugin = CompassPlugin()
    val gesturesPlugin = GesturesPlugin()
    val locationComponentPlugin = LocationComponentPlugin()
    val logoPlugin = LogoPlugin()
    val scaleBarPlugin = ScaleBarPlugin()

    init {
        setWillNotDraw(false)
        setBackgroundColor(Color.rgb(232, 234, 237))
    }

    fun getMapboxMap(): MapboxMap = mapboxMap

    /**
     * Empty, as are onStop and onDestroy, whereas the SDK's MapView starts and stops rendering in
     * these and frees its map in onDestroy.
     */
    fun onStart() {
    }

    fun onStop() {
    }

    fun onDestroy() {
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gesturesPlugin.enabled && gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val style = mapboxMap.getStyleNow() ?: return
        val radius = 6 * resources.displayMetrics.density
        for (layer in style.getStyleLayers()) {
            val sourceId = (layer as? com.mapbox.maps.extension.style.layers.generated.SymbolLayer)?.sourceId ?: continue
            val source = style.getStyleSource(sourceId) as? GeoJsonSource ?: continue
            for (feature in source.getFeatureCollection()?.features().orEmpty()) {
                val point = feature.geometry() as? Point ?: continue
                val at = mapboxMap.pixelForCoordinate(point)
                canvas.drawCircle(at.x.toFloat(), at.y.toFloat(), radius, featurePaint)
            }
        }
    }
}
