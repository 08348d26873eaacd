package com.galvedex.android.tourmanagement.tmp.models

/**
 * A divider across the whole width, or one inset from the edges.
 */
enum class ZgTourDividerType {
    FULL_WIDTH,
    INSET,
}
