package com.galvedex.android.illuminate.analytics

/**
 * Something that carries the analytics model to log when it is shown or acted on.
 */
interface ZgIlluminateAnalyticsHolder {
    val analytics: ZgIlluminateAnalyticsModel?
}
