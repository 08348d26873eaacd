package com.galvedex.android.constellation.lib.compose.m3.showhide

/**
 * Whether show/hide content is shown in full, cut short, or too short to need either.
 */
enum class ShowHideContentState {
    EXPANDED,
    CONTRACTED,
    NEITHER,
}
