/*
 * Builds BuildingItemDetailActivityLauncherImpl instances in Dagger factory form. create stores a
 * HomeDetailsLauncher provider; get pulls a launcher from it and passes it to newInstance, which
 * calls the constructor directly.
 */
package com.galvedex.android.re.ui;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuildingItemDetailActivityLauncherImpl_Factory implements Factory<BuildingItemDetailActivityLauncherImpl> {
  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  private BuildingItemDetailActivityLauncherImpl_Factory(
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider) {
    // Runs once per factory, so it fires when create is called and not on each get.
    ReaperInternal.logMethodEntry(-4161636716700438323L);
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
  }

  @Override
  public BuildingItemDetailActivityLauncherImpl get() {
    // Nothing is cached here: every call asks the provider again and returns a new object.
    return newInstance(homeDetailsLauncherProvider.get());
  }

  public static BuildingItemDetailActivityLauncherImpl_Factory create(
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider) {
    // The provider is only stored, so no HomeDetailsLauncher is requested until get runs.
    return new BuildingItemDetailActivityLauncherImpl_Factory(homeDetailsLauncherProvider);
  }

  public static BuildingItemDetailActivityLauncherImpl newInstance(
      HomeDetailsLauncher homeDetailsLauncher) {
    return new BuildingItemDetailActivityLauncherImpl(homeDetailsLauncher);
  }
}
