package com.galvedex.android.hdp.framework.ui.state.media

/**
 * Where a tag sits over its media image.
 */
enum class TagAlignment {
    TOP_START,
    START,
    BOTTOM_START,
    TOP_CENTER,
    CENTER,
    BOTTOM_CENTER,
    TOP_END,
    END,
    BOTTOM_END,
}
