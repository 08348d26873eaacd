/*
 * Supplies a Boolean debugging flag derived from BuildInfo: get() resolves BuildInfo and asks the
 * RentalsAppInfoModule singleton for the answer.
 */
package com.galvedex.android.rentals.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.info.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalsAppInfoModule_ProvidesDebuggingFactory implements Factory<Boolean> {
  private final Provider<BuildInfo> buildInfoProvider;

  private RentalsAppInfoModule_ProvidesDebuggingFactory(Provider<BuildInfo> buildInfoProvider) {
    ReaperInternal.logMethodEntry(-1492281125260384322L);
 this.buildInfoProvider = buildInfoProvider;
  }

  /**
   * The primitive returned by providesDebugging is autoboxed here. A boolean cannot be null, so
   * this path needs no null check, unlike the other provides paths in this package.
   */
  @Override
  public Boolean get() {
    return providesDebugging(buildInfoProvider.get());
  }

  public static RentalsAppInfoModule_ProvidesDebuggingFactory create(
      Provider<BuildInfo> buildInfoProvider) {
    return new RentalsAppInfoModule_ProvidesDebuggingFactory(buildInfoProvider);
  }

  public static boolean providesDebugging(BuildInfo buildInfo) {
    return RentalsAppInfoModule.INSTANCE.providesDebugging(buildInfo);
  }
}
