/*
 * Receives the gesture callbacks that TouchTracker derives from raw touch events.
 */
package com.galvedex.android.imx.panorama.viewer.tracker

interface TouchListener {
    fun onLongPressStarted()
    fun onMove(deltaX: Float, deltaY: Float)
    fun onPanFinished(deltaX: Float, deltaY: Float)
    fun onFling(flingPosition: FlingTracker.Position)
    fun onTap(x: Float, y: Float)
}
