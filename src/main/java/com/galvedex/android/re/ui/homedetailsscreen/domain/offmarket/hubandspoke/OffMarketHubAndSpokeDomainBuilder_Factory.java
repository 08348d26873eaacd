/*
 * Supplies OffMarketHubAndSpokeDomainBuilder instances to Dagger by holding seventeen dependency
 * providers and resolving them only when an instance is requested. One of those providers yields
 * OffMarketDataChipDomainBuilder, the type built by the sibling data-chip factory, so resolving
 * this builder also triggers resolution of that one. The constructor only stores the providers.
 * get resolves every provider and forwards the values to newInstance, which calls the builder's
 * constructor. The static create wraps the constructor, and newInstance lets a caller that already
 * holds all seventeen resolved objects build directly, with no providers involved. The parameter
 * lists of the constructor, create and newInstance share one order, which every change must
 * preserve.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.hubandspoke;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder;
import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder;
import com.galvedex.android.hdp.cta.data.builder.CtaButtonsDomainBuilder;
import com.galvedex.android.hdp.descriptionhub.data.DescriptionHubDomainBuilder;
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder;
import com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder;
import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder;
import com.galvedex.android.hdp.marketvalue.data.MarketValueDomainBuilder;
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder;
import com.galvedex.android.hdp.pricehistory.data.builder.PriceAndTaxHistoryHubDomainBuilder;
import com.galvedex.android.hdp.refiestimate.data.builder.AffordabilityEstimateDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.MisoUpsellDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketHomeValueDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no state beyond the final provider fields, which are set once in the constructor. Every
 * get call therefore depends only on what those providers return at that moment.
 */
public final class OffMarketHubAndSpokeDomainBuilder_Factory implements Factory<OffMarketHubAndSpokeDomainBuilder> {
  private final Provider<MediaStreamDomainBuilder> mediaStreamDomainBuilderProvider;

  /**
   * Resolving this provider builds the data-chip builder together with its own five dependencies.
   * That nested work happens on each get, unless the supplied provider itself reuses an instance.
   */
  private final Provider<OffMarketDataChipDomainBuilder> dataChipDomainBuilderProvider;

  private final Provider<AffordabilityEstimateDomainBuilder> affordabilityEstimateDomainBuilderProvider;

  private final Provider<OffMarketHomeValueDomainBuilder> offMarketHomeValueDomainBuilderProvider;

  private final Provider<AtAGlanceDomainBuilder> atAGlanceDomainBuilderProvider;

  private final Provider<FactsAndFeaturesDomainBuilder> factsAndFeaturesDomainBuilderProvider;

  private final Provider<CtaButtonsDomainBuilder> ctaButtonsDomainBuilderProvider;

  /**
   * This is the only dependency typed as a use case rather than a builder. It is still resolved
   * and passed in exactly the same way as the others, in eighth position.
   */
  private final Provider<MortgageDataUseCase> mortgageDataUseCaseProvider;

  private final Provider<LegacyPropertyDomainBuilder> legacyPropertyDomainBuilderProvider;

  private final Provider<ListingAttributionDomainBuilder> listingAttributionDomainBuilderProvider;

  private final Provider<OffMarketDomainBuilder> offMarketDomainBuilderProvider;

  private final Provider<MisoUpsellDomainBuilder> misoUpsellDomainBuilderProvider;

  private final Provider<PriceAndTaxHistoryHubDomainBuilder> priceAndTaxHistoryHubDomainBuilderProvider;

  private final Provider<DescriptionHubDomainBuilder> descriptionHubDomainBuilderProvider;

  private final Provider<NeighborhoodDomainBuilder> neighborhoodDomainBuilderProvider;

  private final Provider<MarketValueDomainBuilder> marketValueDomainBuilderProvider;

  /**
   * This is the last of the seventeen dependencies, so it is also the last argument in create,
   * newInstance and the builder constructor call.
   */
  private final Provider<HomeCarouselDomainBuilder> homeCarouselDomainBuilderProvider;

  /**
   * Takes the seventeen providers in the same order as the fields and as create. No argument is
   * checked, so a null provider is accepted here and only fails once get dereferences it.
   */
  public OffMarketHubAndSpokeDomainBuilder_Factory(
      Provider<MediaStreamDomainBuilder> mediaStreamDomainBuilderProvider,
      Provider<OffMarketDataChipDomainBuilder> dataChipDomainBuilderProvider,
      Provider<AffordabilityEstimateDomainBuilder> affordabilityEstimateDomainBuilderProvider,
      Provider<OffMarketHomeValueDomainBuilder> offMarketHomeValueDomainBuilderProvider,
      Provider<AtAGlanceDomainBuilder> atAGlanceDomainBuilderProvider,
      Provider<FactsAndFeaturesDomainBuilder> factsAndFeaturesDomainBuilderProvider,
      Provider<CtaButtonsDomainBuilder> ctaButtonsDomainBuilderProvider,
      Provider<MortgageDataUseCase> mortgageDataUseCaseProvider,
      Provider<LegacyPropertyDomainBuilder> legacyPropertyDomainBuilderProvider,
      Provider<ListingAttributionDomainBuilder> listingAttributionDomainBuilderProvider,
      Provider<OffMarketDomainBuilder> offMarketDomainBuilderProvider,
      Provider<MisoUpsellDomainBuilder> misoUpsellDomainBuilderProvider,
      Provider<PriceAndTaxHistoryHubDomainBuilder> priceAndTaxHistoryHubDomainBuilderProvider,
      Provider<DescriptionHubDomainBuilder> descriptionHubDomainBuilderProvider,
      Provider<NeighborhoodDomainBuilder> neighborhoodDomainBuilderProvider,
      Provider<MarketValueDomainBuilder> marketValueDomainBuilderProvider,
      Provider<HomeCarouselDomainBuilder> homeCarouselDomainBuilderProvider) {
    // Records entry into the constructor under a fixed identifier, before any of the seventeen
    // fields below is assigned; it uses none of the arguments.
    ReaperInternal.logMethodEntry(-3048712245989295308L);
    this.mediaStreamDomainBuilderProvider = mediaStreamDomainBuilderProvider;
    this.dataChipDomainBuilderProvider = dataChipDomainBuilderProvider;
    this.affordabilityEstimateDomainBuilderProvider = affordabilityEstimateDomainBuilderProvider;
    this.offMarketHomeValueDomainBuilderProvider = offMarketHomeValueDomainBuilderProvider;
    this.atAGlanceDomainBuilderProvider = atAGlanceDomainBuilderProvider;
    this.factsAndFeaturesDomainBuilderProvider = factsAndFeaturesDomainBuilderProvider;
    this.ctaButtonsDomainBuilderProvider = ctaButtonsDomainBuilderProvider;
    this.mortgageDataUseCaseProvider = mortgageDataUseCaseProvider;
    this.legacyPropertyDomainBuilderProvider = legacyPropertyDomainBuilderProvider;
    this.listingAttributionDomainBuilderProvider = listingAttributionDomainBuilderProvider;
    this.offMarketDomainBuilderProvider = offMarketDomainBuilderProvider;
    this.misoUpsellDomainBuilderProvider = misoUpsellDomainBuilderProvider;
    this.priceAndTaxHistoryHubDomainBuilderProvider = priceAndTaxHistoryHubDomainBuilderProvider;
    this.descriptionHubDomainBuilderProvider = descriptionHubDomainBuilderProvider;
    this.neighborhoodDomainBuilderProvider = neighborhoodDomainBuilderProvider;
    this.marketValueDomainBuilderProvider = marketValueDomainBuilderProvider;
    this.homeCarouselDomainBuilderProvider = homeCarouselDomainBuilderProvider;
  }

  @Override
  public OffMarketHubAndSpokeDomainBuilder get() {
    // Builds a fresh OffMarketHubAndSpokeDomainBuilder on every call. Because Java evaluates
    // arguments left to right, the providers are asked in declaration order, from the media stream
    // provider through to the home carousel provider. Whether dependencies are shared between
    // calls is decided by the providers, not by this class. If any provider throws, the exception
    // propagates out of get before newInstance runs, so a partially built builder is never
    // returned. Providers earlier in the list will already have been resolved by that point.
    return newInstance(mediaStreamDomainBuilderProvider.get(), dataChipDomainBuilderProvider.get(), affordabilityEstimateDomainBuilderProvider.get(), offMarketHomeValueDomainBuilderProvider.get(), atAGlanceDomainBuilderProvider.get(), factsAndFeaturesDomainBuilderProvider.get(), ctaButtonsDomainBuilderProvider.get(), mortgageDataUseCaseProvider.get(), legacyPropertyDomainBuilderProvider.get(), listingAttributionDomainBuilderProvider.get(), offMarketDomainBuilderProvider.get(), misoUpsellDomainBuilderProvider.get(), priceAndTaxHistoryHubDomainBuilderProvider.get(), descriptionHubDomainBuilderProvider.get(), neighborhoodDomainBuilderProvider.get(), marketValueDomainBuilderProvider.get(), homeCarouselDomainBuilderProvider.get())
    ;
  }

  /**
   * Equivalent to calling the constructor with the same seventeen providers in the same order. It
   * only wraps them and does not resolve any of them.
   */
  public static OffMarketHubAndSpokeDomainBuilder_Factory create(
      Provider<MediaStreamDomainBuilder> mediaStreamDomainBuilderProvider,
      Provider<OffMarketDataChipDomainBuilder> dataChipDomainBuilderProvider,
      Provider<AffordabilityEstimateDomainBuilder> affordabilityEstimateDomainBuilderProvider,
      Provider<OffMarketHomeValueDomainBuilder> offMarketHomeValueDomainBuilderProvider,
      Provider<AtAGlanceDomainBuilder> atAGlanceDomainBuilderProvider,
      Provider<FactsAndFeaturesDomainBuilder> factsAndFeaturesDomainBuilderProvider,
      Provider<CtaButtonsDomainBuilder> ctaButtonsDomainBuilderProvider,
      Provider<MortgageDataUseCase> mortgageDataUseCaseProvider,
      Provider<LegacyPropertyDomainBuilder> legacyPropertyDomainBuilderProvider,
      Provider<ListingAttributionDomainBuilder> listingAttributionDomainBuilderProvider,
      Provider<OffMarketDomainBuilder> offMarketDomainBuilderProvider,
      Provider<MisoUpsellDomainBuilder> misoUpsellDomainBuilderProvider,
      Provider<PriceAndTaxHistoryHubDomainBuilder> priceAndTaxHistoryHubDomainBuilderProvider,
      Provider<DescriptionHubDomainBuilder> descriptionHubDomainBuilderProvider,
      Provider<NeighborhoodDomainBuilder> neighborhoodDomainBuilderProvider,
      Provider<MarketValueDomainBuilder> marketValueDomainBuilderProvider,
      Provider<HomeCarouselDomainBuilder> homeCarouselDomainBuilderProvider) {
    // A new factory is returned on every call, so two factories made from the same providers share
    // those providers but nothing else.
    return new OffMarketHubAndSpokeDomainBuilder_Factory(mediaStreamDomainBuilderProvider, dataChipDomainBuilderProvider, affordabilityEstimateDomainBuilderProvider, offMarketHomeValueDomainBuilderProvider, atAGlanceDomainBuilderProvider, factsAndFeaturesDomainBuilderProvider, ctaButtonsDomainBuilderProvider, mortgageDataUseCaseProvider, legacyPropertyDomainBuilderProvider, listingAttributionDomainBuilderProvider, offMarketDomainBuilderProvider, misoUpsellDomainBuilderProvider, priceAndTaxHistoryHubDomainBuilderProvider, descriptionHubDomainBuilderProvider, neighborhoodDomainBuilderProvider, marketValueDomainBuilderProvider, homeCarouselDomainBuilderProvider);
  }

  /**
   * Builds the builder straight from already resolved dependencies. Callers that bypass the
   * providers must pass objects in exactly this order. Where two neighbouring parameters had the
   * same type, swapping them would still compile, so the parameter names need to be checked
   * against the builder's constructor.
   */
  public static OffMarketHubAndSpokeDomainBuilder newInstance(
      MediaStreamDomainBuilder mediaStreamDomainBuilder,
      OffMarketDataChipDomainBuilder dataChipDomainBuilder,
      AffordabilityEstimateDomainBuilder affordabilityEstimateDomainBuilder,
      OffMarketHomeValueDomainBuilder offMarketHomeValueDomainBuilder,
      AtAGlanceDomainBuilder atAGlanceDomainBuilder,
      FactsAndFeaturesDomainBuilder factsAndFeaturesDomainBuilder,
      CtaButtonsDomainBuilder ctaButtonsDomainBuilder, MortgageDataUseCase mortgageDataUseCase,
      LegacyPropertyDomainBuilder legacyPropertyDomainBuilder,
      ListingAttributionDomainBuilder listingAttributionDomainBuilder,
      OffMarketDomainBuilder offMarketDomainBuilder,
      MisoUpsellDomainBuilder misoUpsellDomainBuilder,
      PriceAndTaxHistoryHubDomainBuilder priceAndTaxHistoryHubDomainBuilder,
      DescriptionHubDomainBuilder descriptionHubDomainBuilder,
      NeighborhoodDomainBuilder neighborhoodDomainBuilder,
      MarketValueDomainBuilder marketValueDomainBuilder,
      HomeCarouselDomainBuilder homeCarouselDomainBuilder) {
    // Forwards all seventeen arguments unchanged and in declared order to the
    // OffMarketHubAndSpokeDomainBuilder constructor. If a dependency is added to or removed from
    // that constructor, this call, the matching field, the constructor, create and get must all
    // change together to keep the positions aligned.
    return new OffMarketHubAndSpokeDomainBuilder(mediaStreamDomainBuilder, dataChipDomainBuilder, affordabilityEstimateDomainBuilder, offMarketHomeValueDomainBuilder, atAGlanceDomainBuilder, factsAndFeaturesDomainBuilder, ctaButtonsDomainBuilder, mortgageDataUseCase, legacyPropertyDomainBuilder, listingAttributionDomainBuilder, offMarketDomainBuilder, misoUpsellDomainBuilder, priceAndTaxHistoryHubDomainBuilder, descriptionHubDomainBuilder, neighborhoodDomainBuilder, marketValueDomainBuilder, homeCarouselDomainBuilder);
  }
}
