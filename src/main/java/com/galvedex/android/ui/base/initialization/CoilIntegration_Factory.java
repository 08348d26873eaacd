/*
 * Dagger factory for CoilIntegration, built from an Application and an OkHttpClient. The providers
 * are stored when create is called and are read on each get call. newInstance then passes both
 * values to the CoilIntegration constructor, so every call yields a new object.
 */
package com.galvedex.android.ui.base.initialization;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CoilIntegration_Factory implements Factory<CoilIntegration> {
  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private CoilIntegration_Factory(Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    ReaperInternal.logMethodEntry(-1519995334127470178L);
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CoilIntegration get() {
    // The application provider is read before the HTTP client provider, and both values go
    // straight to newInstance in constructor order.
    return newInstance(applicationProvider.get(), okHttpClientProvider.get());
  }

  public static CoilIntegration_Factory create(Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CoilIntegration_Factory(applicationProvider, okHttpClientProvider);
  }

  public static CoilIntegration newInstance(Application application, OkHttpClient okHttpClient) {
    return new CoilIntegration(application, okHttpClient);
  }
}
