/*
 * Supplies ForSaleMediaListStateBuilderImpl instances from eleven providers covering the
 * application, media images, the map, satellite view, virtual tours, street view and floor plans.
 * The constructor and create() only store the providers; get() resolves all eleven and passes them
 * to newInstance(), which calls the builder's constructor. The media image input comes from
 * ForSaleMediaImageStateBuilder_Factory's product type, and the hub-and-spoke factory takes a
 * ForSaleMediaListStateBuilder provider, so this factory sits between those two in the chain.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.mediastream.ui.DefaultSatelliteViewStateBuilder;
import com.galvedex.android.hdp.mediastream.ui.DefaultVirtualTourStateBuilder;
import com.galvedex.android.hdp.mediastream.ui.factory.SatelliteViewModuleFactory;
import com.galvedex.android.hdp.mediastream.ui.factory.StreetViewImageModuleFactory;
import com.galvedex.android.hdp.mediastream.ui.factory.ThirdPartyVirtualTourModuleFactory;
import com.galvedex.android.hdp.mediastream.ui.factory.VirtualTourModuleFactory;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultFloorPlanViewStateBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpMapStateBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultStreetViewStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForSaleMediaListStateBuilderImpl_Factory implements Factory<ForSaleMediaListStateBuilderImpl> {
  /**
   * The provider fields come in pairs where both exist: a state builder together with the matching
   * module factory for satellite view, virtual tour and street view. The third-party virtual tour
   * factory, the map and the floor plan builder have no partner.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ForSaleMediaImageStateBuilder> mediaImageStateBuilderProvider;

  private final Provider<DefaultHdpMapStateBuilder> hdpMapStateBuilderProvider;

  private final Provider<DefaultSatelliteViewStateBuilder> satelliteViewStateBuilderProvider;

  private final Provider<SatelliteViewModuleFactory> satelliteViewModuleFactoryProvider;

  private final Provider<DefaultVirtualTourStateBuilder> virtualTourStateBuilderProvider;

  private final Provider<VirtualTourModuleFactory> virtualTourModuleFactoryProvider;

  private final Provider<ThirdPartyVirtualTourModuleFactory> thirdPartyVirtualTourModuleFactoryProvider;

  private final Provider<DefaultStreetViewStateBuilder> streetViewStateBuilderProvider;

  private final Provider<StreetViewImageModuleFactory> streetViewImageModuleFactoryProvider;

  private final Provider<DefaultFloorPlanViewStateBuilder> floorPlanViewStateBuilderProvider;

  public ForSaleMediaListStateBuilderImpl_Factory(Provider<Application> applicationProvider,
      Provider<ForSaleMediaImageStateBuilder> mediaImageStateBuilderProvider,
      Provider<DefaultHdpMapStateBuilder> hdpMapStateBuilderProvider,
      Provider<DefaultSatelliteViewStateBuilder> satelliteViewStateBuilderProvider,
      Provider<SatelliteViewModuleFactory> satelliteViewModuleFactoryProvider,
      Provider<DefaultVirtualTourStateBuilder> virtualTourStateBuilderProvider,
      Provider<VirtualTourModuleFactory> virtualTourModuleFactoryProvider,
      Provider<ThirdPartyVirtualTourModuleFactory> thirdPartyVirtualTourModuleFactoryProvider,
      Provider<DefaultStreetViewStateBuilder> streetViewStateBuilderProvider,
      Provider<StreetViewImageModuleFactory> streetViewImageModuleFactoryProvider,
      Provider<DefaultFloorPlanViewStateBuilder> floorPlanViewStateBuilderProvider) {
    // Reports entry into this constructor through ReaperInternal with a fixed identifier before
    // any provider is stored; the call does not change the stored providers.
    ReaperInternal.logMethodEntry(-6430829319389534064L);
    // Each provider is kept as given, without a null check, so a missing binding or a null
    // argument appears only when get() calls that provider.
    this.applicationProvider = applicationProvider;
    this.mediaImageStateBuilderProvider = mediaImageStateBuilderProvider;
    this.hdpMapStateBuilderProvider = hdpMapStateBuilderProvider;
    this.satelliteViewStateBuilderProvider = satelliteViewStateBuilderProvider;
    this.satelliteViewModuleFactoryProvider = satelliteViewModuleFactoryProvider;
    this.virtualTourStateBuilderProvider = virtualTourStateBuilderProvider;
    this.virtualTourModuleFactoryProvider = virtualTourModuleFactoryProvider;
    this.thirdPartyVirtualTourModuleFactoryProvider = thirdPartyVirtualTourModuleFactoryProvider;
    this.streetViewStateBuilderProvider = streetViewStateBuilderProvider;
    this.streetViewImageModuleFactoryProvider = streetViewImageModuleFactoryProvider;
    this.floorPlanViewStateBuilderProvider = floorPlanViewStateBuilderProvider;
  }

  @Override
  public ForSaleMediaListStateBuilderImpl get() {
    // Arguments are evaluated left to right, so the eleven providers are queried in declaration
    // order, from the application through to the floor plan builder. If one provider throws, the
    // providers after it are never asked. Each call produces a new
    // ForSaleMediaListStateBuilderImpl, so sharing of the inner builders depends only on what the
    // providers return.
    return newInstance(applicationProvider.get(), mediaImageStateBuilderProvider.get(), hdpMapStateBuilderProvider.get(), satelliteViewStateBuilderProvider.get(), satelliteViewModuleFactoryProvider.get(), virtualTourStateBuilderProvider.get(), virtualTourModuleFactoryProvider.get(), thirdPartyVirtualTourModuleFactoryProvider.get(), streetViewStateBuilderProvider.get(), streetViewImageModuleFactoryProvider.get(), floorPlanViewStateBuilderProvider.get());
  }

  /**
   * Static counterpart of the constructor that stores the providers without resolving any of them,
   * keeping factory setup independent of when each media dependency can actually be created.
   */
  public static ForSaleMediaListStateBuilderImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<ForSaleMediaImageStateBuilder> mediaImageStateBuilderProvider,
      Provider<DefaultHdpMapStateBuilder> hdpMapStateBuilderProvider,
      Provider<DefaultSatelliteViewStateBuilder> satelliteViewStateBuilderProvider,
      Provider<SatelliteViewModuleFactory> satelliteViewModuleFactoryProvider,
      Provider<DefaultVirtualTourStateBuilder> virtualTourStateBuilderProvider,
      Provider<VirtualTourModuleFactory> virtualTourModuleFactoryProvider,
      Provider<ThirdPartyVirtualTourModuleFactory> thirdPartyVirtualTourModuleFactoryProvider,
      Provider<DefaultStreetViewStateBuilder> streetViewStateBuilderProvider,
      Provider<StreetViewImageModuleFactory> streetViewImageModuleFactoryProvider,
      Provider<DefaultFloorPlanViewStateBuilder> floorPlanViewStateBuilderProvider) {
    return new ForSaleMediaListStateBuilderImpl_Factory(applicationProvider, mediaImageStateBuilderProvider, hdpMapStateBuilderProvider, satelliteViewStateBuilderProvider, satelliteViewModuleFactoryProvider, virtualTourStateBuilderProvider, virtualTourModuleFactoryProvider, thirdPartyVirtualTourModuleFactoryProvider, streetViewStateBuilderProvider, streetViewImageModuleFactoryProvider, floorPlanViewStateBuilderProvider);
  }

  /**
   * Builds the list builder straight from resolved dependencies without any provider; because
   * get() delegates here, this is the only place where the eleven values reach the builder's
   * constructor.
   */
  public static ForSaleMediaListStateBuilderImpl newInstance(Application application,
      ForSaleMediaImageStateBuilder mediaImageStateBuilder,
      DefaultHdpMapStateBuilder hdpMapStateBuilder,
      DefaultSatelliteViewStateBuilder satelliteViewStateBuilder,
      SatelliteViewModuleFactory satelliteViewModuleFactory,
      DefaultVirtualTourStateBuilder virtualTourStateBuilder,
      VirtualTourModuleFactory virtualTourModuleFactory,
      ThirdPartyVirtualTourModuleFactory thirdPartyVirtualTourModuleFactory,
      DefaultStreetViewStateBuilder streetViewStateBuilder,
      StreetViewImageModuleFactory streetViewImageModuleFactory,
      DefaultFloorPlanViewStateBuilder floorPlanViewStateBuilder) {
    // The values are passed positionally, so the parameter order here must track the constructor
    // of ForSaleMediaListStateBuilderImpl exactly. This matters most for the same-typed pairs such
    // as the satellite view builder and its module factory, which a reordered signature could
    // silently swap only if their types matched.
    return new ForSaleMediaListStateBuilderImpl(application, mediaImageStateBuilder, hdpMapStateBuilder, satelliteViewStateBuilder, satelliteViewModuleFactory, virtualTourStateBuilder, virtualTourModuleFactory, thirdPartyVirtualTourModuleFactory, streetViewStateBuilder, streetViewImageModuleFactory, floorPlanViewStateBuilder);
  }
}
