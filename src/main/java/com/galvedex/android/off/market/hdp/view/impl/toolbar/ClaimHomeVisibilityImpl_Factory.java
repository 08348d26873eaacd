/*
 * Creates ClaimHomeVisibilityImpl objects for Dagger: create() keeps a LoginManagerInterface
 * provider, get() takes one login manager from it, and newInstance() passes that manager to the
 * constructor.
 */
package com.galvedex.android.off.market.hdp.view.impl.toolbar;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClaimHomeVisibilityImpl_Factory implements Factory<ClaimHomeVisibilityImpl> {
  private final Provider<LoginManagerInterface> loginManagerProvider;

  private ClaimHomeVisibilityImpl_Factory(Provider<LoginManagerInterface> loginManagerProvider) {
    ReaperInternal.logMethodEntry(-8217370924525939571L);
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public ClaimHomeVisibilityImpl get() {
    // Each call makes a fresh ClaimHomeVisibilityImpl, because this factory holds no instance of
    // its own.
    return newInstance(loginManagerProvider.get());
  }

  public static ClaimHomeVisibilityImpl_Factory create(
      Provider<LoginManagerInterface> loginManagerProvider) {
    return new ClaimHomeVisibilityImpl_Factory(loginManagerProvider);
  }

  public static ClaimHomeVisibilityImpl newInstance(LoginManagerInterface loginManager) {
    return new ClaimHomeVisibilityImpl(loginManager);
  }
}
