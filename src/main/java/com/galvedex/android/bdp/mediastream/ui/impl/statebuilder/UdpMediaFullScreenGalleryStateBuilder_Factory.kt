/*
 * Dagger Factory that creates UdpMediaFullScreenGalleryStateBuilder from five Providers, one for
 * each constructor dependency. get calls every Provider's get on each call and hands the results
 * to newInstance, so each call builds a new builder instead of reusing one. create wraps the
 * Providers in a factory, and newInstance calls the constructor directly with values that are
 * already resolved.
 */
package com.galvedex.android.bdp.mediastream.ui.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaFloorPlanTabStateBuilder
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaPhotoCarouselTabStateBuilder
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaVirtualTourTabStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.ImageResolution
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class UdpMediaFullScreenGalleryStateBuilder_Factory(
  private val photoCarouselTabStateBuilder: Provider<HdpMediaPhotoCarouselTabStateBuilder>,
  private val virtualTourTabStateBuilder: Provider<HdpMediaVirtualTourTabStateBuilder>,
  private val floorPlanTabStateBuilder: Provider<HdpMediaFloorPlanTabStateBuilder>,
  private val imageResolution: Provider<ImageResolution>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<UdpMediaFullScreenGalleryStateBuilder> {
  /**
   * Arguments follow the constructor order: photo carousel, virtual tour, floor plan, image
   * resolution, string provider. Swapping any two of them would not compile, because each has a
   * distinct type.
   */
  override fun get(): UdpMediaFullScreenGalleryStateBuilder =
      newInstance(photoCarouselTabStateBuilder.get(),
      virtualTourTabStateBuilder.get(), floorPlanTabStateBuilder.get(), imageResolution.get(),
      stringProvider.get())

  companion object {
    // @JvmStatic exposes these as static methods, so Java callers need no Companion reference.
    @JvmStatic
    fun create(photoCarouselTabStateBuilder: Provider<HdpMediaPhotoCarouselTabStateBuilder>,
        virtualTourTabStateBuilder: Provider<HdpMediaVirtualTourTabStateBuilder>,
        floorPlanTabStateBuilder: Provider<HdpMediaFloorPlanTabStateBuilder>,
        imageResolution: Provider<ImageResolution>, stringProvider: Provider<StringProvider>):
        UdpMediaFullScreenGalleryStateBuilder_Factory =
        UdpMediaFullScreenGalleryStateBuilder_Factory(photoCarouselTabStateBuilder,
        virtualTourTabStateBuilder, floorPlanTabStateBuilder, imageResolution, stringProvider)

    // Skips the Providers entirely and builds one instance from dependencies the caller already
    // holds.
    @JvmStatic
    fun newInstance(photoCarouselTabStateBuilder: HdpMediaPhotoCarouselTabStateBuilder,
        virtualTourTabStateBuilder: HdpMediaVirtualTourTabStateBuilder,
        floorPlanTabStateBuilder: HdpMediaFloorPlanTabStateBuilder,
        imageResolution: ImageResolution, stringProvider: StringProvider):
        UdpMediaFullScreenGalleryStateBuilder = UdpMediaFullScreenGalleryStateBuilder(photoCarouselTabStateBuilder,
        virtualTourTabStateBuilder, floorPlanTabStateBuilder, imageResolution, stringProvider)
  }
}
