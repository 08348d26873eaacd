package com.galvedex.android.webservices.bdp

/**
 * Kind of an instant tour: self-guided, by live video or in person.
 */
enum class TourType {
    SELF_GUIDED,
    LIVE_VIDEO,
    IN_PERSON
}
