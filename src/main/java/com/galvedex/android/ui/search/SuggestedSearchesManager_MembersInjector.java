/*
 * Writes six dependencies straight into the fields of an existing SuggestedSearchesManager. The
 * constructor and create store one provider per dependency. injectMembers then pulls a value from
 * each provider and hands it to the matching static setter. The static setters can also be called
 * alone to set a single field. They assign the fields directly, so those fields must stay visible
 * from this package.
 */
package com.galvedex.android.ui.search;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.recent.search.database.RecentSearchRepository;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SuggestedSearchesManager_MembersInjector implements MembersInjector<SuggestedSearchesManager> {
  private final Provider<ZGGraphAutoCompleteApi> zgGraphAutoCompleteApiProvider;

  private final Provider<FeatureFlagManager> flagManagerProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<SearchFilterManagerInterface> searchFilterManagerProvider;

  /**
   * Providers are only stored here, and none is asked for a value until injectMembers runs, so
   * building the injector creates no dependencies.
   */
  public SuggestedSearchesManager_MembersInjector(
      Provider<ZGGraphAutoCompleteApi> zgGraphAutoCompleteApiProvider,
      Provider<FeatureFlagManager> flagManagerProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SearchFilterManagerInterface> searchFilterManagerProvider) {
    this.zgGraphAutoCompleteApiProvider = zgGraphAutoCompleteApiProvider;
    this.flagManagerProvider = flagManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.searchFilterManagerProvider = searchFilterManagerProvider;
  }

  /**
   * Static entry point for component code; it does nothing beyond calling the constructor.
   */
  public static MembersInjector<SuggestedSearchesManager> create(
      Provider<ZGGraphAutoCompleteApi> zgGraphAutoCompleteApiProvider,
      Provider<FeatureFlagManager> flagManagerProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SearchFilterManagerInterface> searchFilterManagerProvider) {
    return new SuggestedSearchesManager_MembersInjector(zgGraphAutoCompleteApiProvider, flagManagerProvider, dispatcherProviderProvider, buildInfoProvider, recentSearchRepositoryProvider, searchFilterManagerProvider);
  }

  /**
   * Every call asks each provider again, so injecting the same instance twice may replace its
   * objects unless a provider hands back the same one. Values are fetched and assigned one at a
   * time in this order. If a provider's get throws, the fields before it are already set and the
   * ones after it are not.
   */
  @Override
  public void injectMembers(SuggestedSearchesManager instance) {
    injectZgGraphAutoCompleteApi(instance, zgGraphAutoCompleteApiProvider.get());
    injectFlagManager(instance, flagManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectBuildInfo(instance, buildInfoProvider.get());
    injectRecentSearchRepository(instance, recentSearchRepositoryProvider.get());
    injectSearchFilterManager(instance, searchFilterManagerProvider.get());
  }

  /**
   * Assigns without a null check, so passing null clears the field.
   */
  public static void injectZgGraphAutoCompleteApi( SuggestedSearchesManager instance,
      ZGGraphAutoCompleteApi zgGraphAutoCompleteApi) {
    instance.zgGraphAutoCompleteApi = zgGraphAutoCompleteApi;
  }

  public static void injectFlagManager( SuggestedSearchesManager instance,
      FeatureFlagManager flagManager) {
    instance.flagManager = flagManager;
  }

  public static void injectDispatcherProvider( SuggestedSearchesManager instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectBuildInfo( SuggestedSearchesManager instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  public static void injectRecentSearchRepository( SuggestedSearchesManager instance,
      RecentSearchRepository recentSearchRepository) {
    instance.recentSearchRepository = recentSearchRepository;
  }

  public static void injectSearchFilterManager( SuggestedSearchesManager instance,
      SearchFilterManagerInterface searchFilterManager) {
    instance.searchFilterManager = searchFilterManager;
  }
}
