/*
 * Builds a ForSaleOrderedHubListStateBuilderImpl from 33 dependencies, each held as a javax.inject
 * Provider so that none is made until an instance is asked for. A caller first gets a factory from
 * create(), which only stores the Providers, and later calls get() through Dagger's Factory
 * interface. get() asks every Provider for its object and hands the results to newInstance(),
 * which calls the constructor with them in one fixed order. The factory shares no state across
 * calls beyond the Providers themselves, so each get() yields a new builder, while whether its
 * dependencies are new or reused depends on how each Provider is scoped.
 */
package com.galvedex.android.forsalehdp.data.state.builder

import com.galvedex.android.forsalehdp.experiments.ForSaleHdpExperiments
import com.galvedex.android.forsalehdp.ui.builder.ForSaleAtAGlanceStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleDataChipStateBuilder
import com.galvedex.android.hdp.affordability.ui.AffordabilityStateBuilder
import com.galvedex.android.hdp.affordability.ui.BuyAbilityModuleFactory
import com.galvedex.android.hdp.climatedata.ui.ClimateDataModuleFactory
import com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder
import com.galvedex.android.hdp.commuter.ui.CommuterModuleFactory
import com.galvedex.android.hdp.commuter.ui.CommuterStateBuilder
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubModuleFactory
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubStateBuilder
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubModuleFactory
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubStateBuilder
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubModuleFactory
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubStateBuilder
import com.galvedex.android.hdp.marketvalue.ui.MarketValueModuleFactory
import com.galvedex.android.hdp.marketvalue.ui.MarketValueStateBuilder
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubStateBuilder
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionModuleFactory
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodStateBuilder
import com.galvedex.android.hdp.offeradvisor.ui.OfferAdvisorModuleFactory
import com.galvedex.android.hdp.offeradvisor.ui.OfferAdvisorStateBuilder
import com.galvedex.android.hdp.openhouse.OpenHouseHubModuleFactory
import com.galvedex.android.hdp.openhouse.OpenHouseStateBuilder
import com.galvedex.android.hdp.pricehistory.ui.builder.PriceAndTaxHistoryStateBuilder
import com.galvedex.android.hdp.pricehistory.ui.factory.PriceAndTaxHistoryModuleFactory
import com.galvedex.android.hdp.quickview.ui.QuickViewModuleFactory
import com.galvedex.android.hdp.refiestimate.ui.RefiDataChipModuleFactory
import com.galvedex.android.hdp.refiestimate.ui.builder.RefiInfoStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleTypeBuilder

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Each constructor parameter is stored as a private Provider field and is read only inside get().
 * The field order is the order used everywhere else in this class: create() passes its arguments
 * here positionally, and get() resolves them in the same sequence. A new dependency therefore has
 * to be added at the same position in the constructor, in create(), in get() and in newInstance(),
 * or the positional calls stop matching. All 33 types are distinct, so a swapped pair fails to
 * compile rather than silently passing the wrong object.
 */
class ForSaleOrderedHubListStateBuilderImpl_Factory(
  private val dataChipStateBuilder: Provider<ForSaleDataChipStateBuilder>,
  private val refiInfoStateBuilder: Provider<RefiInfoStateBuilder>,
  private val affordabilityStateBuilder: Provider<AffordabilityStateBuilder>,
  private val atAGlanceStateBuilder: Provider<ForSaleAtAGlanceStateBuilder>,
  private val descriptionHubStateBuilder: Provider<DescriptionHubStateBuilder>,
  private val descriptionHubModuleFactory: Provider<DescriptionHubModuleFactory>,
  private val homeMetricsStateBuilder: Provider<HomeMetricsHubStateBuilder>,
  private val homeMetricsHubModuleFactory: Provider<HomeMetricsHubModuleFactory>,
  private val factsAndFeaturesStateBuilder: Provider<FactsAndFeaturesStateBuilder>,
  private val quickViewModuleFactory: Provider<QuickViewModuleFactory>,
  private val contactFormModuleTypeBuilder: Provider<ContactFormModuleTypeBuilder>,
  private val listingAttributionHubStateBuilder: Provider<ListingAttributionHubStateBuilder>,
  private val listingAttributionHubModuleFactory: Provider<ListingAttributionHubModuleFactory>,
  private val neighborhoodStateBuilder: Provider<NeighborhoodStateBuilder>,
  private val openHouseStateBuilder: Provider<OpenHouseStateBuilder>,
  private val openHouseHubModuleFactory: Provider<OpenHouseHubModuleFactory>,
  private val neighborhoodModuleFactory: Provider<NeighborhoodModuleFactory>,
  private val priceAndTaxHistoryModuleFactory: Provider<PriceAndTaxHistoryModuleFactory>,
  private val priceAndTaxHistoryStateBuilder: Provider<PriceAndTaxHistoryStateBuilder>,
  private val collectionsStateBuilder: Provider<CollectionsStateBuilder>,
  private val nearbyPropertiesHdpModuleFactory: Provider<NearbyPropertiesHdpModuleFactory>,
  private val marketValueStateBuilder: Provider<MarketValueStateBuilder>,
  private val marketValueModuleFactory: Provider<MarketValueModuleFactory>,
  private val commuterStateBuilder: Provider<CommuterStateBuilder>,
  private val commuterModuleFactory: Provider<CommuterModuleFactory>,
  private val mlsAttributionHubStateBuilder: Provider<MlsAttributionHubStateBuilder>,
  private val mlsAttributionModuleFactory: Provider<MlsAttributionModuleFactory>,
  private val refinanceDataChipModuleFactory: Provider<RefiDataChipModuleFactory>,
  private val climateDataModuleFactory: Provider<ClimateDataModuleFactory>,
  private val offerAdvisorStateBuilder: Provider<OfferAdvisorStateBuilder>,
  private val offerAdvisorModuleFactory: Provider<OfferAdvisorModuleFactory>,
  private val forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
  private val buyAbilityModuleFactory: Provider<BuyAbilityModuleFactory>
) : Factory<ForSaleOrderedHubListStateBuilderImpl> {

  // Implements Factory.get(), so Dagger's component code can call it whenever a
  // ForSaleOrderedHubListStateBuilderImpl is needed. Nothing is cached here, so two calls give two
  // separate builder objects. A Provider that hands out a singleton still yields the same
  // dependency both times, while an unscoped one yields a new dependency each time.
  override fun get(): ForSaleOrderedHubListStateBuilderImpl {
    // Kotlin evaluates the arguments left to right, so the Providers are asked in field order,
    // from dataChipStateBuilder through buyAbilityModuleFactory. If any Provider throws, the
    // exception leaves get() and no builder is made; the objects already resolved are simply
    // dropped. Provider.get() comes from a Java interface, so its result is not null-checked at
    // this call; a null would first be caught by newInstance's non-null parameter checks.
    return newInstance(dataChipStateBuilder.get(), refiInfoStateBuilder.get(), affordabilityStateBuilder.get(), atAGlanceStateBuilder.get(), descriptionHubStateBuilder.get(), descriptionHubModuleFactory.get(), homeMetricsStateBuilder.get(), homeMetricsHubModuleFactory.get(), factsAndFeaturesStateBuilder.get(), quickViewModuleFactory.get(), contactFormModuleTypeBuilder.get(), listingAttributionHubStateBuilder.get(), listingAttributionHubModuleFactory.get(), neighborhoodStateBuilder.get(), openHouseStateBuilder.get(), openHouseHubModuleFactory.get(), neighborhoodModuleFactory.get(), priceAndTaxHistoryModuleFactory.get(), priceAndTaxHistoryStateBuilder.get(), collectionsStateBuilder.get(), nearbyPropertiesHdpModuleFactory.get(), marketValueStateBuilder.get(), marketValueModuleFactory.get(), commuterStateBuilder.get(), commuterModuleFactory.get(), mlsAttributionHubStateBuilder.get(), mlsAttributionModuleFactory.get(), refinanceDataChipModuleFactory.get(), climateDataModuleFactory.get(), offerAdvisorStateBuilder.get(), offerAdvisorModuleFactory.get(), forSaleHdpExperiments.get(), buyAbilityModuleFactory.get())
  }

  // The companion object holds the static entry points. With @JvmStatic on each method, Java code
  // can call ForSaleOrderedHubListStateBuilderImpl_Factory.create(...) and newInstance(...)
  // directly on the class, without going through Companion.
  companion object {
    /**
     * Wraps the given Providers in a new factory and calls get() on none of them. No dependency is
     * built until the returned factory's get() is called, which keeps any costly or cyclic setup
     * out of graph wiring. Each call returns a separate factory object, even when it is passed the
     * same Providers.
     */
    @JvmStatic
    fun create(
      dataChipStateBuilder: Provider<ForSaleDataChipStateBuilder>,
      refiInfoStateBuilder: Provider<RefiInfoStateBuilder>,
      affordabilityStateBuilder: Provider<AffordabilityStateBuilder>,
      atAGlanceStateBuilder: Provider<ForSaleAtAGlanceStateBuilder>,
      descriptionHubStateBuilder: Provider<DescriptionHubStateBuilder>,
      descriptionHubModuleFactory: Provider<DescriptionHubModuleFactory>,
      homeMetricsStateBuilder: Provider<HomeMetricsHubStateBuilder>,
      homeMetricsHubModuleFactory: Provider<HomeMetricsHubModuleFactory>,
      factsAndFeaturesStateBuilder: Provider<FactsAndFeaturesStateBuilder>,
      quickViewModuleFactory: Provider<QuickViewModuleFactory>,
      contactFormModuleTypeBuilder: Provider<ContactFormModuleTypeBuilder>,
      listingAttributionHubStateBuilder: Provider<ListingAttributionHubStateBuilder>,
      listingAttributionHubModuleFactory: Provider<ListingAttributionHubModuleFactory>,
      neighborhoodStateBuilder: Provider<NeighborhoodStateBuilder>,
      openHouseStateBuilder: Provider<OpenHouseStateBuilder>,
      openHouseHubModuleFactory: Provider<OpenHouseHubModuleFactory>,
      neighborhoodModuleFactory: Provider<NeighborhoodModuleFactory>,
      priceAndTaxHistoryModuleFactory: Provider<PriceAndTaxHistoryModuleFactory>,
      priceAndTaxHistoryStateBuilder: Provider<PriceAndTaxHistoryStateBuilder>,
      collectionsStateBuilder: Provider<CollectionsStateBuilder>,
      nearbyPropertiesHdpModuleFactory: Provider<NearbyPropertiesHdpModuleFactory>,
      marketValueStateBuilder: Provider<MarketValueStateBuilder>,
      marketValueModuleFactory: Provider<MarketValueModuleFactory>,
      commuterStateBuilder: Provider<CommuterStateBuilder>,
      commuterModuleFactory: Provider<CommuterModuleFactory>,
      mlsAttributionHubStateBuilder: Provider<MlsAttributionHubStateBuilder>,
      mlsAttributionModuleFactory: Provider<MlsAttributionModuleFactory>,
      refinanceDataChipModuleFactory: Provider<RefiDataChipModuleFactory>,
      climateDataModuleFactory: Provider<ClimateDataModuleFactory>,
      offerAdvisorStateBuilder: Provider<OfferAdvisorStateBuilder>,
      offerAdvisorModuleFactory: Provider<OfferAdvisorModuleFactory>,
      forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
      buyAbilityModuleFactory: Provider<BuyAbilityModuleFactory>
    ): ForSaleOrderedHubListStateBuilderImpl_Factory {
      // The arguments go to the constructor by position, in the same order as the fields, so this
      // line has to stay in step with the constructor when parameters are added, removed or moved.
      return ForSaleOrderedHubListStateBuilderImpl_Factory(dataChipStateBuilder, refiInfoStateBuilder, affordabilityStateBuilder, atAGlanceStateBuilder, descriptionHubStateBuilder, descriptionHubModuleFactory, homeMetricsStateBuilder, homeMetricsHubModuleFactory, factsAndFeaturesStateBuilder, quickViewModuleFactory, contactFormModuleTypeBuilder, listingAttributionHubStateBuilder, listingAttributionHubModuleFactory, neighborhoodStateBuilder, openHouseStateBuilder, openHouseHubModuleFactory, neighborhoodModuleFactory, priceAndTaxHistoryModuleFactory, priceAndTaxHistoryStateBuilder, collectionsStateBuilder, nearbyPropertiesHdpModuleFactory, marketValueStateBuilder, marketValueModuleFactory, commuterStateBuilder, commuterModuleFactory, mlsAttributionHubStateBuilder, mlsAttributionModuleFactory, refinanceDataChipModuleFactory, climateDataModuleFactory, offerAdvisorStateBuilder, offerAdvisorModuleFactory, forSaleHdpExperiments, buyAbilityModuleFactory)
    }

    /**
     * Builds the builder from objects already in hand, without any Provider, which is why get()
     * routes through here instead of calling the constructor itself. Each parameter has a non-null
     * Kotlin type. Because the function is public, Kotlin checks each parameter on entry, so a
     * null passed from Java fails with a NullPointerException that names the parameter, before the
     * constructor runs.
     */
    @JvmStatic
    fun newInstance(
      dataChipStateBuilder: ForSaleDataChipStateBuilder, refiInfoStateBuilder: RefiInfoStateBuilder,
      affordabilityStateBuilder: AffordabilityStateBuilder,
      atAGlanceStateBuilder: ForSaleAtAGlanceStateBuilder,
      descriptionHubStateBuilder: DescriptionHubStateBuilder,
      descriptionHubModuleFactory: DescriptionHubModuleFactory,
      homeMetricsStateBuilder: HomeMetricsHubStateBuilder,
      homeMetricsHubModuleFactory: HomeMetricsHubModuleFactory,
      factsAndFeaturesStateBuilder: FactsAndFeaturesStateBuilder,
      quickViewModuleFactory: QuickViewModuleFactory,
      contactFormModuleTypeBuilder: ContactFormModuleTypeBuilder,
      listingAttributionHubStateBuilder: ListingAttributionHubStateBuilder,
      listingAttributionHubModuleFactory: ListingAttributionHubModuleFactory,
      neighborhoodStateBuilder: NeighborhoodStateBuilder, openHouseStateBuilder: OpenHouseStateBuilder,
      openHouseHubModuleFactory: OpenHouseHubModuleFactory,
      neighborhoodModuleFactory: NeighborhoodModuleFactory,
      priceAndTaxHistoryModuleFactory: PriceAndTaxHistoryModuleFactory,
      priceAndTaxHistoryStateBuilder: PriceAndTaxHistoryStateBuilder,
      collectionsStateBuilder: CollectionsStateBuilder,
      nearbyPropertiesHdpModuleFactory: NearbyPropertiesHdpModuleFactory,
      marketValueStateBuilder: MarketValueStateBuilder,
      marketValueModuleFactory: MarketValueModuleFactory,
      commuterStateBuilder: CommuterStateBuilder, commuterModuleFactory: CommuterModuleFactory,
      mlsAttributionHubStateBuilder: MlsAttributionHubStateBuilder,
      mlsAttributionModuleFactory: MlsAttributionModuleFactory,
      refinanceDataChipModuleFactory: RefiDataChipModuleFactory,
      climateDataModuleFactory: ClimateDataModuleFactory,
      offerAdvisorStateBuilder: OfferAdvisorStateBuilder,
      offerAdvisorModuleFactory: OfferAdvisorModuleFactory,
      forSaleHdpExperiments: ForSaleHdpExperiments,
      buyAbilityModuleFactory: BuyAbilityModuleFactory
    ): ForSaleOrderedHubListStateBuilderImpl {
      // Passes the 33 objects to the constructor in the same positional order as the fields, so
      // neighborhoodModuleFactory comes after the open-house pair and
      // priceAndTaxHistoryModuleFactory comes before priceAndTaxHistoryStateBuilder, since those
      // are the positions the constructor has to take them in. The result is returned as is, with
      // no further setup, so anything the builder needs before first use has to happen inside its
      // own constructor.
      return ForSaleOrderedHubListStateBuilderImpl(dataChipStateBuilder, refiInfoStateBuilder, affordabilityStateBuilder, atAGlanceStateBuilder, descriptionHubStateBuilder, descriptionHubModuleFactory, homeMetricsStateBuilder, homeMetricsHubModuleFactory, factsAndFeaturesStateBuilder, quickViewModuleFactory, contactFormModuleTypeBuilder, listingAttributionHubStateBuilder, listingAttributionHubModuleFactory, neighborhoodStateBuilder, openHouseStateBuilder, openHouseHubModuleFactory, neighborhoodModuleFactory, priceAndTaxHistoryModuleFactory, priceAndTaxHistoryStateBuilder, collectionsStateBuilder, nearbyPropertiesHdpModuleFactory, marketValueStateBuilder, marketValueModuleFactory, commuterStateBuilder, commuterModuleFactory, mlsAttributionHubStateBuilder, mlsAttributionModuleFactory, refinanceDataChipModuleFactory, climateDataModuleFactory, offerAdvisorStateBuilder, offerAdvisorModuleFactory, forSaleHdpExperiments, buyAbilityModuleFactory)
    }
  }
}
