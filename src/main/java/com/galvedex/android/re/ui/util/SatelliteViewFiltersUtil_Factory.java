/*
 * Creates SatelliteViewFiltersUtil objects from an Application held behind a Provider. create
 * wraps the provider in a factory, and get resolves it each time and forwards the result to
 * newInstance, which calls the constructor.
 */
package com.galvedex.android.re.ui.util;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SatelliteViewFiltersUtil_Factory implements Factory<SatelliteViewFiltersUtil> {
  private final Provider<Application> applicationProvider;

  public SatelliteViewFiltersUtil_Factory(Provider<Application> applicationProvider) {
    ReaperInternal.logMethodEntry(1120590309020926894L);
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SatelliteViewFiltersUtil get() {
    // Every call builds a new SatelliteViewFiltersUtil.
    return newInstance(applicationProvider.get());
  }

  public static SatelliteViewFiltersUtil_Factory create(Provider<Application> applicationProvider) {
    return new SatelliteViewFiltersUtil_Factory(applicationProvider);
  }

  public static SatelliteViewFiltersUtil newInstance(Application application) {
    return new SatelliteViewFiltersUtil(application);
  }
}
