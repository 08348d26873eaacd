/*
 * Supplies SearchMapListAnalyticsTracker for injection: create stores the analytics provider, and
 * each get reads it and builds a new tracker through newInstance.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchMapListAnalyticsTracker_Factory implements Factory<SearchMapListAnalyticsTracker> {
  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  private SearchMapListAnalyticsTracker_Factory(
      Provider<ZillowAnalyticsInterface> analyticsProvider) {
    ReaperInternal.logMethodEntry(8051250818095611546L);
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchMapListAnalyticsTracker get() {
    // The analytics interface is fetched on every call rather than once at construction, so each
    // tracker gets whatever the provider yields at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static SearchMapListAnalyticsTracker_Factory create(
      Provider<ZillowAnalyticsInterface> analyticsProvider) {
    return new SearchMapListAnalyticsTracker_Factory(analyticsProvider);
  }

  public static SearchMapListAnalyticsTracker newInstance(ZillowAnalyticsInterface analytics) {
    return new SearchMapListAnalyticsTracker(analytics);
  }
}
