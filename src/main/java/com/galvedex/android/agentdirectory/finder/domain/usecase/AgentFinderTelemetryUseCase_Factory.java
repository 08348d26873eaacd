/*
 * Creates AgentFinderTelemetryUseCase objects from a provider of AgentFinderTelemetryTracker,
 * following the same create(), get(), newInstance() path as the other use-case factories.
 */
package com.galvedex.android.agentdirectory.finder.domain.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgentFinderTelemetryUseCase_Factory implements Factory<AgentFinderTelemetryUseCase> {
  /**
   * Held unresolved; the tracker is only requested when get() runs, not when the factory is
   * created.
   */
  private final Provider<AgentFinderTelemetryTracker> telemetryTrackerProvider;

  private AgentFinderTelemetryUseCase_Factory(
      Provider<AgentFinderTelemetryTracker> telemetryTrackerProvider) {
    ReaperInternal.logMethodEntry(6123692674143616560L);
    this.telemetryTrackerProvider = telemetryTrackerProvider;
  }

  @Override
  public AgentFinderTelemetryUseCase get() {
    return newInstance(telemetryTrackerProvider.get());
  }

  public static AgentFinderTelemetryUseCase_Factory create(
      Provider<AgentFinderTelemetryTracker> telemetryTrackerProvider) {
    return new AgentFinderTelemetryUseCase_Factory(telemetryTrackerProvider);
  }

  /**
   * Constructs directly from a tracker; get() funnels through here, so both paths build the use
   * case the same way.
   */
  public static AgentFinderTelemetryUseCase newInstance(
      AgentFinderTelemetryTracker telemetryTracker) {
    return new AgentFinderTelemetryUseCase(telemetryTracker);
  }
}
