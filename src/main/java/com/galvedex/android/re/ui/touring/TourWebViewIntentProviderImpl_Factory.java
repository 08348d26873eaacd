/*
 * Builds TourWebViewIntentProviderImpl objects from an Application supplied by a Dagger Provider.
 * create wraps the provider in a factory. Each get call asks that provider for the Application and
 * passes it to newInstance, which calls the constructor.
 */
package com.galvedex.android.re.ui.touring;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourWebViewIntentProviderImpl_Factory implements Factory<TourWebViewIntentProviderImpl> {
  private final Provider<Application> applicationProvider;

  public TourWebViewIntentProviderImpl_Factory(Provider<Application> applicationProvider) {
    ReaperInternal.logMethodEntry(5063275656354911084L);
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TourWebViewIntentProviderImpl get() {
    // The Application is resolved on every call, so each get returns a new
    // TourWebViewIntentProviderImpl rather than a cached one.
    return newInstance(applicationProvider.get());
  }

  public static TourWebViewIntentProviderImpl_Factory create(
      Provider<Application> applicationProvider) {
    return new TourWebViewIntentProviderImpl_Factory(applicationProvider);
  }

  public static TourWebViewIntentProviderImpl newInstance(Application application) {
    return new TourWebViewIntentProviderImpl(application);
  }
}
