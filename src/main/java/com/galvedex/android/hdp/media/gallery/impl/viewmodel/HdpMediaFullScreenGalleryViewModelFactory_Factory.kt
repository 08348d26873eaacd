/*
 * Creates HdpMediaFullScreenGalleryViewModelFactory instances by joining three per-call values with
 * six injected dependencies held as javax.inject Providers. The companion create builds this
 * holder from those providers. Each get then resolves every provider and passes the results,
 * together with the call's arguments, to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.hdp.media.gallery.impl.viewmodel

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryEventHandler
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaFullScreenGalleryStateBuilder
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.ui.base.ImageResolution

import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "RedundantVisibilityModifier"
)
public class HdpMediaFullScreenGalleryViewModelFactory_Factory(
  private val hdpRepository: Provider<HdpRepository>,
  private val hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
  private val galleryStateBuilders: Provider<Map<String, HdpMediaFullScreenGalleryStateBuilder>>,
  private val eventHandler: Provider<HdpMediaFullScreenGalleryEventHandler>,
  private val imageResolution: Provider<ImageResolution>,
  private val featureFlagManager: Provider<FeatureFlagManager>
) {
  /**
   * Every call invokes all six Provider.get methods afresh, so whether instances are shared
   * between calls depends on how those providers are scoped. The per-call values go first,
   * followed by the injected ones in constructor order.
   */
  public operator fun get(photoViewerCtaProps: PhotoViewerCtaProps?,
      hdpMediaLaunchTabData: HdpMediaLaunchTabData?,
      galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration):
      HdpMediaFullScreenGalleryViewModelFactory = newInstance(photoViewerCtaProps,
      hdpMediaLaunchTabData, galleryLaunchConfig, hdpRepository.get(), hdpEventSharedDataFlows.get(),
      galleryStateBuilders.get(), eventHandler.get(), imageResolution.get(), featureFlagManager.get())

  public companion object {
    @JvmStatic
    public fun create(
      hdpRepository: Provider<HdpRepository>,
      hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
      galleryStateBuilders: Provider<Map<String, HdpMediaFullScreenGalleryStateBuilder>>,
      eventHandler: Provider<HdpMediaFullScreenGalleryEventHandler>,
      imageResolution: Provider<ImageResolution>,
      featureFlagManager: Provider<FeatureFlagManager>
    ): HdpMediaFullScreenGalleryViewModelFactory_Factory =
        HdpMediaFullScreenGalleryViewModelFactory_Factory(hdpRepository, hdpEventSharedDataFlows,
      galleryStateBuilders, eventHandler, imageResolution, featureFlagManager)

    // Takes values that are already resolved and performs no injection itself, so it works with
    // any instances passed in.
    @JvmStatic
    public fun newInstance(
      photoViewerCtaProps: PhotoViewerCtaProps?,
      hdpMediaLaunchTabData: HdpMediaLaunchTabData?,
      galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration,
      hdpRepository: HdpRepository,
      hdpEventSharedDataFlows: HdpEventSharedDataFlows,
      galleryStateBuilders: Map<String, HdpMediaFullScreenGalleryStateBuilder>,
      eventHandler: HdpMediaFullScreenGalleryEventHandler,
      imageResolution: ImageResolution,
      featureFlagManager: FeatureFlagManager
    ): HdpMediaFullScreenGalleryViewModelFactory =
        HdpMediaFullScreenGalleryViewModelFactory(photoViewerCtaProps, hdpMediaLaunchTabData,
      galleryLaunchConfig, hdpRepository, hdpEventSharedDataFlows, galleryStateBuilders, eventHandler,
      imageResolution, featureFlagManager)
  }
}
