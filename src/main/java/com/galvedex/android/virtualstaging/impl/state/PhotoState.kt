/*
 * Bundles one photo's room picker flag, room type, chosen style and optional feedback buttons
 * state.
 */
package com.galvedex.android.virtualstaging.impl.state

data class PhotoState(
    val showRoomPicker: Boolean = false,
    val selectedRoomDisplayName: String? = null,
    val selectedStyleDisplayName: String? = null,
    val feedbackButtonsState: FeedbackButtonsState? = null
)
