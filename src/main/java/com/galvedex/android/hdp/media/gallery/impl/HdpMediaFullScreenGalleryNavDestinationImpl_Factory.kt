/*
 * Dagger factory that builds the full-screen gallery nav destination from a provider of its
 * view-model factory; create wraps the provider, and get resolves it.
 */
package com.galvedex.android.hdp.media.gallery.impl

import com.galvedex.android.hdp.media.gallery.impl.viewmodel.HdpMediaFullScreenGalleryViewModelFactory
import dagger.internal.Factory
import javax.inject.Provider

class HdpMediaFullScreenGalleryNavDestinationImpl_Factory(
  private val viewModelFactory: Provider<HdpMediaFullScreenGalleryViewModelFactory.Factory>,
) : Factory<HdpMediaFullScreenGalleryNavDestinationImpl> {
  /**
   * Resolves the provider on every call, so each get yields a new destination instance.
   */
  override fun `get`(): HdpMediaFullScreenGalleryNavDestinationImpl = newInstance(viewModelFactory.get())

  companion object {
    @JvmStatic
    fun create(viewModelFactory: Provider<HdpMediaFullScreenGalleryViewModelFactory.Factory>):
        HdpMediaFullScreenGalleryNavDestinationImpl_Factory =
        HdpMediaFullScreenGalleryNavDestinationImpl_Factory(viewModelFactory)

    // Builds directly from a view-model factory that is already resolved, without going through
    // the provider.
    @JvmStatic
    fun newInstance(viewModelFactory: HdpMediaFullScreenGalleryViewModelFactory.Factory):
        HdpMediaFullScreenGalleryNavDestinationImpl = HdpMediaFullScreenGalleryNavDestinationImpl(viewModelFactory)
  }
}
