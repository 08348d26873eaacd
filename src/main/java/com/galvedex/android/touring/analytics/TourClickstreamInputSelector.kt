package com.galvedex.android.touring.analytics

/**
 * The clickstream input selector; [value] is the name sent.
 */
enum class TourClickstreamInputSelector(val value: String) {
    TOUCH("touch"),
}
