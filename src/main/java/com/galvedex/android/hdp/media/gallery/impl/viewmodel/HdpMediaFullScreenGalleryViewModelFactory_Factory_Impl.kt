/*
 * Implements HdpMediaFullScreenGalleryViewModelFactory.Factory by forwarding each create call to a
 * HdpMediaFullScreenGalleryViewModelFactory_Factory, which supplies the injected dependencies.
 * createFactoryProvider wraps one such implementation in a Dagger Provider through
 * InstanceFactory. Every request through that provider returns the same Factory object, while each
 * create call still builds a new view model factory.
 */
package com.galvedex.android.hdp.media.gallery.impl.viewmodel

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration

import dagger.internal.InstanceFactory
import dagger.internal.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "RedundantVisibilityModifier"
)
public class HdpMediaFullScreenGalleryViewModelFactory_Factory_Impl(delegateFactory:
    HdpMediaFullScreenGalleryViewModelFactory_Factory) :
    HdpMediaFullScreenGalleryViewModelFactory.Factory {
  private val delegateFactory: HdpMediaFullScreenGalleryViewModelFactory_Factory = delegateFactory

  override fun create(photoViewerCtaProps: PhotoViewerCtaProps?,
      startTabData: HdpMediaLaunchTabData?, galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration):
      HdpMediaFullScreenGalleryViewModelFactory = delegateFactory.get(photoViewerCtaProps,
      startTabData, galleryLaunchConfig)

  public companion object {
    @JvmStatic
    public fun createFactoryProvider(delegateFactory:
        HdpMediaFullScreenGalleryViewModelFactory_Factory):
        Provider<HdpMediaFullScreenGalleryViewModelFactory.Factory> = InstanceFactory.create(
        HdpMediaFullScreenGalleryViewModelFactory_Factory_Impl(delegateFactory))
  }
}
