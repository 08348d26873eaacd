/*
 * Supplies the authenticated OkHttpClient binding: each get() takes a base client, an
 * AuthenticationHeaderInterceptor and a TokenAuthenticator from the held providers. The module
 * then copies the base client, appends the interceptor and sets the authenticator, rejecting a
 * null result. The JSON client is later made from this result.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.AuthenticationHeaderInterceptor;
import com.galvedex.zdocs.common.network.TokenAuthenticator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies the authenticated client.
 */
public final class ZDocsCoreNetworkModule_ProvideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseFactory implements Factory<OkHttpClient> {
  private final ZDocsCoreNetworkModule module;

  /**
   * The interceptors of this client, including the logging one, stay ahead of the header
   * interceptor in the copy, since addInterceptor appends.
   */
  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  private final Provider<AuthenticationHeaderInterceptor> authenticationHeaderInterceptorProvider;

  /**
   * OkHttp asks the authenticator for a new request when a response comes back 401; a null answer
   * lets the 401 reach the caller.
   */
  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public ZDocsCoreNetworkModule_ProvideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseFactory(ZDocsCoreNetworkModule module, Provider<OkHttpClient> baseOkHttpClientProvider, Provider<AuthenticationHeaderInterceptor> authenticationHeaderInterceptorProvider, Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.authenticationHeaderInterceptorProvider = authenticationHeaderInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider is asked once per get(), and the module builds a new client every time.
    return provideSimpleAuthenticatedOkHttpClient$zdocs_common_release(module, baseOkHttpClientProvider.get(), authenticationHeaderInterceptorProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseFactory create(ZDocsCoreNetworkModule module, Provider<OkHttpClient> baseOkHttpClientProvider, Provider<AuthenticationHeaderInterceptor> authenticationHeaderInterceptorProvider, Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new ZDocsCoreNetworkModule_ProvideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseFactory(module, baseOkHttpClientProvider, authenticationHeaderInterceptorProvider, tokenAuthenticatorProvider);
  }

  public static OkHttpClient provideSimpleAuthenticatedOkHttpClient$zdocs_common_release(ZDocsCoreNetworkModule instance, OkHttpClient baseOkHttpClient, AuthenticationHeaderInterceptor authenticationHeaderInterceptor, TokenAuthenticator tokenAuthenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleAuthenticatedOkHttpClient(baseOkHttpClient, authenticationHeaderInterceptor, tokenAuthenticator));
  }
}
