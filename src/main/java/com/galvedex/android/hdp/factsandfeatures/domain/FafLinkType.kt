package com.galvedex.android.hdp.factsandfeatures.domain

/**
 * Where a facts-and-features link leads: a virtual tour hosted on the app's own web host, or one
 * hosted elsewhere and not approved.
 */
enum class FafLinkType {
    VIRTUAL_TOUR_ZILLOW,
    VIRTUAL_TOUR_THIRD_PARTY_UNAPPROVED,
}
