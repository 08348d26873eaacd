/*
 * Builds BdpHeroGalleryStateBuilderImpl instances for Dagger. The factory holds one Provider per
 * constructor dependency. Each get() call pulls a value from every provider and passes the
 * values, in constructor order, to newInstance, which calls the constructor. create only wraps the
 * providers in a factory, so no dependency is fetched until get() runs.
 */
package com.galvedex.android.bdp.ui.impl

import com.galvedex.android.bdp.mediastream.ui.BdpCaptionProvider
import dagger.internal.Factory
import javax.inject.Provider

@Suppress("cast", "deprecation")
public class BdpHeroGalleryStateBuilderImpl_Factory(
    private val bdpCaptionProvider: Provider<BdpCaptionProvider>,
) : Factory<BdpHeroGalleryStateBuilderImpl> {
  /**
   * The provider is resolved again on every call, so each get() yields a new builder.
   */
  override fun `get`(): BdpHeroGalleryStateBuilderImpl = newInstance(bdpCaptionProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      bdpCaptionProvider: Provider<BdpCaptionProvider>,
    ): BdpHeroGalleryStateBuilderImpl_Factory =
        BdpHeroGalleryStateBuilderImpl_Factory(bdpCaptionProvider)

    // Takes dependencies that are already resolved, so callers can build an instance without going
    // through providers.
    @JvmStatic
    public fun newInstance(
      bdpCaptionProvider: BdpCaptionProvider,
    ): BdpHeroGalleryStateBuilderImpl = BdpHeroGalleryStateBuilderImpl(bdpCaptionProvider)
  }
}
