/*
 * Supplies LoginViewModelSource instances to Dagger from two providers: a coroutine dispatcher
 * provider and a LoginManagerInterface. create wraps both providers. get resolves them in that
 * order and hands the values to newInstance, which calls the source's constructor. No result is
 * cached, so each get builds a new source.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginViewModelSource_Factory implements Factory<LoginViewModelSource> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<LoginManagerInterface> loginManagerInterfaceProvider;

  private LoginViewModelSource_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider) {
    {
      ReaperInternal.logMethodEntry(-6546153733709179791L);
      this.dispatcherProvider = dispatcherProvider;
      this.loginManagerInterfaceProvider = loginManagerInterfaceProvider;
    }
  }

  @Override
  public LoginViewModelSource get() {
    // Two separate sources share the same login manager only if its provider is bound to return a
    // shared instance. If the dispatcher provider throws, the login manager is never requested.
    return newInstance(dispatcherProvider.get(), loginManagerInterfaceProvider.get());
  }

  public static LoginViewModelSource_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider) {
    return new LoginViewModelSource_Factory(dispatcherProvider, loginManagerInterfaceProvider);
  }

  public static LoginViewModelSource newInstance(CoroutineDispatcherProvider dispatcherProvider,
      LoginManagerInterface loginManagerInterface) {
    // Direct construction path for callers that already have both dependencies.
    return new LoginViewModelSource(dispatcherProvider, loginManagerInterface);
  }
}
