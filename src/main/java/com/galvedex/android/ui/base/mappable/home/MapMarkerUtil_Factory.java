/*
 * Dagger factory that builds MapMarkerUtil from an injected Application provider.
 */
package com.galvedex.android.ui.base.mappable.home;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapMarkerUtil_Factory implements Factory<MapMarkerUtil> {
  private final Provider<Application> applicationProvider;

  public MapMarkerUtil_Factory(Provider<Application> applicationProvider) {
    ReaperInternal.logMethodEntry(-6926676130003834597L);
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapMarkerUtil get() {
    // The provider is read on every call, and every call returns a new MapMarkerUtil.
    return newInstance(applicationProvider.get());
  }

  public static MapMarkerUtil_Factory create(Provider<Application> applicationProvider) {
    return new MapMarkerUtil_Factory(applicationProvider);
  }

  public static MapMarkerUtil newInstance(Application application) {
    return new MapMarkerUtil(application);
  }
}
