/*
 * Constructs ForSaleHubAndSpokeDetailsFetcher objects for Dagger from fourteen providers. These
 * cover variant conversion, mortgage-chip and property-tag use cases, experiments, analytics and
 * the HDP repository. They also cover favorite, hide-home and street-view managers, an Apollo
 * query issuer, a domain builder, an event handler and a fetcher helper. The providers are fixed
 * at construction. get() resolves all fourteen in one pass and forwards them to newInstance, which
 * calls the fetcher constructor. The factory keeps no other state and never reuses a fetcher,
 * while sharing of the dependencies is left to the providers. The fourteen-parameter order runs
 * through the fields, constructor, create, get and newInstance, and it must stay aligned whenever
 * a dependency is added or removed.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.forsalehdp.data.detailFetcher.ForSaleDetailsFetcherHelper;
import com.galvedex.android.forsalehdp.data.domain.builder.ForSaleHubAndSpokeDomainBuilder;
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments;
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.hdp.favorites.FavoriteStateManager;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler;
import com.galvedex.android.hiddenhomes.HideHomeManager;
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer;
import com.galvedex.android.hdp.streetview.StreetViewManager;
import com.galvedex.android.hdpentry.HdpVariantConverter;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForSaleHubAndSpokeDetailsFetcher_Factory implements Factory<ForSaleHubAndSpokeDetailsFetcher> {
  /**
   * Every field is final and set only in the constructor, so the set of dependencies cannot change
   * after the factory is built.
   */
  private final Provider<HdpVariantConverter> hdpVariantConverterProvider;

  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  private final Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider;

  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<FavoriteStateManager> favoriteStateManagerProvider;

  /**
   * This provider and the street-view provider below are typed to the HideHomeManager and
   * StreetViewManager interfaces, not to the Impl classes other factories build. The fetcher
   * therefore gets whatever the graph binds to those interfaces.
   */
  private final Provider<HideHomeManager> hideHomeManagerProvider;

  private final Provider<StreetViewManager> streetViewManagerProvider;

  private final Provider<ApolloQueryIssuer> apolloQueryIssuerProvider;

  /**
   * The field name drops the HubAndSpoke part of its type; it is still the
   * ForSaleHubAndSpokeDomainBuilder provider and fills the forSaleDomainBuilder parameter.
   */
  private final Provider<ForSaleHubAndSpokeDomainBuilder> forSaleDomainBuilderProvider;

  private final Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider;

  /**
   * This is distinct from favoriteStateManagerProvider: it supplies a
   * FavoriteHomeManagerInterface, and the two occupy positions six and twelve in every parameter
   * list.
   */
  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider;

  private final Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider;

  private final Provider<ForSaleDetailsFetcherHelper> forSaleDetailsFetcherHelperProvider;

  public ForSaleHubAndSpokeDetailsFetcher_Factory(
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<ForSaleHubAndSpokeDomainBuilder> forSaleDomainBuilderProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider,
      Provider<ForSaleDetailsFetcherHelper> forSaleDetailsFetcherHelperProvider) {
    // Runs before any of the fourteen fields is set, and only once per factory, however many
    // fetchers the factory later builds.
    ReaperInternal.logMethodEntry(-1119047407568942199L);
    this.hdpVariantConverterProvider = hdpVariantConverterProvider;
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
    this.forSaleHdpExperimentsProvider = forSaleHdpExperimentsProvider;
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.favoriteStateManagerProvider = favoriteStateManagerProvider;
    this.hideHomeManagerProvider = hideHomeManagerProvider;
    this.streetViewManagerProvider = streetViewManagerProvider;
    this.apolloQueryIssuerProvider = apolloQueryIssuerProvider;
    this.forSaleDomainBuilderProvider = forSaleDomainBuilderProvider;
    this.propertyTagsUseCaseProvider = propertyTagsUseCaseProvider;
    this.favoriteHomeManagerProvider = favoriteHomeManagerProvider;
    this.defaultHdpEventHandlerProvider = defaultHdpEventHandlerProvider;
    this.forSaleDetailsFetcherHelperProvider = forSaleDetailsFetcherHelperProvider;
  }

  @Override
  public ForSaleHubAndSpokeDetailsFetcher get() {
    // All fourteen providers are queried on every call, left to right in field order. One failing
    // provider aborts the call before the fetcher is constructed, and the providers queried before
    // it have already done their work.
    return newInstance(hdpVariantConverterProvider.get(), affordabilityEstimateBasedMortgageChipUseCaseProvider.get(), forSaleHdpExperimentsProvider.get(), hdpAnalyticsUseCaseProvider.get(), hdpRepositoryProvider.get(), favoriteStateManagerProvider.get(), hideHomeManagerProvider.get(), streetViewManagerProvider.get(), apolloQueryIssuerProvider.get(), forSaleDomainBuilderProvider.get(), propertyTagsUseCaseProvider.get(), favoriteHomeManagerProvider.get(), defaultHdpEventHandlerProvider.get(), forSaleDetailsFetcherHelperProvider.get());
  }

  public static ForSaleHubAndSpokeDetailsFetcher_Factory create(
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<ForSaleHubAndSpokeDomainBuilder> forSaleDomainBuilderProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider,
      Provider<ForSaleDetailsFetcherHelper> forSaleDetailsFetcherHelperProvider) {
    // Adds nothing to the constructor, so factories made either way behave the same,
    // ReaperInternal call included.
    return new ForSaleHubAndSpokeDetailsFetcher_Factory(hdpVariantConverterProvider, affordabilityEstimateBasedMortgageChipUseCaseProvider, forSaleHdpExperimentsProvider, hdpAnalyticsUseCaseProvider, hdpRepositoryProvider, favoriteStateManagerProvider, hideHomeManagerProvider, streetViewManagerProvider, apolloQueryIssuerProvider, forSaleDomainBuilderProvider, propertyTagsUseCaseProvider, favoriteHomeManagerProvider, defaultHdpEventHandlerProvider, forSaleDetailsFetcherHelperProvider);
  }

  /**
   * Skips the providers entirely, so callers holding ready dependencies can build a fetcher
   * directly; no argument is checked for null here.
   */
  public static ForSaleHubAndSpokeDetailsFetcher newInstance(HdpVariantConverter hdpVariantConverter,
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase,
      ForSaleHdpExperiments forSaleHdpExperiments, HdpAnalyticsUseCase hdpAnalyticsUseCase,
      HdpRepository hdpRepository, FavoriteStateManager favoriteStateManager,
      HideHomeManager hideHomeManager, StreetViewManager streetViewManager,
      ApolloQueryIssuer apolloQueryIssuer, ForSaleHubAndSpokeDomainBuilder forSaleDomainBuilder,
      PropertyTagsUseCase propertyTagsUseCase, FavoriteHomeManagerInterface favoriteHomeManager,
      DefaultHdpEventHandler defaultHdpEventHandler,
      ForSaleDetailsFetcherHelper forSaleDetailsFetcherHelper) {
    // Arguments are passed in the exact order received. Several of them are managers or use cases
    // with related roles, so keeping this order in step with the fetcher constructor is what
    // routes each dependency to the right parameter.
    return new ForSaleHubAndSpokeDetailsFetcher(hdpVariantConverter, affordabilityEstimateBasedMortgageChipUseCase, forSaleHdpExperiments, hdpAnalyticsUseCase, hdpRepository, favoriteStateManager, hideHomeManager, streetViewManager, apolloQueryIssuer, forSaleDomainBuilder, propertyTagsUseCase, favoriteHomeManager, defaultHdpEventHandler, forSaleDetailsFetcherHelper);
  }
}
