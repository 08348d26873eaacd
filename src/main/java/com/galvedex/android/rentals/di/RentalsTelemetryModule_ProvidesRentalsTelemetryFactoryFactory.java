/*
 * Supplies the Telemetry.Factory that RentalsTelemetryModule builds from the Application. Its
 * output is the input that RentalsTelemetryModule_ProvidesRentalsTelemetryFactory needs, so this
 * step must be resolvable before Telemetry itself can be built.
 */
package com.galvedex.android.rentals.di;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RentalsTelemetryModule_ProvidesRentalsTelemetryFactoryFactory implements Factory<Telemetry.Factory> {
  private final RentalsTelemetryModule module;

  private final Provider<Application> applicationProvider;

  private RentalsTelemetryModule_ProvidesRentalsTelemetryFactoryFactory(
      RentalsTelemetryModule module, Provider<Application> applicationProvider) {
    ReaperInternal.logMethodEntry(2201824545182154886L);
 this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The Application is looked up on each call and passed in along with the stored module instance.
   * The module's result goes through a null check, so a null factory fails here with
   * NullPointerException.
   */
  @Override
  public Telemetry.Factory get() {
    return providesRentalsTelemetryFactory(module, applicationProvider.get());
  }

  public static RentalsTelemetryModule_ProvidesRentalsTelemetryFactoryFactory create(
      RentalsTelemetryModule module, Provider<Application> applicationProvider) {
    return new RentalsTelemetryModule_ProvidesRentalsTelemetryFactoryFactory(module, applicationProvider);
  }

  public static Telemetry.Factory providesRentalsTelemetryFactory(RentalsTelemetryModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesRentalsTelemetryFactory(application));
  }
}
