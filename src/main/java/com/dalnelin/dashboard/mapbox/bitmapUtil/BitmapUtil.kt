/*
 * Produces marker bitmaps for the map. The two pin bitmaps are each made once: the code points the
 * shared cluster-item binding's image view at a red or green pin drawable, asks the caller's
 * IconGenerator for an icon, and keeps the result for later calls. The user marker is drawn
 * straight onto a canvas as a white disc with a blue disc inside, sized from the screen density
 * and an optional zoom. setBinding must run before the first call to either pin getter.
 */
package com.dalnelin.dashboard.mapbox.bitmapUtil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import com.google.maps.android.ui.IconGenerator
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.NearbyClusterItemBBinding
import kotlin.math.abs
import kotlin.math.sqrt

object BitmapUtil {

    /**
     * Padding around the measured text box and width of the white ring, in density-independent
     * units that are multiplied by the display density.
     */
    private const val MARGIN_SIZE = 2.5f
    private const val STROKE_SIZE = 0.8f

    private lateinit var privateDefaultBitmap: Bitmap
    private lateinit var publicDefaultBitmap: Bitmap
    private lateinit var userMarkerBitmap: Bitmap
    /**
     * The pin getters read this, and since it is lateinit, reading it before setBinding throws.
     */
    private lateinit var clusterItemBinding: NearbyClusterItemBBinding

    fun setBinding(clusterItemBinding: NearbyClusterItemBBinding) {
        BitmapUtil.clusterItemBinding = clusterItemBinding
    }


    /**
     * Only the first call renders; later calls return the cached bitmap even if a different
     * generator is passed.
     */
    fun getPrivateBitmapDefault(iconGenerator: IconGenerator): Bitmap {
        if (!::privateDefaultBitmap.isInitialized) {
            clusterItemBinding.imageViewLocation.setImageResource(R.drawable.ic_map_red_pin)
            privateDefaultBitmap = iconGenerator.makeIcon()
        }
        return privateDefaultBitmap
    }

    fun getPublicBitmapDefault(iconGenerator: IconGenerator): Bitmap {

        if (!::publicDefaultBitmap.isInitialized) {
            clusterItemBinding.imageViewLocation.setImageResource(R.drawable.ic_map_green_pin)
            publicDefaultBitmap = iconGenerator.makeIcon()
        }
        return publicDefaultBitmap
    }

    fun getDefaultMarker(context: Context, zoom: Double = -1.0): Bitmap {
        userMarkerBitmap = getImage(context, zoom)
        return userMarkerBitmap
    }

    fun getImage(activity: Context, zoom: Double): Bitmap {
        val displaymetrics = DisplayMetrics()
        (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displaymetrics)
        val textPaint = Paint()

        // -1.0 is the default and means no zoom, giving a text size of 3 times density; otherwise
        // the size is zoom/3 times density, so zoom 12 at density 2 gives 8 px.
        if (zoom == -1.0) {
            textPaint.textSize = 3 * displaymetrics.density
        } else {
            Log.d("marker_scale","getImage: zoom.toFloat() = "+zoom.toFloat()+"  metrics.density = "+displaymetrics.density+"  "+((zoom.toFloat() / 4 * displaymetrics.density)))
            textPaint.textSize = (zoom.toFloat() / 3 * displaymetrics.density)
        }

        textPaint.textAlign = Paint.Align.CENTER
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        val widthF = textPaint.measureText("Test")
        val textMetrics = textPaint.fontMetrics
        val heightF = abs(textMetrics.bottom) + abs(textMetrics.top)
        // Half the diagonal of the box around "Test" plus the margin, so the blue disc would
        // enclose that text; the canvas radius then adds the ring width.
        val textRadius = sqrt((widthF * widthF + heightF * heightF).toDouble()).toFloat() / 2 + MARGIN_SIZE * displaymetrics.density
        val canvasRadius = textRadius + STROKE_SIZE * displaymetrics.density

        // Bitmap side length, rounded to the nearest pixel
        val canvasSize = (2 * canvasRadius + 0.5).toInt()
        val image = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)

        val strokePaint = Paint()
        strokePaint.isAntiAlias = true
        strokePaint.color = Color.WHITE
        canvas.drawCircle((canvasSize / 2).toFloat(), (canvasSize / 2).toFloat(), canvasRadius, strokePaint)

        strokePaint.color = Color.parseColor("#0664FF")
        canvas.drawCircle((canvasSize / 2).toFloat(), (canvasSize / 2).toFloat(), textRadius, strokePaint)
        return image
    }


}
