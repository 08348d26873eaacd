/*
 * Dagger provider for the analytics interface, built from the base application that
 * applicationProvider supplies. get() resolves the application and delegates to the static method.
 * That method asks the module INSTANCE for the object and throws if the module returns null, so
 * callers never receive null.
 */
package com.galvedex.android.ui.base.di;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.ui.base.ZillowBaseApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZillowBaseApplicationModule_ProvidesZillowAnalyticsInterfaceFactory implements Provider<ZillowAnalyticsInterface> {
  private final Provider<ZillowBaseApplication> applicationProvider;

  public ZillowBaseApplicationModule_ProvidesZillowAnalyticsInterfaceFactory(
      Provider<ZillowBaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZillowAnalyticsInterface get() {
    return providesZillowAnalyticsInterface(applicationProvider.get());
  }

  public static ZillowAnalyticsInterface providesZillowAnalyticsInterface(
      ZillowBaseApplication application) {
    return Preconditions.checkNotNullFromProvides(ZillowBaseApplicationModule.INSTANCE.providesZillowAnalyticsInterface(application));
  }
}
