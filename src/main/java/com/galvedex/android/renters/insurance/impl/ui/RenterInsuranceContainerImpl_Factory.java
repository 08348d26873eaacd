/*
 * Creates RenterInsuranceContainerImpl for Dagger from an AuthUtil and a LoginManagerInterface.
 * get() resolves both providers each time and delegates to newInstance, which holds the only
 * constructor call.
 */
package com.galvedex.android.renters.insurance.impl.ui;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.app.settings.util.AuthUtil;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RenterInsuranceContainerImpl_Factory implements Factory<RenterInsuranceContainerImpl> {
  private final Provider<AuthUtil> authUtilProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  public RenterInsuranceContainerImpl_Factory(Provider<AuthUtil> authUtilProvider,
      Provider<LoginManagerInterface> loginManagerProvider) {
    ReaperInternal.logMethodEntry(3163756092411612921L);
    this.authUtilProvider = authUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public RenterInsuranceContainerImpl get() {
    // The AuthUtil provider is read before the login manager provider, matching the constructor's
    // parameter order. Every call yields a new container.
    return newInstance(authUtilProvider.get(), loginManagerProvider.get());
  }

  public static RenterInsuranceContainerImpl_Factory create(
      Provider<AuthUtil> authUtilProvider,
      Provider<LoginManagerInterface> loginManagerProvider) {
    return new RenterInsuranceContainerImpl_Factory(authUtilProvider, loginManagerProvider);
  }

  /**
   * Usable without any providers, for example when both collaborators are already in hand. Nothing
   * is checked or cached here.
   */
  public static RenterInsuranceContainerImpl newInstance(AuthUtil authUtil,
      LoginManagerInterface loginManager) {
    return new RenterInsuranceContainerImpl(authUtil, loginManager);
  }
}
