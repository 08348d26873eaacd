/*
 * Builds OffMarketDetailsFetcher objects for Dagger from twelve injected Provider handles. The
 * constructor, or the static create method that wraps it, only stores the handles, and nothing is
 * resolved until get is called. get then asks each Provider for its current value, in field order,
 * and hands the twelve results to newInstance, which calls the OffMarketDetailsFetcher constructor
 * directly. newInstance can also be called on its own with ready-made dependencies, bypassing the
 * Providers.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.hdp.favorites.FavoriteStateManager;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hiddenhomes.HideHomeManager;
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer;
import com.galvedex.android.hdp.streetview.StreetViewManager;
import com.galvedex.android.hdpentry.HdpVariantConverter;
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager;
import com.galvedex.android.omp.OmpMonitor;
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implementing Factory lets the dependency graph treat this class as a Provider of
 * OffMarketDetailsFetcher, so one instance can serve any number of get calls. The class holds no
 * state beyond the final Provider fields set once in the constructor.
 */
public final class OffMarketDetailsFetcher_Factory implements Factory<OffMarketDetailsFetcher> {
  /**
   * Each Provider field is final and is read only inside get. Keeping Providers rather than
   * resolved objects defers every lookup until a fetcher is actually requested, and whether
   * repeated get calls share dependency instances depends on how each Provider was bound.
   */
  private final Provider<HdpVariantConverter> hdpVariantConverterProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<FavoriteStateManager> favoriteStateManagerProvider;

  private final Provider<HideHomeManager> hideHomeManagerProvider;

  private final Provider<StreetViewManager> streetViewManagerProvider;

  private final Provider<ApolloQueryIssuer> apolloQueryIssuerProvider;

  /**
   * The field is named for a property domain builder but holds a Provider of
   * OffMarketDomainBuilder, and that name is used the same way in the constructor, create and
   * newInstance parameters.
   */
  private final Provider<OffMarketDomainBuilder> offMarketPropertyDomainBuilderProvider;

  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  private final Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider;

  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  private final Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider;

  private final Provider<OmpMonitor> ompMonitorProvider;

  public OffMarketDetailsFetcher_Factory(Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<OffMarketDomainBuilder> offMarketPropertyDomainBuilderProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider,
      Provider<OmpMonitor> ompMonitorProvider) {
    // Runs first on every construction, whether the factory is built directly or through create;
    // the long argument is a fixed value passed through unchanged.
    ReaperInternal.logMethodEntry(-5169303862070055845L);
    this.hdpVariantConverterProvider = hdpVariantConverterProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.favoriteStateManagerProvider = favoriteStateManagerProvider;
    this.hideHomeManagerProvider = hideHomeManagerProvider;
    this.streetViewManagerProvider = streetViewManagerProvider;
    this.apolloQueryIssuerProvider = apolloQueryIssuerProvider;
    this.offMarketPropertyDomainBuilderProvider = offMarketPropertyDomainBuilderProvider;
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
    this.propertyTagsUseCaseProvider = propertyTagsUseCaseProvider;
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
    this.misoUpsellFeatureManagerProvider = misoUpsellFeatureManagerProvider;
    this.ompMonitorProvider = ompMonitorProvider;
  }

  @Override
  public OffMarketDetailsFetcher get() {
    // Calls every Provider exactly once per get, left to right in Java argument evaluation order.
    // A Provider that throws stops the later ones from running and no fetcher is built, and a null
    // from any Provider is passed straight on because nothing here checks for it.
    return newInstance(hdpVariantConverterProvider.get(), hdpRepositoryProvider.get(), favoriteStateManagerProvider.get(), hideHomeManagerProvider.get(), streetViewManagerProvider.get(), apolloQueryIssuerProvider.get(), offMarketPropertyDomainBuilderProvider.get(), hdpAnalyticsUseCaseProvider.get(), propertyTagsUseCaseProvider.get(), affordabilityEstimateBasedMortgageChipUseCaseProvider.get(), misoUpsellFeatureManagerProvider.get(), ompMonitorProvider.get());
  }

  /**
   * Static entry point equal to the constructor, with no checks or caching, so two calls with the
   * same Providers yield two separate factories.
   */
  public static OffMarketDetailsFetcher_Factory create(
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<OffMarketDomainBuilder> offMarketPropertyDomainBuilderProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider,
      Provider<OmpMonitor> ompMonitorProvider) {
    return new OffMarketDetailsFetcher_Factory(hdpVariantConverterProvider, hdpRepositoryProvider, favoriteStateManagerProvider, hideHomeManagerProvider, streetViewManagerProvider, apolloQueryIssuerProvider, offMarketPropertyDomainBuilderProvider, hdpAnalyticsUseCaseProvider, propertyTagsUseCaseProvider, affordabilityEstimateBasedMortgageChipUseCaseProvider, misoUpsellFeatureManagerProvider, ompMonitorProvider);
  }

  /**
   * Arguments are forwarded positionally, so their order here must match the
   * OffMarketDetailsFetcher constructor. Adding, removing or reordering a dependency means
   * changing this signature, the get call, create and the constructor together.
   */
  public static OffMarketDetailsFetcher newInstance(HdpVariantConverter hdpVariantConverter,
      HdpRepository hdpRepository, FavoriteStateManager favoriteStateManager,
      HideHomeManager hideHomeManager, StreetViewManager streetViewManager,
      ApolloQueryIssuer apolloQueryIssuer,
      OffMarketDomainBuilder offMarketPropertyDomainBuilder,
      HdpAnalyticsUseCase hdpAnalyticsUseCase, PropertyTagsUseCase propertyTagsUseCase,
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase,
      MisoUpsellFeatureManager misoUpsellFeatureManager, OmpMonitor ompMonitor) {
    return new OffMarketDetailsFetcher(hdpVariantConverter, hdpRepository, favoriteStateManager, hideHomeManager, streetViewManager, apolloQueryIssuer, offMarketPropertyDomainBuilder, hdpAnalyticsUseCase, propertyTagsUseCase, affordabilityEstimateBasedMortgageChipUseCase, misoUpsellFeatureManager, ompMonitor);
  }
}
