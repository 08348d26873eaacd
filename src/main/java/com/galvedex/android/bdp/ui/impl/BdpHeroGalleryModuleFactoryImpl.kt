/*
 * Binds BdpHeroGalleryModuleFactory in AppScope through Anvil. One HeroGalleryProvider and one
 * BdpHeroGalleryEventMapper are injected into the factory, and every module it creates receives
 * those same two instances.
 */
package com.galvedex.android.bdp.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.ui.BdpHeroGalleryModuleFactory
import com.galvedex.android.bdp.ui.impl.events.BdpHeroGalleryEventMapper
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.premiumlistings.herogallery.ui.HeroGalleryProvider
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryState
import javax.inject.Inject

/**
 * Bdp specific implementation of [BdpHeroGalleryModuleFactory]
 */
@ContributesBinding(AppScope::class)
class BdpHeroGalleryModuleFactoryImpl @Inject constructor(
    private val heroGalleryProvider: HeroGalleryProvider,
    private val bdpHeroGalleryEventMapper: BdpHeroGalleryEventMapper,
) : BdpHeroGalleryModuleFactory {
    /**
     * Each call makes a new BdpHeroGalleryModuleImpl for the given state; the declared return type
     * is HdpModuleType, so photoUrls is reachable only through BdpHeroGalleryModule.
     */
    override fun create(state: HeroGalleryState): HdpModuleType =
        BdpHeroGalleryModuleImpl(
            state = state,
            heroGalleryProvider = heroGalleryProvider,
            bdpHeroGalleryEventMapper = bdpHeroGalleryEventMapper,
        )
}
