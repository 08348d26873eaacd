/*
 * Builds the push notification permission tracker for the Dagger graph from an analytics provider.
 * create wraps the provider once. Every get call asks the provider for the analytics object and
 * constructs a new tracker through newInstance. This class caches nothing, so any reuse of
 * trackers depends on how the graph scopes this factory.
 */
package com.galvedex.android.onboarding.legacy.notifications;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationPermissionTrackerImpl_Factory implements Factory<PushNotificationPermissionTrackerImpl> {
  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  private PushNotificationPermissionTrackerImpl_Factory(
      Provider<ZillowAnalyticsInterface> analyticsProvider) {
    ReaperInternal.logMethodEntry(194383115202670008L);
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PushNotificationPermissionTrackerImpl get() {
    // Resolves the provider on every call, so an unscoped analytics binding gives each tracker its
    // own dependency.
    return newInstance(analyticsProvider.get());
  }

  public static PushNotificationPermissionTrackerImpl_Factory create(
      Provider<ZillowAnalyticsInterface> analyticsProvider) {
    return new PushNotificationPermissionTrackerImpl_Factory(analyticsProvider);
  }

  /**
   * Skips the provider entirely: the caller supplies an already-resolved analytics object.
   */
  public static PushNotificationPermissionTrackerImpl newInstance(
      ZillowAnalyticsInterface analyticsInterface) {
    return new PushNotificationPermissionTrackerImpl(analyticsInterface);
  }
}
