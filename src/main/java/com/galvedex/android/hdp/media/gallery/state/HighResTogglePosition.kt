package com.galvedex.android.hdp.media.gallery.state

/**
 * Which photo source the gallery's high resolution toggle shows.
 */
enum class HighResTogglePosition {
    HIGH_RES,
    MLS;

    /** The other position: what a tap on the toggle switches to. */
    fun toggle(): HighResTogglePosition =
        when (this) {
            HIGH_RES -> MLS
            MLS -> HIGH_RES
        }
}
