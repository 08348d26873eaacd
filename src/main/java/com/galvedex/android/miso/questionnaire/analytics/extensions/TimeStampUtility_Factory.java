/*
 * Dagger factory for TimeStampUtility. It holds one TimeProvider provider and, on each get,
 * resolves it and constructs a new utility through newInstance. create is the static entry that
 * wraps the provider.
 */
package com.galvedex.android.miso.questionnaire.analytics.extensions;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.illuminate.util.timeprovider.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeStampUtility_Factory implements Factory<TimeStampUtility> {
  private final Provider<TimeProvider> timeProvider;

  public TimeStampUtility_Factory(Provider<TimeProvider> timeProvider) {
    ReaperInternal.logMethodEntry(872316199817863660L);
    this.timeProvider = timeProvider;
  }

  @Override
  public TimeStampUtility get() {
    // The provider is resolved on every call, so each utility gets whatever TimeProvider the graph
    // supplies at that time.
    return newInstance(timeProvider.get());
  }

  public static TimeStampUtility_Factory create(Provider<TimeProvider> timeProvider) {
    return new TimeStampUtility_Factory(timeProvider);
  }

  public static TimeStampUtility newInstance(TimeProvider timeProvider) {
    return new TimeStampUtility(timeProvider);
  }
}
