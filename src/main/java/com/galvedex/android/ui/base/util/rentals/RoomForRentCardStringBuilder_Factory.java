/*
 * Builds RoomForRentCardStringBuilder instances for Dagger. The factory keeps an Application
 * provider, and each get() resolves that provider and passes the result to newInstance, so every
 * call yields a new builder.
 */
package com.galvedex.android.ui.base.util.rentals;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoomForRentCardStringBuilder_Factory implements Factory<RoomForRentCardStringBuilder> {
  private final Provider<Application> applicationProvider;

  public RoomForRentCardStringBuilder_Factory(Provider<Application> applicationProvider) {
    ReaperInternal.logMethodEntry(2279917123667076482L);
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RoomForRentCardStringBuilder get() {
    // The provider is queried on every call, so whether the same Application is shared depends on
    // how that provider is scoped.
    return newInstance(applicationProvider.get());
  }

  public static RoomForRentCardStringBuilder_Factory create(
      Provider<Application> applicationProvider) {
    return new RoomForRentCardStringBuilder_Factory(applicationProvider);
  }

  public static RoomForRentCardStringBuilder newInstance(Application application) {
    return new RoomForRentCardStringBuilder(application);
  }
}
