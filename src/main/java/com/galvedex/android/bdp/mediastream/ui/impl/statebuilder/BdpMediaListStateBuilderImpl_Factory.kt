/*
 * Supplies BdpMediaListStateBuilderImpl to Dagger by holding one Provider per constructor
 * dependency and resolving them only when an instance is requested. The companion's create wraps
 * the thirteen providers into a factory. get pulls a value from each provider and hands them to
 * newInstance, which calls the constructor directly. The factory keeps no state besides the
 * provider references, and the argument order in all three paths must match the constructor's
 * parameter order.
 */
package com.galvedex.android.bdp.mediastream.ui.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.mediastream.ui.provider.BuildingZillowVirtualTourContentProvider
import com.galvedex.android.bdp.mediastream.ui.statebuilder.BdpMapStateBuilder
import com.galvedex.android.bdp.mediastream.ui.statebuilder.BdpMediaImageStateBuilder
import com.galvedex.android.bdp.mediastream.ui.statebuilder.BdpVirtualTourStateBuilder
import com.galvedex.android.bdp.ui.BdpHeroGalleryModuleFactory
import com.galvedex.android.bdp.ui.BdpHeroGalleryStateBuilder
import com.galvedex.android.hdp.mediastream.ui.DefaultSatelliteViewStateBuilder
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourContentProvider
import com.galvedex.android.hdp.mediastream.ui.factory.SatelliteViewModuleFactory
import com.galvedex.android.hdp.mediastream.ui.factory.StreetViewImageModuleFactory
import com.galvedex.android.resource.provider.DimenProvider
import com.galvedex.android.ui.base.ImageResolution
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each field is a Provider rather than the dependency itself, so building this factory resolves
 * nothing. A provider that fails only does so once get is called. streetViewStateBuilder is the
 * concrete BdpStreetViewStateBuilder from this same package.
 */
@StabilityInferred(parameters = 0)
class BdpMediaListStateBuilderImpl_Factory(
    private val dimenProvider: Provider<DimenProvider>,
    private val mediaImageStateBuilder: Provider<BdpMediaImageStateBuilder>,
    private val bdpMapStateBuilder: Provider<BdpMapStateBuilder>,
    private val virtualTourStateBuilder: Provider<BdpVirtualTourStateBuilder>,
    private val satelliteViewStateBuilder: Provider<DefaultSatelliteViewStateBuilder>,
    private val satelliteViewModuleFactory: Provider<SatelliteViewModuleFactory>,
    private val streetViewStateBuilder: Provider<BdpStreetViewStateBuilder>,
    private val bdpHeroGalleryStateBuilder: Provider<BdpHeroGalleryStateBuilder>,
    private val bdpHeroGalleryModuleFactory: Provider<BdpHeroGalleryModuleFactory>,
    private val streetViewImageModuleFactory: Provider<StreetViewImageModuleFactory>,
    private val imageResolution: Provider<ImageResolution>,
    private val thirdPartyVirtualTourContentProvider: Provider<ThirdPartyVirtualTourContentProvider>,
    private val buildingZillowVirtualTourContentProvider: Provider<BuildingZillowVirtualTourContentProvider>
) : Factory<BdpMediaListStateBuilderImpl> {
  /**
   * Calls get on all thirteen providers, in constructor order, on every invocation and returns a
   * new BdpMediaListStateBuilderImpl each time. Whether the injected dependencies are shared
   * between calls depends on how each provider is scoped, not on this method.
   */
  override fun get(): BdpMediaListStateBuilderImpl = newInstance(dimenProvider.get(),
      mediaImageStateBuilder.get(), bdpMapStateBuilder.get(), virtualTourStateBuilder.get(),
      satelliteViewStateBuilder.get(), satelliteViewModuleFactory.get(), streetViewStateBuilder.get(),
      bdpHeroGalleryStateBuilder.get(), bdpHeroGalleryModuleFactory.get(),
      streetViewImageModuleFactory.get(), imageResolution.get(),
      thirdPartyVirtualTourContentProvider.get(), buildingZillowVirtualTourContentProvider.get())

  companion object {
    // Stores the given providers without calling get on any of them, so no dependency is created
    // until the returned factory's get runs.
    @JvmStatic
    fun create(dimenProvider: Provider<DimenProvider>,
        mediaImageStateBuilder: Provider<BdpMediaImageStateBuilder>,
        bdpMapStateBuilder: Provider<BdpMapStateBuilder>,
        virtualTourStateBuilder: Provider<BdpVirtualTourStateBuilder>,
        satelliteViewStateBuilder: Provider<DefaultSatelliteViewStateBuilder>,
        satelliteViewModuleFactory: Provider<SatelliteViewModuleFactory>,
        streetViewStateBuilder: Provider<BdpStreetViewStateBuilder>,
        bdpHeroGalleryStateBuilder: Provider<BdpHeroGalleryStateBuilder>,
        bdpHeroGalleryModuleFactory: Provider<BdpHeroGalleryModuleFactory>,
        streetViewImageModuleFactory: Provider<StreetViewImageModuleFactory>,
        imageResolution: Provider<ImageResolution>,
        thirdPartyVirtualTourContentProvider: Provider<ThirdPartyVirtualTourContentProvider>,
        buildingZillowVirtualTourContentProvider: Provider<BuildingZillowVirtualTourContentProvider>):
        BdpMediaListStateBuilderImpl_Factory = BdpMediaListStateBuilderImpl_Factory(dimenProvider,
        mediaImageStateBuilder, bdpMapStateBuilder, virtualTourStateBuilder,
        satelliteViewStateBuilder, satelliteViewModuleFactory, streetViewStateBuilder,
        bdpHeroGalleryStateBuilder, bdpHeroGalleryModuleFactory, streetViewImageModuleFactory,
        imageResolution, thirdPartyVirtualTourContentProvider,
        buildingZillowVirtualTourContentProvider)

    // Builds the instance straight from already-resolved dependencies and skips the providers. get
    // delegates here so the constructor call lives in one place, and code that already holds the
    // dependencies can call it directly.
    @JvmStatic
    fun newInstance(dimenProvider: DimenProvider,
        mediaImageStateBuilder: BdpMediaImageStateBuilder, bdpMapStateBuilder: BdpMapStateBuilder,
        virtualTourStateBuilder: BdpVirtualTourStateBuilder,
        satelliteViewStateBuilder: DefaultSatelliteViewStateBuilder,
        satelliteViewModuleFactory: SatelliteViewModuleFactory,
        streetViewStateBuilder: BdpStreetViewStateBuilder,
        bdpHeroGalleryStateBuilder: BdpHeroGalleryStateBuilder,
        bdpHeroGalleryModuleFactory: BdpHeroGalleryModuleFactory,
        streetViewImageModuleFactory: StreetViewImageModuleFactory,
        imageResolution: ImageResolution,
        thirdPartyVirtualTourContentProvider: ThirdPartyVirtualTourContentProvider,
        buildingZillowVirtualTourContentProvider: BuildingZillowVirtualTourContentProvider):
        BdpMediaListStateBuilderImpl = BdpMediaListStateBuilderImpl(dimenProvider,
        mediaImageStateBuilder, bdpMapStateBuilder, virtualTourStateBuilder,
        satelliteViewStateBuilder, satelliteViewModuleFactory, streetViewStateBuilder,
        bdpHeroGalleryStateBuilder, bdpHeroGalleryModuleFactory, streetViewImageModuleFactory,
        imageResolution, thirdPartyVirtualTourContentProvider,
        buildingZillowVirtualTourContentProvider)
  }
}
