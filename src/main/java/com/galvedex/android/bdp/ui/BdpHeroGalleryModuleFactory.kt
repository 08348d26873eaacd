package com.galvedex.android.bdp.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryState

/**
 * A factory for creating [HdpModuleType] instances for Hero Gallery
 */
interface BdpHeroGalleryModuleFactory : HdpModuleTypeFactory<HeroGalleryState>
