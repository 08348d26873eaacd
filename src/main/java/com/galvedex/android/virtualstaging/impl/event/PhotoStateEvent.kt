/*
 * Defines the closed set of photo events, some carrying a photo id, display name, drag direction
 * or feedback choice, all usable as VirtualStagingEvent values.
 */
package com.galvedex.android.virtualstaging.impl.event

import com.galvedex.android.virtualstaging.impl.state.FeedbackButtonType

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed interface PhotoStateEvent : VirtualStagingEvent {

    data object OnRegenerateClicked : PhotoStateEvent

    data object OnRetryStagingPhotoClicked : PhotoStateEvent

    data class OnSelectedPhotoChanged(val photoId: String) : PhotoStateEvent

    data class OnCurtainDragged(
        val isRevealingStagedPhoto: Boolean,
    ) : PhotoStateEvent

    /**
     * Identifies the style by its display name, not by an id.
     */
    data class OnStyleSelected(
        val styleDisplayName: String,
    ) : PhotoStateEvent

    data class OnRoomSelected(
        val roomDisplayName: String,
    ) : PhotoStateEvent

    data class OnFeedbackSubmitted(
        val selectedButtonType: FeedbackButtonType,
    ) : PhotoStateEvent

    data object OnFirstPhotoLaunched : PhotoStateEvent

    data object OnSelectedPhotoLingered : PhotoStateEvent
}
