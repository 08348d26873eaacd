/*
 * Supplies the OkHttp interceptor list. Each get() resolves BuildInfo and LeakDetection and passes
 * them to the RentalsAppModule singleton, whose result is null-checked before it is returned. The
 * list is not cached, so each call gets whatever the module returns at that moment.
 */
package com.galvedex.android.rentals.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.debug.leaks.LeakDetection;
import com.galvedex.android.info.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import okhttp3.Interceptor;

public final class RentalsAppModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<LeakDetection> leakDetectionProvider;

  private RentalsAppModule_ProvideInterceptorsFactory(Provider<BuildInfo> buildInfoProvider,
      Provider<LeakDetection> leakDetectionProvider) {
    ReaperInternal.logMethodEntry(5652266532212462532L);
 this.buildInfoProvider = buildInfoProvider;
    this.leakDetectionProvider = leakDetectionProvider;
  }

  @Override
  public List<Interceptor> get() {
    return provideInterceptors(buildInfoProvider.get(), leakDetectionProvider.get());
  }

  public static RentalsAppModule_ProvideInterceptorsFactory create(
      Provider<BuildInfo> buildInfoProvider, Provider<LeakDetection> leakDetectionProvider) {
    return new RentalsAppModule_ProvideInterceptorsFactory(buildInfoProvider, leakDetectionProvider);
  }

  /**
   * Callers that hold concrete BuildInfo and LeakDetection can call this directly. A null list
   * from the module throws NullPointerException here, while an empty list passes through
   * unchanged.
   */
  public static List<Interceptor> provideInterceptors(BuildInfo buildInfo,
      LeakDetection leakDetection) {
    return Preconditions.checkNotNullFromProvides(RentalsAppModule.INSTANCE.provideInterceptors(buildInfo, leakDetection));
  }
}
