/*
 * Wraps a stored showcase hero gallery state as an HDP module that draws through a shared hero
 * gallery provider. Each time it composes, the state is mapped into UI state together with the
 * caller's event handler, and the result goes to the provider.
 */
package com.galvedex.android.showcase.module.herogallery.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.premiumlistings.herogallery.ui.HeroGalleryModule
import com.galvedex.android.premiumlistings.herogallery.ui.HeroGalleryProvider
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.showcase.module.herogallery.impl.events.ShowcaseHeroGalleryEventHandler
import com.galvedex.android.showcase.module.herogallery.impl.state.ShowcaseHeroGalleryState
import com.galvedex.android.showcase.module.herogallery.impl.statebuilder.ShowcaseHeroGalleryStateMapper

/**
 * As a data class, two modules are equal when their four constructor values are equal.
 */
internal data class ShowcaseHeroGalleryModuleImpl(
    private val state: ShowcaseHeroGalleryState,
    private val heroGalleryProvider: HeroGalleryProvider,
    private val showcaseHeroGalleryStateMapper: ShowcaseHeroGalleryStateMapper,
    private val showcaseHeroGalleryEventHandler: ShowcaseHeroGalleryEventHandler
) : HdpModuleType, HeroGalleryModule {

    /**
     * Computed once at construction: the id of the first media item that is a HeroGalleryPhoto, or
     * null when no item is one.
     */
    override val firstPhotoId: String? = state.mediaItems.filterIsInstance<HeroGalleryPhoto>().firstOrNull()?.photoId

    /**
     * Dp.Hairline is a one-pixel width at any screen density.
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((width: Int, height: Int) -> Unit)?, // Not used
        onModuleExpanded: (Int) -> Unit // Not used
    ) {

        // Not remembered, so this mapping runs again on every recomposition.
        val uiState = showcaseHeroGalleryStateMapper.map(
            showcaseHeroGalleryState = state,
            eventHandler = eventHandler
        )

        val finalModifier = modifier.defaultTestTag()

        // Events that the gallery itself emits go to the showcase handler, not to the caller's
        // handler; the caller's handler reaches the UI only through the mapped state.
        heroGalleryProvider.BuildHeroGallery(
            modifier = finalModifier,
            state = uiState,
            eventHandler = { event ->
                showcaseHeroGalleryEventHandler.handle(event = event)
            }
        )
    }
}
