/*
 * Builds MobileAdsIntegration objects for Dagger from the Application and a
 * CoroutineDispatcherProvider. get resolves both providers on every call and hands them to
 * newInstance, a constructor wrapper that also works with values already in hand; create just
 * stores the providers.
 */
package com.galvedex.android.ui.base.initialization;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MobileAdsIntegration_Factory implements Factory<MobileAdsIntegration> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public MobileAdsIntegration_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    ReaperInternal.logMethodEntry(-3067740927881778408L);
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MobileAdsIntegration get() {
    // The Application is resolved first, then the dispatcher provider. A new MobileAdsIntegration
    // is built each time, because nothing is cached here.
    return newInstance(applicationProvider.get(), dispatcherProvider.get());
  }

  public static MobileAdsIntegration_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new MobileAdsIntegration_Factory(applicationProvider, dispatcherProvider);
  }

  public static MobileAdsIntegration newInstance(Application application,
      CoroutineDispatcherProvider dispatcherProvider) {
    return new MobileAdsIntegration(application, dispatcherProvider);
  }
}
