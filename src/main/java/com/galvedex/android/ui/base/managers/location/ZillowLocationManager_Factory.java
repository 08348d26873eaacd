/*
 * Builds the location manager for Dagger dependency injection from four providers of its
 * constructor arguments. Instances come only from create, and each get reads every provider once
 * and calls the constructor. The constructor asserts that no instance exists yet, so a second get
 * runs into that single-instance check. newInstance offers the same construction to callers that
 * already hold the values.
 */
package com.galvedex.android.ui.base.managers.location;

import android.app.Application;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.galvedex.android.ui.base.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZillowLocationManager_Factory implements Factory<ZillowLocationManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<FusedLocationProviderClient> locationProviderClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private, so instances are made only through create, which stores the four providers unchanged.
   */
  private ZillowLocationManager_Factory(Provider<Application> applicationProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> locationProviderClientProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.locationProviderClientProvider = locationProviderClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ZillowLocationManager get() {
    // Arguments are read in the constructor's parameter order. A null client from its provider
    // makes the constructor fall back to the fused client for the application.
    return
        newInstance(
            applicationProvider.get(),
            locationManagerProvider.get(),
            locationProviderClientProvider.get(),
            sessionManagerProvider.get());
  }

  public static ZillowLocationManager_Factory create(Provider<Application> applicationProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> locationProviderClientProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ZillowLocationManager_Factory(applicationProvider, locationManagerProvider, locationProviderClientProvider, sessionManagerProvider);
  }

  public static ZillowLocationManager newInstance(Application application,
      LocationManager locationManager,
      FusedLocationProviderClient fusedLocationProviderClient,
      SessionManager sessionManager) {
    // Each call constructs a new manager, which also replaces the static instance that getInstance
    // returns.
    return new ZillowLocationManager(application, locationManager, fusedLocationProviderClient, sessionManager);
  }
}
