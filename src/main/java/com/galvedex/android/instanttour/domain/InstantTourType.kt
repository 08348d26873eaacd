package com.galvedex.android.instanttour.domain

/**
 * The kinds of instant tour a listing offers.
 */
enum class InstantTourType {
    IN_PERSON,
    LIVE_VIDEO,
    SELF_GUIDED,
}
