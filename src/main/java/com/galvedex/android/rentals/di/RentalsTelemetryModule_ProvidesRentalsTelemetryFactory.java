/*
 * Supplies Telemetry by asking a RentalsTelemetryModule instance to build it from a
 * Telemetry.Factory. That Telemetry.Factory is the type
 * RentalsTelemetryModule_ProvidesRentalsTelemetryFactoryFactory produces from the Application, so
 * the two classes form a chain from Application to Telemetry.
 */
package com.galvedex.android.rentals.di;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RentalsTelemetryModule_ProvidesRentalsTelemetryFactory implements Factory<Telemetry> {
  private final RentalsTelemetryModule module;

  private final Provider<Telemetry.Factory> telemetryFactoryProvider;

  private RentalsTelemetryModule_ProvidesRentalsTelemetryFactory(RentalsTelemetryModule module,
      Provider<Telemetry.Factory> telemetryFactoryProvider) {
    ReaperInternal.logMethodEntry(6987943665144901169L);
 this.module = module;
    this.telemetryFactoryProvider = telemetryFactoryProvider;
  }

  /**
   * Each call resolves the Telemetry.Factory and calls the module again, so every get() can yield
   * a separate Telemetry. A null result throws NullPointerException.
   */
  @Override
  public Telemetry get() {
    return providesRentalsTelemetry(module, telemetryFactoryProvider.get());
  }

  public static RentalsTelemetryModule_ProvidesRentalsTelemetryFactory create(
      RentalsTelemetryModule module, Provider<Telemetry.Factory> telemetryFactoryProvider) {
    return new RentalsTelemetryModule_ProvidesRentalsTelemetryFactory(module, telemetryFactoryProvider);
  }

  public static Telemetry providesRentalsTelemetry(RentalsTelemetryModule instance,
      Telemetry.Factory telemetryFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesRentalsTelemetry(telemetryFactory));
  }
}
