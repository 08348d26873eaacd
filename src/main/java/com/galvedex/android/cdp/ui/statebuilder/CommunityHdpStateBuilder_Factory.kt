/*
 * Supplies CommunityHdpStateBuilder to dependency injection, holding one Provider for each of the
 * builder's seven dependencies. A call to get resolves every provider at that moment and passes
 * the values to newInstance, which calls the constructor with the same arguments in the same
 * order. The companion's create wraps a set of providers in a new factory. newInstance builds the
 * object directly from values that are already resolved.
 */
package com.galvedex.android.cdp.ui.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.horizontalgallery.ui.module.PhotoGalleryModule
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityChipStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityDescriptionStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityPhotoGalleryStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityToolbarStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Providers are stored in place of instances, so no dependency is resolved until get is called.
 */
@StabilityInferred(parameters = 0)
public class CommunityHdpStateBuilder_Factory(
  private val toolbarStateBuilder: Provider<CommunityToolbarStateBuilder>,
  private val communityChipStateBuilder: Provider<CommunityChipStateBuilder>,
  private val communityDescriptionStateBuilder: Provider<CommunityDescriptionStateBuilder>,
  private val photoGalleryStateBuilder: Provider<CommunityPhotoGalleryStateBuilder>,
  private val communityAvailHomesStateBuilder: Provider<CommunityAvailHomesStateBuilder>,
  private val communityBuildablePlansStateBuilder: Provider<CommunityBuildablePlansStateBuilder>,
  private val photoGalleryModuleFactory: Provider<PhotoGalleryModule.Factory>,
) : Factory<CommunityHdpStateBuilder> {
  /**
   * Each call asks every provider again, so whether two builders share a dependency depends on how
   * each provider is scoped.
   */
  public override fun `get`(): CommunityHdpStateBuilder =
      newInstance(toolbarStateBuilder.get(), communityChipStateBuilder.get(),
          communityDescriptionStateBuilder.get(), photoGalleryStateBuilder.get(),
          communityAvailHomesStateBuilder.get(), communityBuildablePlansStateBuilder.get(),
          photoGalleryModuleFactory.get())

  /**
   * Both helpers are static entry points, so callers do not need a factory instance to build a
   * factory or a builder.
   */
  public companion object {
    // JvmStatic exposes this as a true static method to Java callers, not only through the
    // Companion object.
    @JvmStatic
    public fun create(toolbarStateBuilder: Provider<CommunityToolbarStateBuilder>,
        communityChipStateBuilder: Provider<CommunityChipStateBuilder>,
        communityDescriptionStateBuilder: Provider<CommunityDescriptionStateBuilder>,
        photoGalleryStateBuilder: Provider<CommunityPhotoGalleryStateBuilder>,
        communityAvailHomesStateBuilder: Provider<CommunityAvailHomesStateBuilder>,
        communityBuildablePlansStateBuilder: Provider<CommunityBuildablePlansStateBuilder>,
        photoGalleryModuleFactory: Provider<PhotoGalleryModule.Factory>):
        CommunityHdpStateBuilder_Factory = CommunityHdpStateBuilder_Factory(toolbarStateBuilder,
        communityChipStateBuilder, communityDescriptionStateBuilder, photoGalleryStateBuilder,
        communityAvailHomesStateBuilder, communityBuildablePlansStateBuilder,
        photoGalleryModuleFactory)

    // The arguments are passed by position, but every parameter has a distinct type, so a
    // misordered call fails to compile and cannot silently swap dependencies.
    @JvmStatic
    public fun newInstance(toolbarStateBuilder: CommunityToolbarStateBuilder,
        communityChipStateBuilder: CommunityChipStateBuilder,
        communityDescriptionStateBuilder: CommunityDescriptionStateBuilder,
        photoGalleryStateBuilder: CommunityPhotoGalleryStateBuilder,
        communityAvailHomesStateBuilder: CommunityAvailHomesStateBuilder,
        communityBuildablePlansStateBuilder: CommunityBuildablePlansStateBuilder,
        photoGalleryModuleFactory: PhotoGalleryModule.Factory): CommunityHdpStateBuilder =
        CommunityHdpStateBuilder(toolbarStateBuilder, communityChipStateBuilder,
        communityDescriptionStateBuilder, photoGalleryStateBuilder, communityAvailHomesStateBuilder,
        communityBuildablePlansStateBuilder, photoGalleryModuleFactory)
  }
}
