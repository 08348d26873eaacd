/*
 * Dagger provider for ClaimHomeManagerInterface, built from the base application. The application
 * is fetched from applicationProvider on every get(). Whether the same manager comes back each
 * time therefore depends on that provider and on the module, not on this class.
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.galvedex.android.ui.base.di;

import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZillowBaseApplicationModule_ProvidesClaimHomeManagerInterfaceFactory implements Provider<ClaimHomeManagerInterface> {
  private final Provider<ZillowBaseApplication> applicationProvider;

  public ZillowBaseApplicationModule_ProvidesClaimHomeManagerInterfaceFactory(
      Provider<ZillowBaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClaimHomeManagerInterface get() {
    return providesClaimHomeManagerInterface(applicationProvider.get());
  }

  public static ClaimHomeManagerInterface providesClaimHomeManagerInterface(
      ZillowBaseApplication application) {
    return Preconditions.checkNotNullFromProvides(ZillowBaseApplicationModule.INSTANCE.providesClaimHomeManagerInterface(application));
  }
}
