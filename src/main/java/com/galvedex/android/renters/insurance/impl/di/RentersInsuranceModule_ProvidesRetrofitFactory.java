/*
 * Produces the RenterHubRetrofitService for injection from an OkHttpClient and a WebHost. get
 * resolves both providers on every call and passes them to providesRetrofit. providesRetrofit
 * delegates to the single INSTANCE of RentersInsuranceModule.
 */
package com.galvedex.android.renters.insurance.impl.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.renters.insurance.impl.network.RenterHubRetrofitService;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class RentersInsuranceModule_ProvidesRetrofitFactory implements Factory<RenterHubRetrofitService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<WebHost> webHostProvider;

  private RentersInsuranceModule_ProvidesRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<WebHost> webHostProvider) {
    ReaperInternal.logMethodEntry(-7522130221587024311L);
    this.okHttpClientProvider = okHttpClientProvider;
    this.webHostProvider = webHostProvider;
  }

  @Override
  public RenterHubRetrofitService get() {
    // The client is resolved before the host, matching the argument order of providesRetrofit. A
    // new service is requested from the module on each call.
    return providesRetrofit(okHttpClientProvider.get(), webHostProvider.get());
  }

  public static RentersInsuranceModule_ProvidesRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<WebHost> webHostProvider) {
    return new RentersInsuranceModule_ProvidesRetrofitFactory(okHttpClientProvider, webHostProvider);
  }

  public static RenterHubRetrofitService providesRetrofit(OkHttpClient okHttpClient,
      WebHost webHost) {
    // If the module method returns null, checkNotNullFromProvides fails here instead of handing
    // the null to callers.
    return Preconditions.checkNotNullFromProvides(RentersInsuranceModule.INSTANCE.providesRetrofit(okHttpClient, webHost));
  }
}
