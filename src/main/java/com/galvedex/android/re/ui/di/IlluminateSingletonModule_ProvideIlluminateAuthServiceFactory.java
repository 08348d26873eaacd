/*
 * Supplies a ZgIlluminateAuthService by passing a LoginManagerInterface to
 * IlluminateSingletonModule.provideIlluminateAuthService. get() resolves the login manager from
 * its provider on each call and routes it through the static helper, which rejects a null result.
 * create() stores the given module and provider and does no other work.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IlluminateSingletonModule_ProvideIlluminateAuthServiceFactory implements Factory<ZgIlluminateAuthService> {
  private final IlluminateSingletonModule module;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  public IlluminateSingletonModule_ProvideIlluminateAuthServiceFactory(
      IlluminateSingletonModule module,
      Provider<LoginManagerInterface> loginManagerProvider) {
    ReaperInternal.logMethodEntry(8124077834056474899L);
    this.module = module;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public ZgIlluminateAuthService get() {
    // The login manager is fetched again on every call, so whether the same object is reused
    // depends entirely on how the bound provider is scoped.
    return provideIlluminateAuthService(module, loginManagerProvider.get());
  }

  public static IlluminateSingletonModule_ProvideIlluminateAuthServiceFactory create(
      IlluminateSingletonModule module, Provider<LoginManagerInterface> loginManagerProvider) {
    return new IlluminateSingletonModule_ProvideIlluminateAuthServiceFactory(module, loginManagerProvider);
  }

  public static ZgIlluminateAuthService provideIlluminateAuthService(
      IlluminateSingletonModule instance, LoginManagerInterface loginManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of this factory never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideIlluminateAuthService(loginManager));
  }
}
