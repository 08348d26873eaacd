/*
 * Builds a new RentalsBuildInfo from an Application and a RuntimeInfo, each taken from its
 * provider when get() runs. Unlike the module factories, it calls the constructor directly through
 * newInstance and has no null check, since a new expression cannot yield null. newInstance can
 * also be called alone when both values are already at hand.
 */
package com.galvedex.android.rentals.info;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.info.RuntimeInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalsBuildInfo_Factory implements Factory<RentalsBuildInfo> {
  private final Provider<Application> applicationProvider;

  private final Provider<RuntimeInfo> runtimeInfoProvider;

  private RentalsBuildInfo_Factory(Provider<Application> applicationProvider,
      Provider<RuntimeInfo> runtimeInfoProvider) {
    ReaperInternal.logMethodEntry(-1762904061257702890L);
    this.applicationProvider = applicationProvider;
    this.runtimeInfoProvider = runtimeInfoProvider;
  }

  @Override
  public RentalsBuildInfo get() {
        // The Application is resolved before the RuntimeInfo; if the first provider throws, the
        // second is never asked.
        return newInstance(applicationProvider.get(), runtimeInfoProvider.get());
    }

  public static RentalsBuildInfo_Factory create(Provider<Application> applicationProvider,
      Provider<RuntimeInfo> runtimeInfoProvider) {
        return new RentalsBuildInfo_Factory(applicationProvider, runtimeInfoProvider);
    }

  public static RentalsBuildInfo newInstance(Application application, RuntimeInfo runtimeInfo) {
    return new RentalsBuildInfo(application, runtimeInfo);
  }
}
