/*
 * Builds BdpHeroGalleryStateBuilderImpl instances for Dagger. The factory holds one Provider per
 * constructor dependency. Each get() call pulls a value from every provider and passes the three
 * values, in constructor order, to newInstance, which calls the constructor. create only wraps the
 * providers in a factory, so no dependency is fetched until get() runs.
 */
package com.galvedex.android.bdp.ui.impl

import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.mediastream.ui.BdpCaptionProviderFactory
import com.galvedex.android.premiumlistings.herogallery.experimentation.HeroGalleryExperimentation
import dagger.internal.Factory
import javax.inject.Provider

@Suppress("cast", "deprecation")
public class BdpHeroGalleryStateBuilderImpl_Factory(
    private val bdpCaptionProviderFactory: Provider<BdpCaptionProviderFactory>,
    private val bdpExperiments: Provider<BdpExperiments>,
    private val heroGalleryExperimentation: Provider<HeroGalleryExperimentation>,
) : Factory<BdpHeroGalleryStateBuilderImpl> {
  /**
   * All three providers are resolved again on every call, so each get() yields a new builder.
   */
  override fun `get`(): BdpHeroGalleryStateBuilderImpl = newInstance(bdpCaptionProviderFactory.get(),
      bdpExperiments.get(), heroGalleryExperimentation.get())

  public companion object {
    @JvmStatic
    public fun create(
      bdpCaptionProviderFactory: Provider<BdpCaptionProviderFactory>,
      bdpExperiments: Provider<BdpExperiments>,
      heroGalleryExperimentation: Provider<HeroGalleryExperimentation>,
    ): BdpHeroGalleryStateBuilderImpl_Factory =
        BdpHeroGalleryStateBuilderImpl_Factory(bdpCaptionProviderFactory, bdpExperiments,
        heroGalleryExperimentation)

    // Takes dependencies that are already resolved, so callers can build an instance without going
    // through providers.
    public fun newInstance(
      bdpCaptionProviderFactory: BdpCaptionProviderFactory,
      bdpExperiments: BdpExperiments,
      heroGalleryExperimentation: HeroGalleryExperimentation,
    ): BdpHeroGalleryStateBuilderImpl = BdpHeroGalleryStateBuilderImpl(bdpCaptionProviderFactory,
        bdpExperiments, heroGalleryExperimentation)
  }
}
