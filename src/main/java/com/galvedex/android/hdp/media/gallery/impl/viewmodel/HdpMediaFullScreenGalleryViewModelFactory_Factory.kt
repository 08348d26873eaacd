/*
 * Creates HdpMediaFullScreenGalleryViewModelFactory instances by joining two per-call values with
 * four injected dependencies held as javax.inject Providers. The companion create builds this
 * holder from those providers. Each get then resolves every provider and passes the results,
 * together with the call's arguments, to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.hdp.media.gallery.impl.viewmodel

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryEventHandler
import com.galvedex.android.hdp.media.gallery.impl.statebuilder.HdpMediaFullScreenGalleryStateBuilderImpl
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
  private val galleryStateBuilder: Provider<HdpMediaFullScreenGalleryStateBuilderImpl>,
  private val eventHandler: Provider<HdpMediaFullScreenGalleryEventHandler>,
  private val imageResolution: Provider<ImageResolution>
) {
  /**
   * Every call invokes all four Provider.get methods afresh, so whether instances are shared
   * between calls depends on how those providers are scoped. The per-call values go first,
   * followed by the repository, state builder, event handler and image resolution.
   */
  public operator fun get(photoViewerCtaProps: PhotoViewerCtaProps?,
      hdpMediaLaunchTabData: HdpMediaLaunchTabData?):
      HdpMediaFullScreenGalleryViewModelFactory = newInstance(photoViewerCtaProps,
      hdpMediaLaunchTabData, hdpRepository.get(), galleryStateBuilder.get(), eventHandler.get(),
      imageResolution.get())

  public companion object {
    @JvmStatic
    public fun create(
      hdpRepository: Provider<HdpRepository>,
      galleryStateBuilder: Provider<HdpMediaFullScreenGalleryStateBuilderImpl>,
      eventHandler: Provider<HdpMediaFullScreenGalleryEventHandler>,
      imageResolution: Provider<ImageResolution>
    ): HdpMediaFullScreenGalleryViewModelFactory_Factory =
        HdpMediaFullScreenGalleryViewModelFactory_Factory(hdpRepository, galleryStateBuilder,
      eventHandler, imageResolution)

    // Takes values that are already resolved and performs no injection itself, so it works with
    // any instances passed in.
    @JvmStatic
    public fun newInstance(
      photoViewerCtaProps: PhotoViewerCtaProps?,
      hdpMediaLaunchTabData: HdpMediaLaunchTabData?,
      hdpRepository: HdpRepository,
      galleryStateBuilder: HdpMediaFullScreenGalleryStateBuilderImpl,
      eventHandler: HdpMediaFullScreenGalleryEventHandler,
      imageResolution: ImageResolution
    ): HdpMediaFullScreenGalleryViewModelFactory =
        HdpMediaFullScreenGalleryViewModelFactory(photoViewerCtaProps, hdpMediaLaunchTabData,
      hdpRepository, galleryStateBuilder, eventHandler, imageResolution)
  }
}
