package com.galvedex.android.searchbar.ui.state

/**
 * What [com.galvedex.android.searchbar.ui.RotatingText] shows: whether it is shown, its text, and
 * whether a change of text slides in.
 */
data class RotatingTextState(
    val visible: Boolean = false,
    val text: String = "",
    val showAnimation: Boolean = true,
)
