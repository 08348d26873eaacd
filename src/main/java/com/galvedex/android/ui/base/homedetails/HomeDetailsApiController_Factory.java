/*
 * Dagger factory for HomeDetailsApiController that holds three providers and builds a new
 * controller from them on every get call. create is the only way to obtain a factory, because the
 * constructor is private. get reads the API, the dispatcher provider and the feature flag manager
 * in that order and passes them to newInstance. newInstance is static and calls the controller's
 * constructor directly, so code that already holds the three dependencies can build a controller
 * without any providers.
 */
package com.galvedex.android.ui.base.homedetails;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.webservices.hdp.core.HomeDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeDetailsApiController_Factory implements Factory<HomeDetailsApiController> {
  private final Provider<HomeDetailsApi> apiProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private HomeDetailsApiController_Factory(Provider<HomeDetailsApi> apiProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    ReaperInternal.logMethodEntry(-7337221177243499724L);
    this.apiProvider = apiProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public HomeDetailsApiController get() {
    // Provider values are read in constructor-argument order; if one provider throws, no
    // controller is built and the later providers are not read.
    return newInstance(apiProvider.get(), coroutineDispatcherProvider.get(), featureFlagManagerProvider.get());
  }

  public static HomeDetailsApiController_Factory create(
      Provider<HomeDetailsApi> apiProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new HomeDetailsApiController_Factory(apiProvider, coroutineDispatcherProvider, featureFlagManagerProvider);
  }

  public static HomeDetailsApiController newInstance(HomeDetailsApi api,
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      FeatureFlagManager featureFlagManager) {
    return new HomeDetailsApiController(api, coroutineDispatcherProvider, featureFlagManager);
  }
}
