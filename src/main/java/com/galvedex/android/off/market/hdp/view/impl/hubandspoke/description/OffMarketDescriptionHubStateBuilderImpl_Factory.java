/*
 * Builds OffMarketDescriptionHubStateBuilderImpl objects from three injected providers. create()
 * stores the providers, and get() resolves each one and passes the results to newInstance.
 * newInstance then calls the constructor with the same three arguments in the same order.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.description;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.homeinsights.ui.CappedHomeInsightsProviderFactory;
import com.galvedex.android.hdp.listingattribution.ui.HdpUiHelper;
import com.galvedex.android.resource.provider.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffMarketDescriptionHubStateBuilderImpl_Factory implements Factory<OffMarketDescriptionHubStateBuilderImpl> {
  private final Provider<CappedHomeInsightsProviderFactory> cappedHomeInsightsProviderFactoryProvider;

  private final Provider<HdpUiHelper> hdpUiHelperProvider;

  /**
   * The name lacks the usual Provider suffix, but the field holds a Provider of StringProvider,
   * not a StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private OffMarketDescriptionHubStateBuilderImpl_Factory(
      Provider<CappedHomeInsightsProviderFactory> cappedHomeInsightsProviderFactoryProvider,
      Provider<HdpUiHelper> hdpUiHelperProvider, Provider<StringProvider> stringProvider) {
    ReaperInternal.logMethodEntry(5178452764048423586L);
    this.cappedHomeInsightsProviderFactoryProvider = cappedHomeInsightsProviderFactoryProvider;
    this.hdpUiHelperProvider = hdpUiHelperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public OffMarketDescriptionHubStateBuilderImpl get() {
    // Java evaluates the three get() calls left to right, so the insights factory is resolved
    // first. If any provider throws, the ones after it are not asked and no builder is made.
    return newInstance(cappedHomeInsightsProviderFactoryProvider.get(), hdpUiHelperProvider.get(), stringProvider.get());
  }

  public static OffMarketDescriptionHubStateBuilderImpl_Factory create(
      Provider<CappedHomeInsightsProviderFactory> cappedHomeInsightsProviderFactoryProvider,
      Provider<HdpUiHelper> hdpUiHelperProvider, Provider<StringProvider> stringProvider) {
    return new OffMarketDescriptionHubStateBuilderImpl_Factory(cappedHomeInsightsProviderFactoryProvider, hdpUiHelperProvider, stringProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the object without going through
   * providers.
   */
  public static OffMarketDescriptionHubStateBuilderImpl newInstance(
      CappedHomeInsightsProviderFactory cappedHomeInsightsProviderFactory,
      HdpUiHelper hdpUiHelper, StringProvider stringProvider) {
    return new OffMarketDescriptionHubStateBuilderImpl(cappedHomeInsightsProviderFactory, hdpUiHelper, stringProvider);
  }
}
