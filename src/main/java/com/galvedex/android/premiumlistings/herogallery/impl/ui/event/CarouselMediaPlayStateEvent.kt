/*
 * Loading, started and error events for one media item. Since they extend CarouselMediaEvent, an
 * exhaustive when over that type must cover them too.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.event

import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryMediaItem

internal sealed interface CarouselMediaPlayStateEvent : CarouselMediaEvent {

    data class OnMediaItemLoading(
        val mediaItem: HeroGalleryMediaItem,
    ) : CarouselMediaPlayStateEvent

    data class OnMediaItemStartedPlaying(
        val mediaItem: HeroGalleryMediaItem,
    ) : CarouselMediaPlayStateEvent

    /**
     * Both fields are nullable, unlike the other two events, so an error may carry neither item
     * nor message.
     */
    data class OnMediaItemError(
        val mediaItem: HeroGalleryMediaItem?,
        val errorMessage: String?,
    ) : CarouselMediaPlayStateEvent
}
