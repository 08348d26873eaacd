/*
 * Map contract for reading the center and moving it, optionally animated with a completion
 * callback.
 */
package com.galvedex.android.maps

import com.galvedex.android.util.ZGeoPoint

interface NewBaseMapInterface {
    fun setMapCenterLocation(center: ZGeoPoint, animate: Boolean, animationCompletionCallback: Runnable? = null)

    fun getMapCenterLocation(): ZGeoPoint
}
