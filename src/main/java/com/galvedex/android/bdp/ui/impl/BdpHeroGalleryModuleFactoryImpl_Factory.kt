/*
 * Builds BdpHeroGalleryModuleFactoryImpl for Dagger from two Providers. get resolves both and
 * hands them to newInstance, which calls the constructor.
 */
package com.galvedex.android.bdp.ui.impl

import com.galvedex.android.bdp.ui.impl.events.BdpHeroGalleryEventMapper
import com.galvedex.android.premiumlistings.herogallery.ui.HeroGalleryProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The Providers are stored unresolved, and nothing is fetched until get runs.
 */
public class BdpHeroGalleryModuleFactoryImpl_Factory(
  private val heroGalleryProvider: Provider<HeroGalleryProvider>,
  private val bdpHeroGalleryEventMapper: Provider<BdpHeroGalleryEventMapper>,
) : Factory<BdpHeroGalleryModuleFactoryImpl> {
  /**
   * Each call queries both Providers again, so whether instances are shared depends on how those
   * Providers are scoped.
   */
  public override fun `get`(): BdpHeroGalleryModuleFactoryImpl =
      newInstance(heroGalleryProvider.get(), bdpHeroGalleryEventMapper.get())

  public companion object {
    // JvmStatic makes create and newInstance static methods on the class for Java callers.
    @JvmStatic
    public fun create(heroGalleryProvider: Provider<HeroGalleryProvider>,
        bdpHeroGalleryEventMapper: Provider<BdpHeroGalleryEventMapper>):
        BdpHeroGalleryModuleFactoryImpl_Factory =
        BdpHeroGalleryModuleFactoryImpl_Factory(heroGalleryProvider, bdpHeroGalleryEventMapper)

    @JvmStatic
    public fun newInstance(heroGalleryProvider: HeroGalleryProvider,
        bdpHeroGalleryEventMapper: BdpHeroGalleryEventMapper): BdpHeroGalleryModuleFactoryImpl =
        BdpHeroGalleryModuleFactoryImpl(heroGalleryProvider, bdpHeroGalleryEventMapper)
  }
}
