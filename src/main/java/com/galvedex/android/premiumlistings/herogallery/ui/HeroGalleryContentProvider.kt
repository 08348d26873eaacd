package com.galvedex.android.premiumlistings.herogallery.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryMediaItem

/**
 * Content drawn over the hero gallery (caption, explainer button, stickers) for the media item
 * shown; the item is null where the content does not depend on it.
 */
interface HeroGalleryContentProvider {
    @Composable
    fun BuildHeroGalleryContent(mediaItem: HeroGalleryMediaItem?, modifier: Modifier)
}
