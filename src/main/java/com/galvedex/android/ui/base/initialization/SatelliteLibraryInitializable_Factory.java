/*
 * Builds SatelliteLibraryInitializable objects for Dagger from the Application, a WebHost and an
 * OkHttpClient. create keeps the three providers, and get resolves them in constructor order on
 * every call and passes the values to newInstance. newInstance only calls the constructor, so it
 * can be used directly when the three values are already available.
 */
package com.galvedex.android.ui.base.initialization;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class SatelliteLibraryInitializable_Factory implements Factory<SatelliteLibraryInitializable> {
  private final Provider<Application> applicationProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public SatelliteLibraryInitializable_Factory(Provider<Application> applicationProvider,
      Provider<WebHost> webHostProvider, Provider<OkHttpClient> okHttpClientProvider) {
    ReaperInternal.logMethodEntry(4279721523550624949L);
    this.applicationProvider = applicationProvider;
    this.webHostProvider = webHostProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SatelliteLibraryInitializable get() {
    // Unlike the Rachel initializable factory, this one resolves every dependency before
    // construction, so each new instance captures the WebHost and OkHttpClient that the providers
    // return at the time of the call.
    return newInstance(applicationProvider.get(), webHostProvider.get(), okHttpClientProvider.get());
  }

  public static SatelliteLibraryInitializable_Factory create(
      Provider<Application> applicationProvider, Provider<WebHost> webHostProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new SatelliteLibraryInitializable_Factory(applicationProvider, webHostProvider, okHttpClientProvider);
  }

  public static SatelliteLibraryInitializable newInstance(Application application,
      WebHost webHost, OkHttpClient okHttpClient) {
    return new SatelliteLibraryInitializable(application, webHost, okHttpClient);
  }
}
