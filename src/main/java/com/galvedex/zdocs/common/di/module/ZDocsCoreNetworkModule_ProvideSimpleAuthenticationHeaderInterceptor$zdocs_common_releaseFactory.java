/*
 * Supplies the AuthenticationHeaderInterceptor binding: each get() takes a CachedTokenProvider
 * from the held provider and has the module instance build a new interceptor around it, rejecting
 * a null result.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.AuthenticationHeaderInterceptor;
import com.galvedex.zdocs.common.network.CachedTokenProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Authorization header interceptor.
 */
public final class ZDocsCoreNetworkModule_ProvideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseFactory implements Factory<AuthenticationHeaderInterceptor> {
  /**
   * Held because provideSimpleAuthenticationHeaderInterceptor is an instance method of
   * ZDocsCoreNetworkModule.
   */
  private final ZDocsCoreNetworkModule module;

  /**
   * The interceptor and the TokenAuthenticator each get their CachedTokenProvider through separate
   * get() calls; whether they share one depends on the provider passed to create.
   */
  private final Provider<CachedTokenProvider> tokenProviderProvider;

  public ZDocsCoreNetworkModule_ProvideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseFactory(ZDocsCoreNetworkModule module, Provider<CachedTokenProvider> tokenProviderProvider) {
    this.module = module;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public AuthenticationHeaderInterceptor get() {
    return provideSimpleAuthenticationHeaderInterceptor$zdocs_common_release(module, tokenProviderProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseFactory create(ZDocsCoreNetworkModule module, Provider<CachedTokenProvider> tokenProviderProvider) {
    return new ZDocsCoreNetworkModule_ProvideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseFactory(module, tokenProviderProvider);
  }

  public static AuthenticationHeaderInterceptor provideSimpleAuthenticationHeaderInterceptor$zdocs_common_release(ZDocsCoreNetworkModule instance, CachedTokenProvider tokenProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleAuthenticationHeaderInterceptor(tokenProvider));
  }
}
