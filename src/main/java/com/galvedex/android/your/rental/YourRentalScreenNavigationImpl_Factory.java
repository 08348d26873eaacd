/*
 * Dagger factory that builds YourRentalScreenNavigationImpl from a YourRentalLauncher provider.
 * create stores the provider, and get reads it and passes the launcher to newInstance, which calls
 * the constructor.
 */
package com.galvedex.android.your.rental;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class YourRentalScreenNavigationImpl_Factory implements Factory<YourRentalScreenNavigationImpl> {
  private final Provider<YourRentalLauncher> yourRentalLauncherProvider;

  private YourRentalScreenNavigationImpl_Factory(
      Provider<YourRentalLauncher> yourRentalLauncherProvider) {
    ReaperInternal.logMethodEntry(6380176441270442352L);
    this.yourRentalLauncherProvider = yourRentalLauncherProvider;
  }

  @Override
  public YourRentalScreenNavigationImpl get() {
    // The launcher is fetched on every call, so each instance gets what the provider supplies at
    // that moment.
    return newInstance(yourRentalLauncherProvider.get());
  }

  public static YourRentalScreenNavigationImpl_Factory create(
      Provider<YourRentalLauncher> yourRentalLauncherProvider) {
    return new YourRentalScreenNavigationImpl_Factory(yourRentalLauncherProvider);
  }

  public static YourRentalScreenNavigationImpl newInstance(YourRentalLauncher yourRentalLauncher) {
    return new YourRentalScreenNavigationImpl(yourRentalLauncher);
  }
}
