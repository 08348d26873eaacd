package com.galvedex.android.zoomable

/**
 * Holds the zoom state of a zoomable content
 */
interface ZoomState {
    /** Is zoomed in/out? */
    val isZoomed: Boolean get() = this is Zoomed

    /**
     * Default zoom state
     */
    data object Default : ZoomState

    /**
     * Zoomed state
     *
     * @property isLargerThanContainer Is the zoomable content larger than its container
     */
    data class Zoomed constructor(
        val isLargerThanContainer: Boolean
    ) : ZoomState
}
