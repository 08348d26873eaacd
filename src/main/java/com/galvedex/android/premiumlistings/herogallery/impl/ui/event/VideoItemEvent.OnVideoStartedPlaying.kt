package com.galvedex.android.premiumlistings.herogallery.impl.ui.event

import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryVideo

object VideoItemEvent {
    /**
     * Implements MediaItemEvent, so it is handled with the other media item events.
     */
    data class OnVideoStartedPlaying(val video: HeroGalleryVideo) : MediaItemEvent
}
