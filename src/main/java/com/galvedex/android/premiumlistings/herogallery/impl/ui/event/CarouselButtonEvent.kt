/*
 * Closed set of carousel button taps, so a when over them can be exhaustive without an else
 * branch.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.event

import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryMediaItem

public sealed interface CarouselButtonEvent {

    public data class OnExpandButtonClick(
        public val mediaItem: HeroGalleryMediaItem?
    ) : CarouselButtonEvent

    /**
     * Carries the index of the dot indicator that was tapped.
     */
    public data class OnDotIndicatorClick(
        public val index: Int
    ) : CarouselButtonEvent

    public data object OnSoundToggleClick : CarouselButtonEvent

    public data object OnAllPhotosButtonClick : CarouselButtonEvent

    public data object OnPlayStateToggleClick : CarouselButtonEvent
}
