/*
 * Builds OffMarketHubAndSpokeDomainBuilderImpl for Dagger by holding one Provider for each of its
 * eighteen dependencies and resolving them only when an instance is requested. The code is
 * typically entered through the companion's create, which wraps the providers in a factory. That
 * factory's get then pulls one value from every provider and hands them, in constructor order, to
 * newInstance, which calls the constructor directly. Both the instance and the companion report
 * entry to ReaperInternal, so constructing factories and first touching the companion are each
 * recorded.
 */
package com.galvedex.android.off.market.hdp.domain.impl

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder
import com.galvedex.android.hdp.cta.data.builder.CtaButtonsDomainBuilder
import com.galvedex.android.hdp.descriptionhub.data.DescriptionHubDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder
import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder
import com.galvedex.android.hdp.marketvalue.data.MarketValueDomainBuilder
import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.pricehistory.data.builder.PriceAndTaxHistoryHubDomainBuilder
import com.galvedex.android.hdp.refiestimate.data.builder.AffordabilityEstimateDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.MisoUpsellDomainBuilder
import com.galvedex.android.off.market.hdp.domain.pub.OffMarketDataChipDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketHomeValueDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OmpV2DomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Stores the providers without calling them, so no dependency is built when the factory is made;
 * resolution is deferred to get. The parameter order here must match the order create passes them
 * and the order get forwards them, since all three are positional.
 */
public class OffMarketHubAndSpokeDomainBuilderImpl_Factory constructor(
  private val mediaStreamDomainBuilder: Provider<MediaStreamDomainBuilder>,
  private val dataChipDomainBuilder: Provider<OffMarketDataChipDomainBuilder>,
  private val affordabilityEstimateDomainBuilder: Provider<AffordabilityEstimateDomainBuilder>,
  private val offMarketHomeValueDomainBuilder: Provider<OffMarketHomeValueDomainBuilder>,
  private val atAGlanceDomainBuilder: Provider<AtAGlanceDomainBuilder>,
  private val factsAndFeaturesDomainBuilder: Provider<FactsAndFeaturesDomainBuilder>,
  private val ctaButtonsDomainBuilder: Provider<CtaButtonsDomainBuilder>,
  private val mortgageDataUseCase: Provider<MortgageDataUseCase>,
  private val legacyPropertyDomainBuilder: Provider<LegacyPropertyDomainBuilder>,
  private val listingAttributionDomainBuilder: Provider<ListingAttributionDomainBuilder>,
  private val misoUpsellDomainBuilder: Provider<MisoUpsellDomainBuilder>,
  private val priceAndTaxHistoryHubDomainBuilder: Provider<PriceAndTaxHistoryHubDomainBuilder>,
  private val descriptionHubDomainBuilder: Provider<DescriptionHubDomainBuilder>,
  private val neighborhoodDomainBuilder: Provider<NeighborhoodDomainBuilder>,
  private val marketValueDomainBuilder: Provider<MarketValueDomainBuilder>,
  private val homeCarouselDomainBuilder: Provider<HomeCarouselDomainBuilder>,
  private val ompV2DomainBuilder: Provider<OmpV2DomainBuilder>,
  private val zestimateHelper: Provider<ZestimateHelper>,
) : Factory<OffMarketHubAndSpokeDomainBuilderImpl> {
  // Runs once per factory object, so every create call (or direct construction) logs an entry with
  // the same fixed id the companion uses.
  init { ReaperInternal.logMethodEntry(7994297901704615237L) }

  // Every call builds a new OffMarketHubAndSpokeDomainBuilderImpl, because newInstance always
  // invokes the constructor. Whether the eighteen dependencies are new or shared depends on what
  // each Provider.get returns for its binding, not on this method. The providers are queried left
  // to right in constructor order, so if one throws, the later ones are never asked and no
  // instance is returned.
  override fun `get`(): OffMarketHubAndSpokeDomainBuilderImpl = newInstance(mediaStreamDomainBuilder.get(),
      dataChipDomainBuilder.get(), affordabilityEstimateDomainBuilder.get(),
      offMarketHomeValueDomainBuilder.get(), atAGlanceDomainBuilder.get(),
      factsAndFeaturesDomainBuilder.get(), ctaButtonsDomainBuilder.get(),
      mortgageDataUseCase.get(), legacyPropertyDomainBuilder.get(),
      listingAttributionDomainBuilder.get(), misoUpsellDomainBuilder.get(),
      priceAndTaxHistoryHubDomainBuilder.get(), descriptionHubDomainBuilder.get(),
      neighborhoodDomainBuilder.get(), marketValueDomainBuilder.get(),
      homeCarouselDomainBuilder.get(), ompV2DomainBuilder.get(), zestimateHelper.get())

  // Static entry points: create builds the factory from providers, and newInstance builds the
  // target from already-resolved values.
  public companion object {
    // Runs once, when the companion object is first initialized, not on each create or newInstance
    // call. It passes the same id as the instance initializer, so the log cannot tell the two
    // entries apart by id alone.
    init { ReaperInternal.logMethodEntry(7994297901704615237L) }
    // Only wraps the given providers in a new factory; nothing is resolved here. Calling create
    // twice gives two independent factories sharing the same provider objects. @JvmStatic lets
    // Java callers reach it as a static method on the factory class.
    @JvmStatic
    public fun create(mediaStreamDomainBuilder: Provider<MediaStreamDomainBuilder>,
        dataChipDomainBuilder: Provider<OffMarketDataChipDomainBuilder>,
        affordabilityEstimateDomainBuilder: Provider<AffordabilityEstimateDomainBuilder>,
        offMarketHomeValueDomainBuilder: Provider<OffMarketHomeValueDomainBuilder>,
        atAGlanceDomainBuilder: Provider<AtAGlanceDomainBuilder>,
        factsAndFeaturesDomainBuilder: Provider<FactsAndFeaturesDomainBuilder>,
        ctaButtonsDomainBuilder: Provider<CtaButtonsDomainBuilder>,
        mortgageDataUseCase: Provider<MortgageDataUseCase>,
        legacyPropertyDomainBuilder: Provider<LegacyPropertyDomainBuilder>,
        listingAttributionDomainBuilder: Provider<ListingAttributionDomainBuilder>,
        misoUpsellDomainBuilder: Provider<MisoUpsellDomainBuilder>,
        priceAndTaxHistoryHubDomainBuilder: Provider<PriceAndTaxHistoryHubDomainBuilder>,
        descriptionHubDomainBuilder: Provider<DescriptionHubDomainBuilder>,
        neighborhoodDomainBuilder: Provider<NeighborhoodDomainBuilder>,
        marketValueDomainBuilder: Provider<MarketValueDomainBuilder>,
        homeCarouselDomainBuilder: Provider<HomeCarouselDomainBuilder>,
        ompV2DomainBuilder: Provider<OmpV2DomainBuilder>, zestimateHelper: Provider<ZestimateHelper>):
        OffMarketHubAndSpokeDomainBuilderImpl_Factory = OffMarketHubAndSpokeDomainBuilderImpl_Factory(mediaStreamDomainBuilder,
        dataChipDomainBuilder, affordabilityEstimateDomainBuilder,
        offMarketHomeValueDomainBuilder, atAGlanceDomainBuilder, factsAndFeaturesDomainBuilder,
        ctaButtonsDomainBuilder, mortgageDataUseCase, legacyPropertyDomainBuilder,
        listingAttributionDomainBuilder, misoUpsellDomainBuilder, priceAndTaxHistoryHubDomainBuilder,
        descriptionHubDomainBuilder, neighborhoodDomainBuilder, marketValueDomainBuilder,
        homeCarouselDomainBuilder, ompV2DomainBuilder, zestimateHelper)

    // Builds the domain builder from already-resolved values, bypassing the providers entirely,
    // which lets callers that hold concrete dependencies construct it the same way get does. Each
    // argument maps one-to-one onto a constructor parameter in the same order. Because each of the
    // eighteen types differs, a swapped argument fails to compile rather than silently wiring the
    // wrong dependency.
    @JvmStatic
    public fun newInstance(mediaStreamDomainBuilder: MediaStreamDomainBuilder,
        dataChipDomainBuilder: OffMarketDataChipDomainBuilder,
        affordabilityEstimateDomainBuilder: AffordabilityEstimateDomainBuilder,
        offMarketHomeValueDomainBuilder: OffMarketHomeValueDomainBuilder,
        atAGlanceDomainBuilder: AtAGlanceDomainBuilder,
        factsAndFeaturesDomainBuilder: FactsAndFeaturesDomainBuilder,
        ctaButtonsDomainBuilder: CtaButtonsDomainBuilder, mortgageDataUseCase: MortgageDataUseCase,
        legacyPropertyDomainBuilder: LegacyPropertyDomainBuilder,
        listingAttributionDomainBuilder: ListingAttributionDomainBuilder,
        misoUpsellDomainBuilder: MisoUpsellDomainBuilder,
        priceAndTaxHistoryHubDomainBuilder: PriceAndTaxHistoryHubDomainBuilder,
        descriptionHubDomainBuilder: DescriptionHubDomainBuilder,
        neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
        marketValueDomainBuilder: MarketValueDomainBuilder,
        homeCarouselDomainBuilder: HomeCarouselDomainBuilder,
        ompV2DomainBuilder: OmpV2DomainBuilder, zestimateHelper: ZestimateHelper):
        OffMarketHubAndSpokeDomainBuilderImpl = OffMarketHubAndSpokeDomainBuilderImpl(mediaStreamDomainBuilder,
        dataChipDomainBuilder, affordabilityEstimateDomainBuilder, offMarketHomeValueDomainBuilder,
        atAGlanceDomainBuilder, factsAndFeaturesDomainBuilder, ctaButtonsDomainBuilder,
        mortgageDataUseCase, legacyPropertyDomainBuilder, listingAttributionDomainBuilder,
        misoUpsellDomainBuilder, priceAndTaxHistoryHubDomainBuilder, descriptionHubDomainBuilder,
        neighborhoodDomainBuilder, marketValueDomainBuilder, homeCarouselDomainBuilder,
        ompV2DomainBuilder, zestimateHelper)
  }
}
