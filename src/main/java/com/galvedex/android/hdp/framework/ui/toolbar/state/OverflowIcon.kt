package com.galvedex.android.hdp.framework.ui.toolbar.state

/**
 * The icon that opens the toolbar's overflow menu.
 */
sealed interface OverflowIcon {
    data object Menu : OverflowIcon
}
