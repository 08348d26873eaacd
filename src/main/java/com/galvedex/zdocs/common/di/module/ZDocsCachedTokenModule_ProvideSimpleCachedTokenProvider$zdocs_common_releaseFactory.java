/*
 * Supplies the CachedTokenProvider binding: each get() asks the held provider for a TokenProvider
 * and passes it to the static module method, which wraps it in a new CachedTokenProvider. No
 * module instance is kept, because ZDocsCachedTokenModule is an object with a @JvmStatic method.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.CachedTokenProvider;
import com.galvedex.zdocs.common.network.TokenProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the cached token provider.
 */
public final class ZDocsCachedTokenModule_ProvideSimpleCachedTokenProvider$zdocs_common_releaseFactory implements Factory<CachedTokenProvider> {
  private final Provider<TokenProvider> tokenProviderProvider;

  public ZDocsCachedTokenModule_ProvideSimpleCachedTokenProvider$zdocs_common_releaseFactory(Provider<TokenProvider> tokenProviderProvider) {
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public CachedTokenProvider get() {
    return provideSimpleCachedTokenProvider$zdocs_common_release(tokenProviderProvider.get());
  }

  public static ZDocsCachedTokenModule_ProvideSimpleCachedTokenProvider$zdocs_common_releaseFactory create(Provider<TokenProvider> tokenProviderProvider) {
    return new ZDocsCachedTokenModule_ProvideSimpleCachedTokenProvider$zdocs_common_releaseFactory(tokenProviderProvider);
  }

  public static CachedTokenProvider provideSimpleCachedTokenProvider$zdocs_common_release(TokenProvider tokenProvider) {
    // A null from the module throws NullPointerException here, before any interceptor or
    // authenticator receives it.
    return Preconditions.checkNotNullFromProvides(ZDocsCachedTokenModule.provideSimpleCachedTokenProvider(tokenProvider));
  }
}
