/*
 * Builds BdpNavigationUseCase objects for Dagger. create wraps a HomeDetailsLauncher provider in a
 * factory, and each get call asks that provider for a launcher and hands it to newInstance, which
 * calls the use case's constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BdpNavigationUseCase_Factory implements Factory<BdpNavigationUseCase> {
  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  private BdpNavigationUseCase_Factory(Provider<HomeDetailsLauncher> homeDetailsLauncherProvider) {
    ReaperInternal.logMethodEntry(-5735139211123440986L);
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
  }

  @Override
  public BdpNavigationUseCase get() {
    // The launcher is resolved on every call, so each get builds a fresh use case, and this
    // factory caches no instance.
    return newInstance(homeDetailsLauncherProvider.get());
  }

  public static BdpNavigationUseCase_Factory create(
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider) {
    return new BdpNavigationUseCase_Factory(homeDetailsLauncherProvider);
  }

  public static BdpNavigationUseCase newInstance(HomeDetailsLauncher homeDetailsLauncher) {
    return new BdpNavigationUseCase(homeDetailsLauncher);
  }
}
