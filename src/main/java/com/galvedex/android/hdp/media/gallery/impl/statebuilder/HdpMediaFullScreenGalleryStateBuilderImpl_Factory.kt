/*
 * Supplies HdpMediaFullScreenGalleryStateBuilderImpl instances for dependency injection. It holds
 * one javax.inject Provider per constructor dependency and resolves them only when get is called,
 * so building the factory does not create any builders.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import dagger.internal.Factory
import javax.inject.Provider

class HdpMediaFullScreenGalleryStateBuilderImpl_Factory(
  private val toolbarStateBuilder: Provider<HdpMediaFullScreenGalleryToolbarStateBuilderImpl>,
  private val photoPagerStateBuilder: Provider<HdpMediaPhotoPagerStateBuilderImpl>,
  private val virtualTourStateBuilder: Provider<HdpMediaGalleryVirtualTourStateBuilderImpl>,
  private val floorPlanStateBuilder: Provider<HdpMediaGalleryFloorPlanStateBuilderImpl>,
  private val forSaleHdpExperiments: Provider<ForSaleHdpExperiments>
) : Factory<HdpMediaFullScreenGalleryStateBuilderImpl> {
  /**
   * Every call resolves all five providers again, so whether instances are shared between calls
   * depends only on how each provider is scoped.
   */
  override fun get(): HdpMediaFullScreenGalleryStateBuilderImpl =
      newInstance(toolbarStateBuilder.get(), photoPagerStateBuilder.get(),
      virtualTourStateBuilder.get(), floorPlanStateBuilder.get(), forSaleHdpExperiments.get())

  companion object {
    // JvmStatic lets Java callers invoke create as a static method on the factory class; it only
    // wraps the providers and resolves nothing.
    @JvmStatic
    fun create(toolbarStateBuilder: Provider<HdpMediaFullScreenGalleryToolbarStateBuilderImpl>,
        photoPagerStateBuilder: Provider<HdpMediaPhotoPagerStateBuilderImpl>,
        virtualTourStateBuilder: Provider<HdpMediaGalleryVirtualTourStateBuilderImpl>,
        floorPlanStateBuilder: Provider<HdpMediaGalleryFloorPlanStateBuilderImpl>,
        forSaleHdpExperiments: Provider<ForSaleHdpExperiments>):
        HdpMediaFullScreenGalleryStateBuilderImpl_Factory =
        HdpMediaFullScreenGalleryStateBuilderImpl_Factory(toolbarStateBuilder, photoPagerStateBuilder,
        virtualTourStateBuilder, floorPlanStateBuilder, forSaleHdpExperiments)

    // newInstance builds directly from already resolved dependencies, skipping the providers; its
    // parameters keep the constructor's order.
    @JvmStatic
    fun newInstance(toolbarStateBuilder: HdpMediaFullScreenGalleryToolbarStateBuilderImpl,
        photoPagerStateBuilder: HdpMediaPhotoPagerStateBuilderImpl,
        virtualTourStateBuilder: HdpMediaGalleryVirtualTourStateBuilderImpl,
        floorPlanStateBuilder: HdpMediaGalleryFloorPlanStateBuilderImpl,
        forSaleHdpExperiments: ForSaleHdpExperiments):
        HdpMediaFullScreenGalleryStateBuilderImpl =
        HdpMediaFullScreenGalleryStateBuilderImpl(toolbarStateBuilder, photoPagerStateBuilder,
        virtualTourStateBuilder, floorPlanStateBuilder, forSaleHdpExperiments)
  }
}
