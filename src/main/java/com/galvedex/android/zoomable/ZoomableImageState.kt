package com.galvedex.android.zoomable

/**
 * What [zoomable] needs to know about the zoomed image's container and how far it may zoom.
 *
 * @property containerWidthPx width of the container in pixels; zero or less means the screen width
 * @property containerHeightPx height of the container in pixels; zero or less means the screen height
 * @property zoomRange smallest and largest scale; the smallest is the resting scale
 */
data class ZoomableImageState(
    val containerWidthPx: Float = 0f,
    val containerHeightPx: Float = 0f,
    val zoomRange: ClosedFloatingPointRange<Float> = 1f..5f,
)
