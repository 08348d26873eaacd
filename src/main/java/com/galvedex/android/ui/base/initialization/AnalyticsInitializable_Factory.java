/*
 * Builds AnalyticsInitializable objects for Dagger from a ZillowAnalyticsInterface and a
 * LoginManagerInterface. create captures the two providers, and get resolves them in that order on
 * each call and passes the values to newInstance. newInstance only invokes the constructor, so
 * callers that already hold both dependencies can use it directly.
 */
package com.galvedex.android.ui.base.initialization;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsInitializable_Factory implements Factory<AnalyticsInitializable> {
  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

  private final Provider<LoginManagerInterface> loginManagerInterfaceProvider;

  public AnalyticsInitializable_Factory(
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider) {
    ReaperInternal.logMethodEntry(3329827675620477135L);
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
    this.loginManagerInterfaceProvider = loginManagerInterfaceProvider;
  }

  @Override
  public AnalyticsInitializable get() {
    // Each call produces a new AnalyticsInitializable. The factory holds only providers, so any
    // sharing of the analytics or login objects comes from what those providers return.
    return newInstance(zillowAnalyticsInterfaceProvider.get(), loginManagerInterfaceProvider.get());
  }

  public static AnalyticsInitializable_Factory create(
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider) {
    return new AnalyticsInitializable_Factory(zillowAnalyticsInterfaceProvider, loginManagerInterfaceProvider);
  }

  public static AnalyticsInitializable newInstance(ZillowAnalyticsInterface zillowAnalyticsInterface,
      LoginManagerInterface loginManagerInterface) {
    return new AnalyticsInitializable(zillowAnalyticsInterface, loginManagerInterface);
  }
}
