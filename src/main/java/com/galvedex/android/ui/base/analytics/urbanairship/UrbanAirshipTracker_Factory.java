/*
 * Builds UrbanAirshipTracker objects for dependency injection. Each get() call resolves the single
 * UrbanAirshipClient provider and wraps the result in a new tracker.
 */
package com.galvedex.android.ui.base.analytics.urbanairship;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.notifications.legacy.UrbanAirshipClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UrbanAirshipTracker_Factory implements Factory<UrbanAirshipTracker> {
  private final Provider<UrbanAirshipClient> urbanAirshipClientProvider;

  public UrbanAirshipTracker_Factory(Provider<UrbanAirshipClient> urbanAirshipClientProvider) {
    ReaperInternal.logMethodEntry(-2823346892387838709L);
    this.urbanAirshipClientProvider = urbanAirshipClientProvider;
  }

  @Override
  public UrbanAirshipTracker get() {
    // The client is looked up again on every call rather than cached in this factory.
    return newInstance(urbanAirshipClientProvider.get());
  }

  public static UrbanAirshipTracker_Factory create(
      Provider<UrbanAirshipClient> urbanAirshipClientProvider) {
    return new UrbanAirshipTracker_Factory(urbanAirshipClientProvider);
  }

  public static UrbanAirshipTracker newInstance(UrbanAirshipClient urbanAirshipClient) {
    return new UrbanAirshipTracker(urbanAirshipClient);
  }
}
