/*
 * Produces AgentFinderAnalyticsUseCase objects backed by an AgentFinderAnalyticsTracker. Because
 * the constructor is private, callers obtain the factory through create() and then call get() once
 * for each instance they need.
 */
package com.galvedex.android.agentdirectory.finder.domain.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.agentdirectory.analytics.agentfinder.AgentFinderAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgentFinderAnalyticsUseCase_Factory implements Factory<AgentFinderAnalyticsUseCase> {
  private final Provider<AgentFinderAnalyticsTracker> agentFinderAnalyticsTrackerProvider;

  private AgentFinderAnalyticsUseCase_Factory(
      Provider<AgentFinderAnalyticsTracker> agentFinderAnalyticsTrackerProvider) {
    ReaperInternal.logMethodEntry(-7201992731899415594L);
    this.agentFinderAnalyticsTrackerProvider = agentFinderAnalyticsTrackerProvider;
  }

  @Override
  public AgentFinderAnalyticsUseCase get() {
    // Each call runs the tracker provider and then constructs a new use case, so this factory
    // never hands out the same instance twice.
    return newInstance(agentFinderAnalyticsTrackerProvider.get());
  }

  public static AgentFinderAnalyticsUseCase_Factory create(
      Provider<AgentFinderAnalyticsTracker> agentFinderAnalyticsTrackerProvider) {
    return new AgentFinderAnalyticsUseCase_Factory(agentFinderAnalyticsTrackerProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a tracker.
   */
  public static AgentFinderAnalyticsUseCase newInstance(
      AgentFinderAnalyticsTracker agentFinderAnalyticsTracker) {
    return new AgentFinderAnalyticsUseCase(agentFinderAnalyticsTracker);
  }
}
