package com.galvedex.android.touring.analytics

/**
 * Exception for errors raised by tour analytics.
 */
class TourAnalyticsException(
    message: String,
    cause: Throwable? = null
) : IllegalStateException(message, cause)
