/*
 * Supplies a LocationManager for Dagger by delegating to the LocationModule instance the factory
 * holds. The Application comes from a provider on each get call. The static
 * providesLocationManager is the path get uses, and callers that already hold both values can call
 * it directly.
 */
package com.galvedex.android.ui.base.di;

import android.app.Application;
import android.location.LocationManager;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationModule_ProvidesLocationManagerFactory implements Factory<LocationManager> {
  private final LocationModule module;

  private final Provider<Application> applicationProvider;

  public LocationModule_ProvidesLocationManagerFactory(LocationModule module,
      Provider<Application> applicationProvider) {
    ReaperInternal.logMethodEntry(4039267308015935103L);
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationManager get() {
    return providesLocationManager(module, applicationProvider.get());
  }

  public static LocationModule_ProvidesLocationManagerFactory create(LocationModule module,
      Provider<Application> applicationProvider) {
    return new LocationModule_ProvidesLocationManagerFactory(module, applicationProvider);
  }

  public static LocationManager providesLocationManager(LocationModule instance, Application app) {
    // A null from the module method is rejected here with a NullPointerException, so it is never
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationManager(app));
  }
}
