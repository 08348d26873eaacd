package com.galvedex.android.analytics.analyticsrecorder.model

/**
 * One analytics call captured by the analytics recorder: a page view, an event or an app-wide
 * custom dimension.
 */
sealed class Record {
    /**
     * The custom dimensions sent with this call, when it carries any.
     */
    abstract val recordCustomDimensions: List<CustomDimension>?

    /**
     * Whether [other] is the same call, leaving the custom dimensions out of the comparison.
     */
    abstract fun equalIgnoringCustomDimensions(other: Record): Boolean
}
