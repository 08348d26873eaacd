/*
 * Supplies the JSON OkHttpClient binding: each get() takes an authenticated client and a
 * JsonHeaderInterceptor from the held providers and has the module copy that client with the
 * interceptor appended, rejecting a null result.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.JsonHeaderInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies the JSON client.
 */
public final class ZDocsCoreNetworkModule_ProvideJsonOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ZDocsCoreNetworkModule module;

  /**
   * newBuilder keeps this client's interceptors and authenticator, so the JSON header interceptor
   * runs after whatever this client already has.
   */
  private final Provider<OkHttpClient> authenticatedOkHttpClientProvider;

  private final Provider<JsonHeaderInterceptor> jsonHeaderInterceptorProvider;

  public ZDocsCoreNetworkModule_ProvideJsonOkHttpClientFactory(ZDocsCoreNetworkModule module, Provider<OkHttpClient> authenticatedOkHttpClientProvider, Provider<JsonHeaderInterceptor> jsonHeaderInterceptorProvider) {
    this.module = module;
    this.authenticatedOkHttpClientProvider = authenticatedOkHttpClientProvider;
    this.jsonHeaderInterceptorProvider = jsonHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a new client, though OkHttp's newBuilder shares the source client's
    // connection pool and dispatcher.
    return provideJsonOkHttpClient(module, authenticatedOkHttpClientProvider.get(), jsonHeaderInterceptorProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideJsonOkHttpClientFactory create(ZDocsCoreNetworkModule module, Provider<OkHttpClient> authenticatedOkHttpClientProvider, Provider<JsonHeaderInterceptor> jsonHeaderInterceptorProvider) {
    return new ZDocsCoreNetworkModule_ProvideJsonOkHttpClientFactory(module, authenticatedOkHttpClientProvider, jsonHeaderInterceptorProvider);
  }

  public static OkHttpClient provideJsonOkHttpClient(ZDocsCoreNetworkModule instance, OkHttpClient authenticatedOkHttpClient, JsonHeaderInterceptor jsonHeaderInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideJsonOkHttpClient(authenticatedOkHttpClient, jsonHeaderInterceptor));
  }
}
