package com.galvedex.android.touring.analytics

/**
 * The clickstream trigger type; [value] is the name sent.
 */
enum class TourClickstreamTriggerType(val value: String) {
    IMPRESSION("impression"),
    INTERACTION("interaction"),
    VIEW("view"),
}
