package com.galvedex.android.hdp.framework.ui.toolbar.state

/**
 * The back button glyph of the listing page toolbar.
 */
enum class BackIcon {
    ARROW,
    CHEVRON,
}
