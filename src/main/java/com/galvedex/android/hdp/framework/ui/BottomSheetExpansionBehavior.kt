package com.galvedex.android.hdp.framework.ui

/**
 * How far the listing page's bottom sheet is open, as the modules inside it see it.
 */
enum class BottomSheetExpansionBehavior {
    NONE,
    MINI,
    DEFAULT,
    MOVING,
    EXPANDED,
}
