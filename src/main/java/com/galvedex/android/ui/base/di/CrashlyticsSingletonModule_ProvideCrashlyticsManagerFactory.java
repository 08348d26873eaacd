/*
 * Dagger provider that takes the CrashlyticsManager from the module's shared INSTANCE. get() and
 * the static method give the same result, and if the module returns null, an exception is thrown
 * instead.
 */
package com.galvedex.android.ui.base.di;

import com.galvedex.android.util.CrashlyticsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashlyticsSingletonModule_ProvideCrashlyticsManagerFactory implements Provider<CrashlyticsManager> {
  @Override
  public CrashlyticsManager get() {
    return provideCrashlyticsManager();
  }

  public static CrashlyticsManager provideCrashlyticsManager() {
    return Preconditions.checkNotNullFromProvides(CrashlyticsSingletonModule.INSTANCE.provideCrashlyticsManager());
  }
}
