/*
 * Closed, module-internal set of playback, gesture and error signals a media item can emit; clicks
 * and errors carry the media item (errors also a nullable message), and horizontal drags carry a
 * change amount.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.event

import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryMediaItem

sealed interface MediaItemEvent {
    data object OnMediaStartedPlaying : MediaItemEvent

    data object OnMediaLoading : MediaItemEvent

    data object OnMediaFinished : MediaItemEvent

    data object OnMediaLostFocus : MediaItemEvent

    /**
     * Dispatched when media is clicked.
     */
    data class OnClick(
        val mediaItem: HeroGalleryMediaItem?,
    ) : MediaItemEvent

    /**
     * Dispatched when media fails to load.
     */
    data class OnError(
        val mediaItem: HeroGalleryMediaItem?,
        val errorMessage: String? = null,
    ) : MediaItemEvent

    /**
     * Dispatched when the user drags horizontally across the media.
     */
    data class OnHorizontalDrag(
        val changeAmount: Float,
    ) : MediaItemEvent

    /**
     * Dispatched when the user stops dragging across the media.
     */
    data object OnDragEnd : MediaItemEvent
}
