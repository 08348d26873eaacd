/*
 * Presents a HeroGalleryState as an HDP module. It exposes the gallery photo URLs and draws the
 * gallery through HeroGalleryProvider. Gallery events go through BdpHeroGalleryEventMapper before
 * they reach the host's eventHandler.
 */
package com.galvedex.android.bdp.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.ui.BdpHeroGalleryModule
import com.galvedex.android.bdp.ui.impl.events.BdpHeroGalleryEventMapper
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.premiumlistings.herogallery.ui.HeroGalleryProvider
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryState
import javax.inject.Inject

/**
 * A concrete implementation of [BdpHeroGalleryModule]
 */
@ContributesBinding(AppScope::class)
class BdpHeroGalleryModuleImpl @Inject constructor(
    private val state: HeroGalleryState,
    private val heroGalleryProvider: HeroGalleryProvider,
    private val bdpHeroGalleryEventMapper: BdpHeroGalleryEventMapper,
) : BdpHeroGalleryModule {

    /**
     * Computed once at construction from state.mediaItems, in the same order; an empty media list
     * gives an empty list.
     */
    override val photoUrls: List<String> = state.mediaItems.map { it.url }

    /**
     * Dp.Hairline is zero width, so the module adds no outer margin around the gallery.
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onPhotoChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The caller's modifier is extended with defaultTestTag before it is passed on; gallery
        // events that the mapper turns into null are dropped, so eventHandler only receives mapped
        // HdpUserEvents.
        heroGalleryProvider.BuildHeroGallery(
            state = state,
            modifier = modifier.defaultTestTag(),
        ) { heroGalleryEvent ->
            bdpHeroGalleryEventMapper.mapToBdpUserEvent(
                heroGalleryEvent = heroGalleryEvent,
            )?.let { eventHandler(it) }
        }
    }
}
