/*
 * Supplies ForSaleMediaListStateBuilderImpl objects to a Dagger graph. The factory holds eleven
 * javax.inject Providers, one for each constructor dependency of the builder. Each get() call
 * pulls a value from every provider and passes them in a fixed order to newInstance, which calls
 * the constructor. create wraps a set of providers in a new factory, while newInstance lets a
 * caller build the object straight from dependencies it has already resolved. The only state kept
 * is the providers, so whether two builders share a dependency object depends on how each provider
 * is scoped.
 */
package com.galvedex.android.forsalehdp.ui.impl.builder

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.forsalehdp.ui.builder.DefaultFloorPlanViewStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleMediaImageStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpMapStateBuilder
import com.galvedex.android.hdp.mapcard.builder.DefaultStreetViewStateBuilder
import com.galvedex.android.hdp.mediastream.ui.DefaultSatelliteViewStateBuilder
import com.galvedex.android.hdp.mediastream.ui.DefaultVirtualTourStateBuilder
import com.galvedex.android.hdp.mediastream.ui.factory.SatelliteViewModuleFactory
import com.galvedex.android.hdp.mediastream.ui.factory.StreetViewImageModuleFactory
import com.galvedex.android.hdp.mediastream.ui.factory.ThirdPartyVirtualTourModuleFactory
import com.galvedex.android.hdp.mediastream.ui.factory.VirtualTourModuleFactory
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each property wraps one dependency in a Provider, so nothing is resolved until get() runs. The
 * property order matches the parameter order of both create and newInstance.
 */
@StabilityInferred(parameters = 0)
public class ForSaleMediaListStateBuilderImpl_Factory(
  private val application: Provider<Application>,
  private val mediaImageStateBuilder: Provider<ForSaleMediaImageStateBuilder>,
  private val hdpMapStateBuilder: Provider<DefaultHdpMapStateBuilder>,
  private val satelliteViewStateBuilder: Provider<DefaultSatelliteViewStateBuilder>,
  private val satelliteViewModuleFactory: Provider<SatelliteViewModuleFactory>,
  private val virtualTourStateBuilder: Provider<DefaultVirtualTourStateBuilder>,
  private val virtualTourModuleFactory: Provider<VirtualTourModuleFactory>,
  private val thirdPartyVirtualTourModuleFactory: Provider<ThirdPartyVirtualTourModuleFactory>,
  private val streetViewStateBuilder: Provider<DefaultStreetViewStateBuilder>,
  private val streetViewImageModuleFactory: Provider<StreetViewImageModuleFactory>,
  private val floorPlanViewStateBuilder: Provider<DefaultFloorPlanViewStateBuilder>,
) : Factory<ForSaleMediaListStateBuilderImpl> {
  /**
   * Returns a new builder on every call, because newInstance always invokes the constructor and
   * nothing here caches the result. Sharing one builder therefore depends on the binding's scope,
   * not on this method.
   */
  override fun get(): ForSaleMediaListStateBuilderImpl {
    // Each provider is read once per call, in the same order as newInstance's parameters. Every
    // position has a different type, so passing arguments in the wrong order is a compile error
    // rather than a silent swap.
    val returnValue = newInstance(application.get(), mediaImageStateBuilder.get(),
        hdpMapStateBuilder.get(), satelliteViewStateBuilder.get(), satelliteViewModuleFactory.get(),
        virtualTourStateBuilder.get(), virtualTourModuleFactory.get(),
        thirdPartyVirtualTourModuleFactory.get(), streetViewStateBuilder.get(),
        streetViewImageModuleFactory.get(), floorPlanViewStateBuilder.get())
    return returnValue
  }

  public companion object {
    /**
     * Creates a new [ForSaleMediaListStateBuilderImpl_Factory] from the given providers.
     */
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      mediaImageStateBuilder: Provider<ForSaleMediaImageStateBuilder>,
      hdpMapStateBuilder: Provider<DefaultHdpMapStateBuilder>,
      satelliteViewStateBuilder: Provider<DefaultSatelliteViewStateBuilder>,
      satelliteViewModuleFactory: Provider<SatelliteViewModuleFactory>,
      virtualTourStateBuilder: Provider<DefaultVirtualTourStateBuilder>,
      virtualTourModuleFactory: Provider<VirtualTourModuleFactory>,
      thirdPartyVirtualTourModuleFactory: Provider<ThirdPartyVirtualTourModuleFactory>,
      streetViewStateBuilder: Provider<DefaultStreetViewStateBuilder>,
      streetViewImageModuleFactory: Provider<StreetViewImageModuleFactory>,
      floorPlanViewStateBuilder: Provider<DefaultFloorPlanViewStateBuilder>,
    ): ForSaleMediaListStateBuilderImpl_Factory = ForSaleMediaListStateBuilderImpl_Factory(
        application, mediaImageStateBuilder, hdpMapStateBuilder, satelliteViewStateBuilder,
        satelliteViewModuleFactory, virtualTourStateBuilder, virtualTourModuleFactory,
        thirdPartyVirtualTourModuleFactory, streetViewStateBuilder, streetViewImageModuleFactory,
        floorPlanViewStateBuilder)

    /**
     * Create a new instance of [ForSaleMediaListStateBuilderImpl] with the provided dependencies.
     */
    @JvmStatic
    public fun newInstance(
      application: Application,
      mediaImageStateBuilder: ForSaleMediaImageStateBuilder,
      hdpMapStateBuilder: DefaultHdpMapStateBuilder,
      satelliteViewStateBuilder: DefaultSatelliteViewStateBuilder,
      satelliteViewModuleFactory: SatelliteViewModuleFactory,
      virtualTourStateBuilder: DefaultVirtualTourStateBuilder,
      virtualTourModuleFactory: VirtualTourModuleFactory,
      thirdPartyVirtualTourModuleFactory: ThirdPartyVirtualTourModuleFactory,
      streetViewStateBuilder: DefaultStreetViewStateBuilder,
      streetViewImageModuleFactory: StreetViewImageModuleFactory,
      floorPlanViewStateBuilder: DefaultFloorPlanViewStateBuilder,
    ): ForSaleMediaListStateBuilderImpl = ForSaleMediaListStateBuilderImpl(application,
        mediaImageStateBuilder, hdpMapStateBuilder, satelliteViewStateBuilder,
        satelliteViewModuleFactory, virtualTourStateBuilder, virtualTourModuleFactory,
        thirdPartyVirtualTourModuleFactory, streetViewStateBuilder, streetViewImageModuleFactory,
        floorPlanViewStateBuilder)
  }
}
