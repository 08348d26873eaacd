/*
 * Supplies BuildingDetailsApiController instances to dependency injection. The factory keeps two
 * providers, and each get() call resolves both of them and hands the results to newInstance, which
 * calls the controller constructor. The providers are read only inside get(), never when the
 * factory is built.
 */
package com.galvedex.android.ui.base.buildingDetails;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.webservices.bdp.BuildingDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuildingDetailsApiController_Factory implements Factory<BuildingDetailsApiController> {
  private final Provider<BuildingDetailsApi> apiProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public BuildingDetailsApiController_Factory(Provider<BuildingDetailsApi> apiProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    ReaperInternal.logMethodEntry(-3821533940789691603L);
    this.apiProvider = apiProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public BuildingDetailsApiController get() {
    // Nothing is cached here, so two calls return two distinct controllers, each built with
    // whatever the providers return at that moment.
    return newInstance(apiProvider.get(), coroutineDispatcherProvider.get());
  }

  public static BuildingDetailsApiController_Factory create(
      Provider<BuildingDetailsApi> apiProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new BuildingDetailsApiController_Factory(apiProvider, coroutineDispatcherProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the API and the dispatcher
   * provider.
   */
  public static BuildingDetailsApiController newInstance(BuildingDetailsApi api,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new BuildingDetailsApiController(api, coroutineDispatcherProvider);
  }
}
