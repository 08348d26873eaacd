/*
 * Declares how a hero gallery is drawn: the caller passes the gallery state and a handler, and the
 * implementation reports gallery events back through that handler.
 */
package com.galvedex.android.premiumlistings.herogallery.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.premiumlistings.herogallery.events.HeroGalleryEvent
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryState

/**
 * Draws a hero gallery for [HeroGalleryState] and reports its events.
 */
interface HeroGalleryProvider {
    /**
     * As a composable, this can only be called from within a composition.
     */
    @Composable
    fun BuildHeroGallery(
        state: HeroGalleryState,
        modifier: Modifier,
        eventHandler: (HeroGalleryEvent) -> Unit,
    )
}
