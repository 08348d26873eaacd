package com.galvedex.android.zmv.header

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/** One of the header's icon buttons: its icon, what it says to screen readers, and its tint. */
data class ButtonConfig(
    @DrawableRes val iconRes: Int,
    val contentDescription: String,
    val tint: Color,
)

/**
 * What the media viewer's header shows: the tab labels with the selected one, the back and save
 * buttons, and whether the header is visible at all.
 */
data class ZmvHeaderState(
    val tabs: List<String>,
    val selectedTabIndex: Int,
    val backButtonConfig: ButtonConfig,
    val saveButtonConfig: ButtonConfig,
    val visible: Boolean,
)

/** What the header reports: a tab chosen by its position, the back (close) and the save buttons. */
interface ZmvHeaderCallbacks {
    fun onTabSelected(index: Int)
    fun onCloseClicked()
    fun onFavoriteClicked()
}
