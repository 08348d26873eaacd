/*
 * Saves the map center before the first pan and animates back to it on unPan, tracking progress
 * with flags. unPan is ignored while isPanningForVisibility is true, which panTo sets and only
 * clear, unPan's delayed reset or an outside write resets.
 */
package com.galvedex.android.maps

import android.os.Handler
import android.os.Looper
import com.galvedex.android.util.ZGeoPoint

// Controls how to animate the map: pan toward a new center
// and back to the original position afterwards.
class NewMapAnimationStateController(adapter: NewBaseMapInterface) {
    var isPanned = false
        private set
    var isPanningForVisibility = false
    private var originalCenter: ZGeoPoint? = null
    private var shouldUnPan = false
    private val mapView: NewBaseMapInterface = adapter

    fun setShouldUnPan(shouldUnPan: Boolean) {
        this.shouldUnPan = shouldUnPan
    }

    fun panTo(newCenter: ZGeoPoint) {
        shouldUnPan = true
        // Only the first pan records originalCenter, so repeated pans return to the pre-pan
        // position.
        if (!isPanned) {
            isPanned = true
            originalCenter = mapView.getMapCenterLocation()
        }
        isPanningForVisibility = true
        mapView.setMapCenterLocation(newCenter, animate = true)
    }

    fun unPan() {
        if (isPanningForVisibility) {
            return
        }
        shouldUnPan = false
        originalCenter?.let {
            if (isPanned) {
                isPanned = false
                originalCenter = null
                isPanningForVisibility = true

                // The saved pan is dropped now; isPanningForVisibility clears 100 ms after the
                // restore animation ends, blocking other unPan calls until then.
                mapView.setMapCenterLocation(it, true) {
                    // Reset only the panning flag after a short delay, so a newer pan is kept
                    Handler(Looper.getMainLooper()).postDelayed(
                        { isPanningForVisibility = false },
                        100
                    )
                }
                return
            }
        }

        // Reached when there is no saved center or no active pan.
        clear()
    }

    fun clear() {
        isPanningForVisibility = false
        isPanned = false
    }

    fun shouldUnpanMap(): Boolean = shouldUnPan
}
