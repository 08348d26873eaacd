/*
 * Creates a TourAnalyticsContract by passing a ZillowAnalyticsInterface to
 * TouringSingletonModule.providesZgTourAnalyticsContract. The factory keeps the module and the
 * analytics provider. get() resolves the analytics object each time and routes it through the
 * static method, which rejects a null return.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.touring.analytics.TourAnalyticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TouringSingletonModule_ProvidesZgTourAnalyticsContractFactory implements Factory<TourAnalyticsContract> {
  private final TouringSingletonModule module;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  public TouringSingletonModule_ProvidesZgTourAnalyticsContractFactory(TouringSingletonModule module,
      Provider<ZillowAnalyticsInterface> analyticsProvider) {
    ReaperInternal.logMethodEntry(920119625962760466L);
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TourAnalyticsContract get() {
    // The analytics dependency is fetched again on every call; nothing is cached at this level.
    return providesZgTourAnalyticsContract(module, analyticsProvider.get());
  }

  public static TouringSingletonModule_ProvidesZgTourAnalyticsContractFactory create(
      TouringSingletonModule module, Provider<ZillowAnalyticsInterface> analyticsProvider) {
    return new TouringSingletonModule_ProvidesZgTourAnalyticsContractFactory(module, analyticsProvider);
  }

  public static TourAnalyticsContract providesZgTourAnalyticsContract(TouringSingletonModule instance,
      ZillowAnalyticsInterface analytics) {
    // Throws NullPointerException if the module method returns null, so every consumer receives a
    // non-null contract.
    return Preconditions.checkNotNullFromProvides(instance.providesZgTourAnalyticsContract(analytics));
  }
}
