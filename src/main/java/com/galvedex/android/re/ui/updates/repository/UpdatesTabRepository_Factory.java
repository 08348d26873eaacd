/*
 * Dagger factory that builds an UpdatesTabRepository from ten providers. create is the only entry
 * point, because the constructor is private, and it just stores the providers. Each get() pulls
 * one value from every provider, in constructor-argument order, and passes them to newInstance.
 * newInstance always calls new UpdatesTabRepository, so every get() yields a separate repository.
 * newInstance can also be called directly with ready-made objects, skipping the providers.
 */
package com.galvedex.android.re.ui.updates.repository;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.homerecs.HomeRecommendationsManager;
import com.galvedex.android.propertycard.PropertyCardDomainBuilder;
import com.galvedex.android.propertysearch.PropertySearchApiController;
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implementing Factory lets a Dagger component hold this object and call get() whenever an
 * UpdatesTabRepository must be injected.
 */
public final class UpdatesTabRepository_Factory implements Factory<UpdatesTabRepository> {
  /**
   * All ten providers are stored unchanged and not read until get(); whatever work a provider does
   * runs again on each get() call.
   */
  private final Provider<PropertyCardDomainBuilder> propertyCardDomainBuilderProvider;

  private final Provider<SaveSearchManagerInterface> savedSearchManagerProvider;

  private final Provider<PropertySearchApiController> propertySearchProvider;

  private final Provider<HomeRecommendationsManager> homeRecManagerProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  private final Provider<SyncSavedSearchesType> syncSavedSearchesTypeProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<GetTotalMonthlyPriceFeatureUseCase> getTotalMonthlyPriceFeatureUseCaseProvider;

  private UpdatesTabRepository_Factory(
      Provider<PropertyCardDomainBuilder> propertyCardDomainBuilderProvider,
      Provider<SaveSearchManagerInterface> savedSearchManagerProvider,
      Provider<PropertySearchApiController> propertySearchProvider,
      Provider<HomeRecommendationsManager> homeRecManagerProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<SyncSavedSearchesType> syncSavedSearchesTypeProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<GetTotalMonthlyPriceFeatureUseCase> getTotalMonthlyPriceFeatureUseCaseProvider
  ) {
    // Logs entry to ReaperInternal under a fixed id before the providers are stored; this happens
    // once for each create call.
    ReaperInternal.logMethodEntry(6325238272110381909L);
    // Each provider is assigned one-to-one with no null check, so a null provider only fails when
    // get() calls it.
    this.propertyCardDomainBuilderProvider = propertyCardDomainBuilderProvider;
    this.savedSearchManagerProvider = savedSearchManagerProvider;
    this.propertySearchProvider = propertySearchProvider;
    this.homeRecManagerProvider = homeRecManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.favoriteHomeManagerInterfaceProvider = favoriteHomeManagerInterfaceProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.syncSavedSearchesTypeProvider = syncSavedSearchesTypeProvider;
    this.telemetryProvider = telemetryProvider;
    this.getTotalMonthlyPriceFeatureUseCaseProvider = getTotalMonthlyPriceFeatureUseCaseProvider;
  }

  @Override
  public UpdatesTabRepository get() {
    // Providers are called left to right in this order, so one provider's side effects happen
    // before the next. An exception from any of them aborts the build, and no repository is
    // returned.
    return newInstance(propertyCardDomainBuilderProvider.get(), savedSearchManagerProvider.get(), propertySearchProvider.get(), homeRecManagerProvider.get(), dispatcherProvider.get(), favoriteHomeManagerInterfaceProvider.get(), reuiAnalyticsInterfaceProvider.get(), syncSavedSearchesTypeProvider.get(), telemetryProvider.get(), getTotalMonthlyPriceFeatureUseCaseProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private; nothing is cached, so each
   * call makes a new factory holding the given providers.
   */
  public static UpdatesTabRepository_Factory create(
      Provider<PropertyCardDomainBuilder> propertyCardDomainBuilderProvider,
      Provider<SaveSearchManagerInterface> savedSearchManagerProvider,
      Provider<PropertySearchApiController> propertySearchProvider,
      Provider<HomeRecommendationsManager> homeRecManagerProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<SyncSavedSearchesType> syncSavedSearchesTypeProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<GetTotalMonthlyPriceFeatureUseCase> getTotalMonthlyPriceFeatureUseCaseProvider) {
    return new UpdatesTabRepository_Factory(propertyCardDomainBuilderProvider, savedSearchManagerProvider, propertySearchProvider, homeRecManagerProvider, dispatcherProvider, favoriteHomeManagerInterfaceProvider, reuiAnalyticsInterfaceProvider, syncSavedSearchesTypeProvider, telemetryProvider, getTotalMonthlyPriceFeatureUseCaseProvider);
  }

  /**
   * Shared by get() and by direct callers, so any change to how the repository is built belongs
   * here; the ten arguments are passed positionally to the constructor.
   */
  public static UpdatesTabRepository newInstance(
      PropertyCardDomainBuilder propertyCardDomainBuilder,
      SaveSearchManagerInterface savedSearchManager,
      PropertySearchApiController propertySearch,
      HomeRecommendationsManager homeRecManager,
      CoroutineDispatcherProvider dispatcher,
      FavoriteHomeManagerInterface favoriteHomeManagerInterface,
      REUIAnalyticsInterface reuiAnalyticsInterface, SyncSavedSearchesType syncSavedSearchesType,
      Telemetry telemetry,
      GetTotalMonthlyPriceFeatureUseCase getTotalMonthlyPriceFeatureUseCase) {
    // A new repository is built on every call; no instance is kept or reused.
    return new UpdatesTabRepository(propertyCardDomainBuilder, savedSearchManager, propertySearch, homeRecManager, dispatcher, favoriteHomeManagerInterface, reuiAnalyticsInterface, syncSavedSearchesType, telemetry, getTotalMonthlyPriceFeatureUseCase);
  }
}
