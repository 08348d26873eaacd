/*
 * Produces OffMarketHubAndSpokeDetailsFetcher objects for Dagger from ten stored Providers.
 * Construction, whether direct or through create, only records the Providers; get resolves each
 * one at call time and forwards the results to newInstance, which invokes the fetcher's
 * constructor. One Provider yields an OffMarketHubAndSpokeDetailsFetcherHelper, so the helper is
 * itself built through the dependency graph, for example by
 * OffMarketHubAndSpokeDetailsFetcherHelper_Factory, before the fetcher that uses it. Unlike
 * OffMarketDetailsFetcher_Factory, this factory also carries a FavoriteHomeManagerInterface and
 * takes no MisoUpsellFeatureManager or OmpMonitor Provider. Its analytics and property tags use
 * cases reach it only through the helper.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket.hubandspoke;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.favorites.FavoriteStateManager;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hiddenhomes.HideHomeManager;
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer;
import com.galvedex.android.hdp.streetview.StreetViewManager;
import com.galvedex.android.hdpentry.HdpVariantConverter;
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.hubandspoke.OffMarketHubAndSpokeDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffMarketHubAndSpokeDetailsFetcher_Factory implements Factory<OffMarketHubAndSpokeDetailsFetcher> {
  private final Provider<HdpVariantConverter> hdpVariantConverterProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<FavoriteStateManager> favoriteStateManagerProvider;

  /**
   * Holds a FavoriteHomeManagerInterface Provider separate from favoriteStateManagerProvider. Both
   * are resolved on every get and passed side by side, third and fourth in the argument list.
   */
  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider;

  private final Provider<HideHomeManager> hideHomeManagerProvider;

  private final Provider<StreetViewManager> streetViewManagerProvider;

  private final Provider<ApolloQueryIssuer> apolloQueryIssuerProvider;

  private final Provider<OffMarketHubAndSpokeDomainBuilder> offMarketPropertyDomainBuilderProvider;

  /**
   * Calling get on this Provider yields the helper, so any cost or failure in resolving the
   * helper's own telemetry, analytics and tags dependencies surfaces inside this factory's get.
   */
  private final Provider<OffMarketHubAndSpokeDetailsFetcherHelper> offMarketFetcherHelperProvider;

  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  public OffMarketHubAndSpokeDetailsFetcher_Factory(
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<OffMarketHubAndSpokeDomainBuilder> offMarketPropertyDomainBuilderProvider,
      Provider<OffMarketHubAndSpokeDetailsFetcherHelper> offMarketFetcherHelperProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    // Records entry with a fixed identifier before any field is set; construction has no other
    // effect.
    ReaperInternal.logMethodEntry(7930199547949948050L);
    this.hdpVariantConverterProvider = hdpVariantConverterProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.favoriteStateManagerProvider = favoriteStateManagerProvider;
    this.favoriteHomeManagerProvider = favoriteHomeManagerProvider;
    this.hideHomeManagerProvider = hideHomeManagerProvider;
    this.streetViewManagerProvider = streetViewManagerProvider;
    this.apolloQueryIssuerProvider = apolloQueryIssuerProvider;
    this.offMarketPropertyDomainBuilderProvider = offMarketPropertyDomainBuilderProvider;
    this.offMarketFetcherHelperProvider = offMarketFetcherHelperProvider;
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
  }

  @Override
  public OffMarketHubAndSpokeDetailsFetcher get() {
    // Each call resolves all ten Providers left to right, then builds one fetcher. A Provider that
    // throws aborts the call before the later Providers run, and nulls are forwarded unchecked.
    return newInstance(hdpVariantConverterProvider.get(), hdpRepositoryProvider.get(), favoriteStateManagerProvider.get(), favoriteHomeManagerProvider.get(), hideHomeManagerProvider.get(), streetViewManagerProvider.get(), apolloQueryIssuerProvider.get(), offMarketPropertyDomainBuilderProvider.get(), offMarketFetcherHelperProvider.get(), affordabilityEstimateBasedMortgageChipUseCaseProvider.get());
  }

  /**
   * Thin static wrapper over the constructor with the same parameter order; it returns a new
   * factory every time.
   */
  public static OffMarketHubAndSpokeDetailsFetcher_Factory create(
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<OffMarketHubAndSpokeDomainBuilder> offMarketPropertyDomainBuilderProvider,
      Provider<OffMarketHubAndSpokeDetailsFetcherHelper> offMarketFetcherHelperProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    return new OffMarketHubAndSpokeDetailsFetcher_Factory(hdpVariantConverterProvider, hdpRepositoryProvider, favoriteStateManagerProvider, favoriteHomeManagerProvider, hideHomeManagerProvider, streetViewManagerProvider, apolloQueryIssuerProvider, offMarketPropertyDomainBuilderProvider, offMarketFetcherHelperProvider, affordabilityEstimateBasedMortgageChipUseCaseProvider);
  }

  /**
   * Values go to the fetcher constructor positionally, so this parameter list, the get call and
   * create must change together whenever a dependency is added or reordered.
   */
  public static OffMarketHubAndSpokeDetailsFetcher newInstance(
      HdpVariantConverter hdpVariantConverter, HdpRepository hdpRepository,
      FavoriteStateManager favoriteStateManager, FavoriteHomeManagerInterface favoriteHomeManager,
      HideHomeManager hideHomeManager, StreetViewManager streetViewManager,
      ApolloQueryIssuer apolloQueryIssuer,
      OffMarketHubAndSpokeDomainBuilder offMarketPropertyDomainBuilder,
      OffMarketHubAndSpokeDetailsFetcherHelper offMarketFetcherHelper,
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase) {
    return new OffMarketHubAndSpokeDetailsFetcher(hdpVariantConverter, hdpRepository, favoriteStateManager, favoriteHomeManager, hideHomeManager, streetViewManager, apolloQueryIssuer, offMarketPropertyDomainBuilder, offMarketFetcherHelper, affordabilityEstimateBasedMortgageChipUseCase);
  }
}
