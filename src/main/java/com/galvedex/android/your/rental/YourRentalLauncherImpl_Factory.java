/*
 * Dagger factory that builds YourRentalLauncherImpl from a login manager and an auth helper.
 * create wraps the two providers. Each get call asks both providers for a value and hands the
 * values to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.your.rental;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.app.settings.util.AuthUtil;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class YourRentalLauncherImpl_Factory implements Factory<YourRentalLauncherImpl> {
  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<AuthUtil> authUtilProvider;

  /**
   * Private, so instances come only from create.
   */
  private YourRentalLauncherImpl_Factory(Provider<LoginManagerInterface> loginManagerProvider,
      Provider<AuthUtil> authUtilProvider) {
    ReaperInternal.logMethodEntry(219937915811233391L);
    this.loginManagerProvider = loginManagerProvider;
    this.authUtilProvider = authUtilProvider;
  }

  @Override
  public YourRentalLauncherImpl get() {
    // Providers are read on each get call, not at construction, so nothing is resolved until an
    // instance is requested.
    return newInstance(loginManagerProvider.get(), authUtilProvider.get());
  }

  public static YourRentalLauncherImpl_Factory create(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<AuthUtil> authUtilProvider) {
    return new YourRentalLauncherImpl_Factory(loginManagerProvider, authUtilProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static YourRentalLauncherImpl newInstance(LoginManagerInterface loginManager,
      AuthUtil authUtil) {
    return new YourRentalLauncherImpl(loginManager, authUtil);
  }
}
