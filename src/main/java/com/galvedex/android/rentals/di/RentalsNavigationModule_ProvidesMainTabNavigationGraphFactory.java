/*
 * Supplies MainTabNavigationGraph by calling providesMainTabNavigationGraph on a
 * RentalsNavigationModule instance handed in at create(). The PlanTabFeatureFlagProvider is
 * resolved afresh on each get().
 */
package com.galvedex.android.rentals.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.appshell.MainTabNavigationGraph;
import com.galvedex.android.plan.PlanTabFeatureFlagProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RentalsNavigationModule_ProvidesMainTabNavigationGraphFactory implements Factory<MainTabNavigationGraph> {
  /**
   * Unlike the RentalsAppModule factories, which use its INSTANCE, this factory holds the module
   * object itself because the provides method is called on an instance. The same module object is
   * reused for every get().
   */
  private final RentalsNavigationModule module;

  private final Provider<PlanTabFeatureFlagProvider> planTabFeatureFlagProvider;

  private RentalsNavigationModule_ProvidesMainTabNavigationGraphFactory(
      RentalsNavigationModule module,
      Provider<PlanTabFeatureFlagProvider> planTabFeatureFlagProvider) {
    ReaperInternal.logMethodEntry(8001743324214737142L);
 this.module = module;
    this.planTabFeatureFlagProvider = planTabFeatureFlagProvider;
  }

  @Override
  public MainTabNavigationGraph get() {
    return providesMainTabNavigationGraph(module, planTabFeatureFlagProvider.get());
  }

  public static RentalsNavigationModule_ProvidesMainTabNavigationGraphFactory create(
      RentalsNavigationModule module,
      Provider<PlanTabFeatureFlagProvider> planTabFeatureFlagProvider) {
    return new RentalsNavigationModule_ProvidesMainTabNavigationGraphFactory(module, planTabFeatureFlagProvider);
  }

  /**
   * The module is passed in explicitly, so this static form works without a factory. A null graph
   * from the module raises NullPointerException through checkNotNullFromProvides.
   */
  public static MainTabNavigationGraph providesMainTabNavigationGraph(RentalsNavigationModule instance,
      PlanTabFeatureFlagProvider planTabFeatureFlagProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesMainTabNavigationGraph(planTabFeatureFlagProvider));
  }
}
