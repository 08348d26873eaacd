/*
 * Supplies NeighborhoodModuleFactoryImpl instances through Dagger's Factory interface, keeping one
 * Provider for each of that class's eight dependencies. create only stores the providers and
 * resolves none of them, so no dependency is fetched until get() runs. get() then pulls a value
 * from every provider and hands them to newInstance, which calls the NeighborhoodModuleFactoryImpl
 * constructor directly.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.gettingaround.ui.GettingAroundModuleFactory
import com.galvedex.android.hdp.localexperts.ui.LocalExpertsModuleFactory
import com.galvedex.android.hdp.locallegalprotections.ui.LocalLegalProtectionsModuleFactory
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapModuleFactory
import com.galvedex.android.hdp.nearbyhomesspoke.NearbyHomesSpokeModuleFactory
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleTypeBuilder
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The constructor only stores the providers, and the Factory contract exposes a single get() that
 * produces a NeighborhoodModuleFactoryImpl.
 */
@StabilityInferred(parameters = 0)
class NeighborhoodModuleFactoryImpl_Factory(
  private val neighborhoodHubFactory: Provider<NeighborhoodHubModuleFactory>,
  private val elevatedGoogleMapHdpModuleFactory: Provider<ElevatedGoogleMapModuleFactory>,
  private val gettingAroundModuleFactory: Provider<GettingAroundModuleFactory>,
  private val nearbySchoolsModuleFactory: Provider<ForSaleSpokeNearbySchoolsModuleFactory>,
  private val nearbyHomesSpokeModuleFactory: Provider<NearbyHomesSpokeModuleFactory>,
  private val localExpertsModuleFactory: Provider<LocalExpertsModuleFactory>,
  private val localLegalProtectionsModuleFactory: Provider<LocalLegalProtectionsModuleFactory>,
  private val contactFormModuleBuilder: Provider<ContactFormModuleTypeBuilder>,
) : Factory<NeighborhoodModuleFactoryImpl> {
  /**
   * Every call asks all eight providers again, so whether two results share dependency instances
   * depends on how each Provider is scoped. The providers are read in the same order as
   * newInstance's parameters, which also matches the NeighborhoodModuleFactoryImpl constructor.
   */
  override fun get(): NeighborhoodModuleFactoryImpl = newInstance(neighborhoodHubFactory.get(),
      elevatedGoogleMapHdpModuleFactory.get(), gettingAroundModuleFactory.get(),
      nearbySchoolsModuleFactory.get(), nearbyHomesSpokeModuleFactory.get(),
      localExpertsModuleFactory.get(), localLegalProtectionsModuleFactory.get(),
      contactFormModuleBuilder.get())

  /**
   * The companion object offers two entry points: create builds a factory from providers, and
   * newInstance builds the product from values already in hand.
   */
  companion object {
    // JvmStatic exposes this as a static method on the class for Java callers, not only through
    // Companion.
    @JvmStatic
    fun create(
      neighborhoodHubFactory: Provider<NeighborhoodHubModuleFactory>,
      elevatedGoogleMapHdpModuleFactory: Provider<ElevatedGoogleMapModuleFactory>,
      gettingAroundModuleFactory: Provider<GettingAroundModuleFactory>,
      nearbySchoolsModuleFactory: Provider<ForSaleSpokeNearbySchoolsModuleFactory>,
      nearbyHomesSpokeModuleFactory: Provider<NearbyHomesSpokeModuleFactory>,
      localExpertsModuleFactory: Provider<LocalExpertsModuleFactory>,
      localLegalProtectionsModuleFactory: Provider<LocalLegalProtectionsModuleFactory>,
      contactFormModuleBuilder: Provider<ContactFormModuleTypeBuilder>,
    ): NeighborhoodModuleFactoryImpl_Factory =
        NeighborhoodModuleFactoryImpl_Factory(neighborhoodHubFactory,
        elevatedGoogleMapHdpModuleFactory, gettingAroundModuleFactory, nearbySchoolsModuleFactory,
        nearbyHomesSpokeModuleFactory, localExpertsModuleFactory,
        localLegalProtectionsModuleFactory, contactFormModuleBuilder)

    // This skips the providers entirely, so callers that already hold resolved dependencies can
    // construct the implementation without wrapping them in a Provider; get() uses it after
    // resolving each provider.
    @JvmStatic
    fun newInstance(
      neighborhoodHubFactory: NeighborhoodHubModuleFactory,
      elevatedGoogleMapHdpModuleFactory: ElevatedGoogleMapModuleFactory,
      gettingAroundModuleFactory: GettingAroundModuleFactory,
      nearbySchoolsModuleFactory: ForSaleSpokeNearbySchoolsModuleFactory,
      nearbyHomesSpokeModuleFactory: NearbyHomesSpokeModuleFactory,
      localExpertsModuleFactory: LocalExpertsModuleFactory,
      localLegalProtectionsModuleFactory: LocalLegalProtectionsModuleFactory,
      contactFormModuleBuilder: ContactFormModuleTypeBuilder,
    ): NeighborhoodModuleFactoryImpl = NeighborhoodModuleFactoryImpl(neighborhoodHubFactory,
        elevatedGoogleMapHdpModuleFactory, gettingAroundModuleFactory, nearbySchoolsModuleFactory,
        nearbyHomesSpokeModuleFactory, localExpertsModuleFactory,
        localLegalProtectionsModuleFactory, contactFormModuleBuilder)
  }
}
