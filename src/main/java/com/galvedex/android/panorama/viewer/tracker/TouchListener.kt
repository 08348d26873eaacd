/*
 * Receives TouchTracker's gesture callbacks; offsets are accumulated degrees, not pixels.
 */
package com.galvedex.android.panorama.viewer.tracker

interface TouchListener {
    fun onLongTapStarted()

    fun onMove(x: Float, y: Float)

    fun onFling(newX: Float, newY: Float)

    fun onPanFinished()
}
