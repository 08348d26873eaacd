package com.galvedex.android.util

import android.view.View

/**
 * Widens [rect] about its centre so it fills [mapView]'s shape: a portrait box on a landscape map
 * gets a wider longitude span, a landscape box on a portrait map a taller latitude span. Without
 * a measured map view the box is returned as it is.
 */
fun convertForOrientation(rect: ZGeoRect, mapView: View?, isPortraitOnMap: Boolean): ZGeoRect {
    val width = mapView?.width ?: 0
    val height = mapView?.height ?: 0
    if (width <= 0 || height <= 0) return rect
    val isMapPortrait = height > width
    if (isPortraitOnMap == isMapPortrait) return rect
    val center = rect.center
    return if (isPortraitOnMap) {
        val newWidth = (rect.width.toLong() * width / height).toInt()
        ZGeoRect(center, maxOf(newWidth, rect.width), rect.height)
    } else {
        val newHeight = (rect.height.toLong() * height / width).toInt()
        ZGeoRect(center, rect.width, maxOf(newHeight, rect.height))
    }
}

@JvmName("convertRectForOrientation")
fun ZGeoRect.convertForOrientation(mapView: View?, isPortraitOnMap: Boolean): ZGeoRect =
    convertForOrientation(this, mapView, isPortraitOnMap)
