package com.galvedex.android.feature.savehomes.ui.state

/**
 * What the saved homes top app bar shows besides its fixed heading and avatar: the optional text
 * action at its start.
 */
data class SavedHomesTopAppBarState(
    val showLeftAction: Boolean = false,
    val leftActionText: String = "",
)
