/*
 * Immutable UI state for the hero gallery: the media items, optional explainer, open-house sticker
 * and video player providers, and a pager indicator switch.
 */
package com.galvedex.android.showcase.module.herogallery.impl.state

import com.galvedex.android.showcase.module.persistentmediatabs.PersistentMediaTabsProvider
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryMediaItem
import com.galvedex.android.showcase.module.explainer.ExplainerButtonProvider
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerProvider
import com.galvedex.android.video.VideoPlayerProvider

/**
 * Every field has a default, so a no-argument instance has no items, no providers and the older
 * indicator.
 */
data class ShowcaseHeroGalleryState(
    val mediaItems: List<HeroGalleryMediaItem> = emptyList(),
    val explainerButtonProvider: ExplainerButtonProvider? = null,
    val openHouseStickerProvider: OpenHouseStickerProvider? = null,
    val videoPlayerProvider: VideoPlayerProvider? = null,
    /**
     * The persistent media tabs drawn over the gallery, when the listing has them.
     */
    val persistentMediaTabsProvider: PersistentMediaTabsProvider? = null,
    /**
     * When enabled, uses the updated pager indicator.
     */
    val useUpdatedPagerIndicator: Boolean = false,
)
