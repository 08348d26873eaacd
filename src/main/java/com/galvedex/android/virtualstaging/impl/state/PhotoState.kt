/*
 * Bundles one photo's room picker flag, room type, chosen style and optional feedback buttons
 * state.
 */
package com.galvedex.android.virtualstaging.impl.state

data class PhotoState(
    val showRoomPicker: Boolean = false,
    val roomType: String? = null,
    val styleState: StyleState = StyleState(),
    val feedbackButtonsState: FeedbackButtonsState? = null
)
