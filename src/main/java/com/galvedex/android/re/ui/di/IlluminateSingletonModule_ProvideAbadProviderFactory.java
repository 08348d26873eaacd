/*
 * Dagger factory that builds an AbadProvider by delegating to the IlluminateSingletonModule
 * instance it holds. create() stores the module and two providers. Each get() resolves an Econsent
 * and a ZuidProvider and passes them to the static provideAbadProvider, which rejects a null
 * result.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.econsent.Econsent;
import com.galvedex.android.illuminate.abad.AbadProvider;
import com.galvedex.android.webservices.ZuidProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IlluminateSingletonModule_ProvideAbadProviderFactory implements Factory<AbadProvider> {
  private final IlluminateSingletonModule module;

  private final Provider<Econsent> econsentProvider;

  private final Provider<ZuidProvider> zuidProvider;

  /**
   * Private, so instances come only through create().
   */
  private IlluminateSingletonModule_ProvideAbadProviderFactory(IlluminateSingletonModule module,
      Provider<Econsent> econsentProvider, Provider<ZuidProvider> zuidProvider) {
    ReaperInternal.logMethodEntry(2987762370059840483L);
    this.module = module;
    this.econsentProvider = econsentProvider;
    this.zuidProvider = zuidProvider;
  }

  @Override
  public AbadProvider get() {
    // Resolves both dependencies on every call and caches nothing, so each call may produce a new
    // AbadProvider unless the providers or the caller add scoping; Java evaluates econsent before
    // zuid.
    return provideAbadProvider(module, econsentProvider.get(), zuidProvider.get());
  }

  public static IlluminateSingletonModule_ProvideAbadProviderFactory create(IlluminateSingletonModule module,
      Provider<Econsent> econsentProvider, Provider<ZuidProvider> zuidProvider) {
    return new IlluminateSingletonModule_ProvideAbadProviderFactory(module, econsentProvider, zuidProvider);
  }

  public static AbadProvider provideAbadProvider(IlluminateSingletonModule instance,
      Econsent econsent, ZuidProvider zuidProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAbadProvider(econsent, zuidProvider));
  }
}
