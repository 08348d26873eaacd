/*
 * Gives Dagger a way to build UserTagsRepository from a property-tag manager provider and a
 * ZGTelemetry provider, resolving both on every get() and passing them to the repository
 * constructor through newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserTagsRepository_Factory implements Factory<UserTagsRepository> {
  private final Provider<PropertyTagManagerInterface> propertyTagManagerProvider;

  private final Provider<ZGTelemetry> zgTelemetryProvider;

  public UserTagsRepository_Factory(Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<ZGTelemetry> zgTelemetryProvider) {
    // Runs once per factory instance, before either provider is stored.
    ReaperInternal.logMethodEntry(-8880219512746770361L);
    this.propertyTagManagerProvider = propertyTagManagerProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
  }

  @Override
  public UserTagsRepository get() {
    // The tag manager is resolved before the telemetry object, and every call produces a fresh
    // repository.
    return newInstance(propertyTagManagerProvider.get(), zgTelemetryProvider.get());
  }

  public static UserTagsRepository_Factory create(
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<ZGTelemetry> zgTelemetryProvider) {
    return new UserTagsRepository_Factory(propertyTagManagerProvider, zgTelemetryProvider);
  }

  public static UserTagsRepository newInstance(PropertyTagManagerInterface propertyTagManager,
      ZGTelemetry zgTelemetry) {
    // Hands both arguments over unchanged; nothing here checks them for null.
    return new UserTagsRepository(propertyTagManager, zgTelemetry);
  }
}
