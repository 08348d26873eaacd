/*
 * Builds DefaultTimeKeeperProvider objects for Dagger. create stores a provider of
 * ActivityProvider, and each get call pulls the current ActivityProvider from it and passes it to
 * newInstance, which calls the constructor.
 */
package com.galvedex.android.ui.base;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultTimeKeeperProvider_Factory implements Factory<DefaultTimeKeeperProvider> {
  private final Provider<ActivityProvider> activityProvider;

  public DefaultTimeKeeperProvider_Factory(Provider<ActivityProvider> activityProvider) {
    ReaperInternal.logMethodEntry(1650703749449191382L);
    this.activityProvider = activityProvider;
  }

  @Override
  public DefaultTimeKeeperProvider get() {
    // Nothing is cached here, so every get call constructs a new DefaultTimeKeeperProvider.
    return newInstance(activityProvider.get());
  }

  public static DefaultTimeKeeperProvider_Factory create(Provider<ActivityProvider> activityProvider) {
    return new DefaultTimeKeeperProvider_Factory(activityProvider);
  }

  public static DefaultTimeKeeperProvider newInstance(ActivityProvider activityProvider) {
    return new DefaultTimeKeeperProvider(activityProvider);
  }
}
