/*
 * Supplies a ZgAuthClient by delegating to ZgAuthAppModule.provideCompositeZgAuthClient, handing
 * it the QA-flag provider and two lazily built clients. Each get() call invokes the module again,
 * so nothing is cached in this class. A null returned by the module fails at once instead of being
 * injected.
 */
package com.zg.android.auth.dagger;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.auth.android.pub.ZgAuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;

public final class ZgAuthAppModule_ProvideCompositeZgAuthClientFactory implements Factory<ZgAuthClient> {
  private final ZgAuthAppModule module;

  private final Provider<Boolean> isQAProvider;

  private final Provider<Lazy<ZgAuthClient>> lazyQAAuthClientProvider;

  private final Provider<Lazy<ZgAuthClient>> lazyProdAuthClientProvider;

  private ZgAuthAppModule_ProvideCompositeZgAuthClientFactory(ZgAuthAppModule module,
      Provider<Boolean> isQAProvider, Provider<Lazy<ZgAuthClient>> lazyQAAuthClientProvider,
      Provider<Lazy<ZgAuthClient>> lazyProdAuthClientProvider) {
    ReaperInternal.logMethodEntry(1375328189951300186L);
    this.module = module;
    this.isQAProvider = isQAProvider;
    this.lazyQAAuthClientProvider = lazyQAAuthClientProvider;
    this.lazyProdAuthClientProvider = lazyProdAuthClientProvider;
  }

  @Override
  public ZgAuthClient get() {
    // The QA flag is passed as a provider rather than a value, and the two client providers yield
    // Lazy wrappers, so this call itself resolves neither the flag nor either client.
    return provideCompositeZgAuthClient(module, isQAProvider, lazyQAAuthClientProvider.get(), lazyProdAuthClientProvider.get());
  }

  public static ZgAuthAppModule_ProvideCompositeZgAuthClientFactory create(ZgAuthAppModule module,
      Provider<Boolean> isQAProvider, Provider<Lazy<ZgAuthClient>> lazyQAAuthClientProvider,
      Provider<Lazy<ZgAuthClient>> lazyProdAuthClientProvider) {
    return new ZgAuthAppModule_ProvideCompositeZgAuthClientFactory(module, isQAProvider, lazyQAAuthClientProvider, lazyProdAuthClientProvider);
  }

  public static ZgAuthClient provideCompositeZgAuthClient(ZgAuthAppModule module,
      javax.inject.Provider<Boolean> isQAProvider, Lazy<ZgAuthClient> lazyQAAuthClient,
      Lazy<ZgAuthClient> lazyProdAuthClient) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideCompositeZgAuthClient(isQAProvider, lazyQAAuthClient, lazyProdAuthClient));
  }
}
