package com.galvedex.android.map.marker

import android.content.Context
import android.graphics.Bitmap

/**
 * Draws a [MapMarker] (a dot or a price pill) into a bitmap for the map.
 */
interface MapMarkerBitmapGenerator {
    fun drawMapMarker(context: Context, mapMarker: MapMarker): Bitmap
}
