/*
 * Groups the hero gallery's media items with optional providers for the explainer button,
 * open-house sticker, caption, persistent media tabs and video player; the list defaults to empty
 * and each provider to null.
 */
package com.galvedex.android.premiumlistings.herogallery.ui.state

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.premiumlistings.herogallery.ui.HeroGalleryContentProvider
import com.galvedex.android.video.VideoPlayerProvider

@StabilityInferred(parameters = 0)
data class HeroGalleryState(
    val mediaItems: List<HeroGalleryMediaItem> = emptyList(),
    val explainerButtonProvider: HeroGalleryContentProvider? = null,
    val openHouseStickerProvider: HeroGalleryContentProvider? = null,
    val captionProvider: HeroGalleryContentProvider? = null,
    val persistentMediaTabsProvider: HeroGalleryContentProvider? = null,
    val videoPlayerProvider: VideoPlayerProvider? = null
)
