package com.callano.android.touring.analyticstracker

/**
 * The tour form tracker's part for rendering a tour form; its events are declared with the screens that send
 * them.
 */
interface ZgTourRenderAnalyticsTracker {
    /** A tour form screen rendered for the first time. */
    fun trackInitialRenderEvent()
}
