/*
 * Supplies a FusedLocationProviderClient for Dagger through the same path as the LocationManager
 * factory. The stored LocationModule builds the client from an Application that is resolved from
 * its provider on each get call.
 */
package com.galvedex.android.ui.base.di;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationModule_ProvidesLocationServicesFactory implements Factory<FusedLocationProviderClient> {
  private final LocationModule module;

  private final Provider<Application> applicationProvider;

  public LocationModule_ProvidesLocationServicesFactory(LocationModule module,
      Provider<Application> applicationProvider) {
    ReaperInternal.logMethodEntry(-4234305099927720494L);
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The factory keeps no client, so each call goes through the module method again.
    return providesLocationServices(module, applicationProvider.get());
  }

  public static LocationModule_ProvidesLocationServicesFactory create(LocationModule module,
      Provider<Application> applicationProvider) {
    return new LocationModule_ProvidesLocationServicesFactory(module, applicationProvider);
  }

  public static FusedLocationProviderClient providesLocationServices(LocationModule instance,
      Application app) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injectors never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationServices(app));
  }
}
