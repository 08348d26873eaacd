package com.galvedex.android.omp

/**
 * The places in the app that show onsite messages; the names are sent in load-time tracking and
 * error messages.
 */
enum class PlacementIdentifier {
    InboxIAPlacement,
    ANDROID_ODASH_TOP_SLOT,
    ANDROID_OMHDP_TOP_SLOT,
}
