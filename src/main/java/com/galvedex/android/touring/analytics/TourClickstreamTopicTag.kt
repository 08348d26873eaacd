package com.galvedex.android.touring.analytics

/**
 * A clickstream semantic topic tag; [value] is the name sent.
 */
enum class TourClickstreamTopicTag(val value: String) {
    CALL_REQUEST("call_request"),
    CONTACT_REQUEST("contact_request"),
    TOUR_REQUEST("tour_request"),
}
