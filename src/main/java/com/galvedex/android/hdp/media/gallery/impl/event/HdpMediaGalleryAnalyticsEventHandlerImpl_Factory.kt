/*
 * Supplies HdpMediaGalleryAnalyticsEventHandlerImpl instances to Dagger. The factory holds one
 * Provider for each constructor dependency. get() resolves every Provider on each call and passes
 * the results to newInstance, so each call yields a new handler. create wraps the providers in a
 * factory, and newInstance builds a handler from dependencies that are already resolved.
 */
package com.galvedex.android.hdp.media.gallery.impl.event

import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.fullscreen.gallery.analytics.HdpFullscreenGalleryAnalyticsUseCase
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import dagger.internal.Factory
import javax.inject.Provider

class HdpMediaGalleryAnalyticsEventHandlerImpl_Factory(
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val hdpFullscreenGalleryAnalyticsUseCase: Provider<HdpFullscreenGalleryAnalyticsUseCase>,
  private val reUiAnalytics: Provider<REUIAnalyticsInterface>,
) : Factory<HdpMediaGalleryAnalyticsEventHandlerImpl> {
  public override fun `get`(): HdpMediaGalleryAnalyticsEventHandlerImpl =
      newInstance(mappableItemRepository.get(), hdpFullscreenGalleryAnalyticsUseCase.get(),
      reUiAnalytics.get())

  public companion object {
    // @JvmStatic lets Java callers invoke create on the class itself without going through
    // Companion.
    @JvmStatic
    public fun create(
      mappableItemRepository: Provider<MappableItemRepository>,
      hdpFullscreenGalleryAnalyticsUseCase: Provider<HdpFullscreenGalleryAnalyticsUseCase>,
      reUiAnalytics: Provider<REUIAnalyticsInterface>,
    ): HdpMediaGalleryAnalyticsEventHandlerImpl_Factory =
        HdpMediaGalleryAnalyticsEventHandlerImpl_Factory(mappableItemRepository,
        hdpFullscreenGalleryAnalyticsUseCase, reUiAnalytics)

    // Parameter order must match the handler's constructor; a constructor change means updating
    // this method, create and the Provider fields together.
    @JvmStatic
    public fun newInstance(
      mappableItemRepository: MappableItemRepository,
      hdpFullscreenGalleryAnalyticsUseCase: HdpFullscreenGalleryAnalyticsUseCase,
      reUiAnalytics: REUIAnalyticsInterface,
    ): HdpMediaGalleryAnalyticsEventHandlerImpl = HdpMediaGalleryAnalyticsEventHandlerImpl(mappableItemRepository,
        hdpFullscreenGalleryAnalyticsUseCase, reUiAnalytics)
  }
}
