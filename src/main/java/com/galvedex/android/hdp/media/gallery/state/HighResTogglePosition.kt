package com.galvedex.android.hdp.media.gallery.state

/**
 * Which photo source the gallery's high resolution toggle shows.
 */
enum class HighResTogglePosition {
    HIGH_RES,
    MLS,
}
