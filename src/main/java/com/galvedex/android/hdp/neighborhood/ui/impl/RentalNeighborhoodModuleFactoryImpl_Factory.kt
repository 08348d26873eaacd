/*
 * Dagger `Factory` for `RentalNeighborhoodModuleFactoryImpl`, holding one `Provider` per
 * constructor dependency. `get` resolves every provider and passes the values to `newInstance`, so
 * each call builds a new instance from whatever the providers return. The static `create` only
 * wraps providers without resolving them. The static `newInstance` skips providers and calls the
 * constructor with ready instances.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import com.galvedex.android.hdp.gettingaround.ui.GettingAroundModuleFactory
import com.galvedex.android.hdp.locallegalprotections.ui.LocalLegalProtectionsModuleFactory
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapModuleFactory
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The providers are declared in the same order as the implementation's constructor parameters,
 * which `newInstance` receives positionally.
 */
public class RentalNeighborhoodModuleFactoryImpl_Factory(
  private val neighborhoodHubFactory: Provider<NeighborhoodHubModuleFactory>,
  private val elevatedGoogleMapModuleFactory: Provider<ElevatedGoogleMapModuleFactory>,
  private val gettingAroundModuleFactory: Provider<GettingAroundModuleFactory>,
  private val nearbySchoolsModuleFactory: Provider<RentalSpokeNearbySchoolsModuleFactory>,
  private val localLegalProtectionsModuleFactory: Provider<LocalLegalProtectionsModuleFactory>,
) : Factory<RentalNeighborhoodModuleFactoryImpl> {
  /**
   * Each provider's `get` runs once per call in declaration order. Nothing is cached here, so
   * whether dependencies are shared depends on the providers themselves.
   */
  override fun `get`(): RentalNeighborhoodModuleFactoryImpl =
      newInstance(neighborhoodHubFactory.get(), elevatedGoogleMapModuleFactory.get(),
      gettingAroundModuleFactory.get(), nearbySchoolsModuleFactory.get(),
      localLegalProtectionsModuleFactory.get())

  public companion object {
    // Nothing is fetched from the providers here; resolution waits until `get` is called on the
    // returned factory.
    @JvmStatic
    public fun create(
      neighborhoodHubFactory: Provider<NeighborhoodHubModuleFactory>,
      elevatedGoogleMapModuleFactory: Provider<ElevatedGoogleMapModuleFactory>,
      gettingAroundModuleFactory: Provider<GettingAroundModuleFactory>,
      nearbySchoolsModuleFactory: Provider<RentalSpokeNearbySchoolsModuleFactory>,
      localLegalProtectionsModuleFactory: Provider<LocalLegalProtectionsModuleFactory>,
    ): RentalNeighborhoodModuleFactoryImpl_Factory = RentalNeighborhoodModuleFactoryImpl_Factory(
        neighborhoodHubFactory, elevatedGoogleMapModuleFactory, gettingAroundModuleFactory,
        nearbySchoolsModuleFactory, localLegalProtectionsModuleFactory)

    // Callers that already hold the dependency instances can use this to build the implementation
    // without going through any `Provider`.
    @JvmStatic
    public fun newInstance(neighborhoodHubFactory: NeighborhoodHubModuleFactory,
        elevatedGoogleMapModuleFactory: ElevatedGoogleMapModuleFactory,
        gettingAroundModuleFactory: GettingAroundModuleFactory,
        nearbySchoolsModuleFactory: RentalSpokeNearbySchoolsModuleFactory,
        localLegalProtectionsModuleFactory: LocalLegalProtectionsModuleFactory):
        RentalNeighborhoodModuleFactoryImpl = RentalNeighborhoodModuleFactoryImpl(
        neighborhoodHubFactory, elevatedGoogleMapModuleFactory, gettingAroundModuleFactory,
        nearbySchoolsModuleFactory, localLegalProtectionsModuleFactory)
  }
}
