/*
 * Builds DebuggableProvider objects for Dagger from providers of an Application, SharedPreferences
 * and a Logger. create wraps the three providers, and get resolves each of them and hands the
 * values to newInstance. newInstance only calls the constructor, so callers that already hold the
 * three values can use it directly.
 */
package com.galvedex.android.ui.base.debug;

import android.app.Application;
import android.content.SharedPreferences;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebuggableProvider_Factory implements Factory<DebuggableProvider> {
  private final Provider<Application> appProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Logger> loggerProvider;

  public DebuggableProvider_Factory(Provider<Application> appProvider,
      Provider<SharedPreferences> prefsProvider, Provider<Logger> loggerProvider) {
    ReaperInternal.logMethodEntry(4820647973397122128L);
    this.appProvider = appProvider;
    this.prefsProvider = prefsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DebuggableProvider get() {
    // Providers are resolved on every call, in argument order, and a new DebuggableProvider is
    // built each time; the factory caches nothing.
    return newInstance(appProvider.get(), prefsProvider.get(), loggerProvider.get());
  }

  public static DebuggableProvider_Factory create(Provider<Application> appProvider,
      Provider<SharedPreferences> prefsProvider, Provider<Logger> loggerProvider) {
    return new DebuggableProvider_Factory(appProvider, prefsProvider, loggerProvider);
  }

  public static DebuggableProvider newInstance(Application app, SharedPreferences prefs,
      Logger logger) {
    return new DebuggableProvider(app, prefs, logger);
  }
}
