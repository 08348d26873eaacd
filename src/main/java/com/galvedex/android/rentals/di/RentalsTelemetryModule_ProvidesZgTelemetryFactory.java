/*
 * Supplies ZgTelemetry straight from a RentalsTelemetryModule instance. With no other
 * dependencies, get() only calls the module and null-checks the result.
 */
package com.galvedex.android.rentals.di;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.ZgTelemetry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentalsTelemetryModule_ProvidesZgTelemetryFactory implements Factory<ZgTelemetry> {
  private final RentalsTelemetryModule module;

  private RentalsTelemetryModule_ProvidesZgTelemetryFactory(RentalsTelemetryModule module) {
    ReaperInternal.logMethodEntry(-472407523437710718L);
 this.module = module;
  }

  @Override
  public ZgTelemetry get() {
    return providesZgTelemetry(module);
  }

  public static RentalsTelemetryModule_ProvidesZgTelemetryFactory create(
      RentalsTelemetryModule module) {
    return new RentalsTelemetryModule_ProvidesZgTelemetryFactory(module);
  }

  /**
   * A null from providesZgTelemetry becomes a NullPointerException here. A non-null value is
   * returned unchanged, and nothing is cached between calls.
   */
  public static ZgTelemetry providesZgTelemetry(RentalsTelemetryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesZgTelemetry());
  }
}
