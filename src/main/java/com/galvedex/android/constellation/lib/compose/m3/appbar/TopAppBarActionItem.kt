package com.galvedex.android.constellation.lib.compose.m3.appbar

/**
 * [TopAppBarActionItem] is a data class that represents an action item to be displayed in a top app bar.
 */
data class TopAppBarActionItem(
    /**
     * [text] is the label text for the action item.
     */
    val text: String,
    /**
     * [iconResId] is the image resource ID for the action item's icon.
     */
    val iconResId: Int? = null,
    /**
     * [inProgress] is true to show a progress indicator in place of the action item.
     */
    val inProgress: Boolean = false,
    /**
     * [enabled] is false to show the action item disabled.
     */
    val enabled: Boolean = true,
    /**
     * [highlight] marks the action item as emphasized.
     */
    val highlight: Boolean = false,
    /**
     * [onClick] is a lambda to be executed when the action item is clicked.
     */
    val onClick: () -> Unit
)
