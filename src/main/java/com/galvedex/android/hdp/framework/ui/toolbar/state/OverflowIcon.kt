package com.galvedex.android.hdp.framework.ui.toolbar.state

/**
 * The icon that opens the toolbar's overflow menu; a page may draw an icon of its own kind.
 */
abstract class OverflowIcon {
    data object Menu : OverflowIcon()
}
