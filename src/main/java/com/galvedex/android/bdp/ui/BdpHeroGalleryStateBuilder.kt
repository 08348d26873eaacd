package com.galvedex.android.bdp.ui

import com.galvedex.android.hdp.mediastream.domain.MediaImageItemDomain
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryState

/**
 * Builds the [HeroGalleryState] of the building page's hero gallery from its photos.
 */
interface BdpHeroGalleryStateBuilder {
    suspend fun build(photos: List<MediaImageItemDomain>): HeroGalleryState
}
