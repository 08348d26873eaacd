/*
 * Supplies the TokenAuthenticator binding: each get() takes a CachedTokenProvider from the held
 * provider and has the module instance build a new authenticator around it, rejecting a null
 * result.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.CachedTokenProvider;
import com.galvedex.zdocs.common.network.TokenAuthenticator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the token authenticator.
 */
public final class ZDocsCoreNetworkModule_ProvideSimpleAuthenticator$zdocs_common_releaseFactory implements Factory<TokenAuthenticator> {
  private final ZDocsCoreNetworkModule module;

  /**
   * The authenticator is later set on the authenticated client, so the tokens it reads come from
   * this provider.
   */
  private final Provider<CachedTokenProvider> tokenProviderProvider;

  public ZDocsCoreNetworkModule_ProvideSimpleAuthenticator$zdocs_common_releaseFactory(ZDocsCoreNetworkModule module, Provider<CachedTokenProvider> tokenProviderProvider) {
    this.module = module;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return provideSimpleAuthenticator$zdocs_common_release(module, tokenProviderProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideSimpleAuthenticator$zdocs_common_releaseFactory create(ZDocsCoreNetworkModule module, Provider<CachedTokenProvider> tokenProviderProvider) {
    return new ZDocsCoreNetworkModule_ProvideSimpleAuthenticator$zdocs_common_releaseFactory(module, tokenProviderProvider);
  }

  public static TokenAuthenticator provideSimpleAuthenticator$zdocs_common_release(ZDocsCoreNetworkModule instance, CachedTokenProvider tokenProvider) {
    // checkNotNullFromProvides throws NullPointerException on a null from the module, so the
    // failure shows at injection instead of at the first 401.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleAuthenticator(tokenProvider));
  }
}
