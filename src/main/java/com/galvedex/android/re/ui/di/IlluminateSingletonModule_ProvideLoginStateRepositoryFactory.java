/*
 * Dagger factory that builds a LoginStateRepository from a login manager and a profile manager by
 * calling provideLoginStateRepository on the module instance it holds. create() captures the
 * module and both providers, and get() pulls one value from each provider and hands them to the
 * static method. That method can also be called directly with values already in hand.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.app.settings.manager.ZProfileManager;
import com.galvedex.android.illuminate.loginguard.LoginStateRepository;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IlluminateSingletonModule_ProvideLoginStateRepositoryFactory implements Factory<LoginStateRepository> {
  private final IlluminateSingletonModule module;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<ZProfileManager> profileManagerProvider;

  /**
   * Private, so instances are made only through create(), which passes the same three references
   * through unchanged.
   */
  private IlluminateSingletonModule_ProvideLoginStateRepositoryFactory(IlluminateSingletonModule module,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ZProfileManager> profileManagerProvider) {
    ReaperInternal.logMethodEntry(-5929430079160089730L);
    this.module = module;
    this.loginManagerProvider = loginManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public LoginStateRepository get() {
    // Both providers are queried on every get(), login manager first, and the result is not cached
    // here.
    return provideLoginStateRepository(module, loginManagerProvider.get(), profileManagerProvider.get());
  }

  public static IlluminateSingletonModule_ProvideLoginStateRepositoryFactory create(
      IlluminateSingletonModule module, Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ZProfileManager> profileManagerProvider) {
    return new IlluminateSingletonModule_ProvideLoginStateRepositoryFactory(module, loginManagerProvider, profileManagerProvider);
  }

  /**
   * Static so callers holding the dependencies can skip the provider step; the module method's
   * result must be non-null or checkNotNullFromProvides throws a NullPointerException.
   */
  public static LoginStateRepository provideLoginStateRepository(IlluminateSingletonModule instance,
      LoginManagerInterface loginManager, ZProfileManager profileManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginStateRepository(loginManager, profileManager));
  }
}
