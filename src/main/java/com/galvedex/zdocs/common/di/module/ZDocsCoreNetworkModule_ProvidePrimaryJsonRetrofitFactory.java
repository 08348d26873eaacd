/*
 * Supplies the JSON Retrofit binding: each get() takes the base Retrofit and the JSON client from
 * the held providers and has the module copy the Retrofit with only the client replaced, rejecting
 * a null result.
 */
package com.galvedex.zdocs.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the JSON Retrofit.
 */
public final class ZDocsCoreNetworkModule_ProvidePrimaryJsonRetrofitFactory implements Factory<Retrofit> {
  private final ZDocsCoreNetworkModule module;

  /**
   * Its base URL, Moshi converter and io callback executor carry over to the copy unchanged.
   */
  private final Provider<Retrofit> baseRetrofitProvider;

  /**
   * Replaces the base client in the copy, so calls made through this Retrofit go through the JSON
   * client's interceptors.
   */
  private final Provider<OkHttpClient> jsonOkHttpClientProvider;

  public ZDocsCoreNetworkModule_ProvidePrimaryJsonRetrofitFactory(ZDocsCoreNetworkModule module, Provider<Retrofit> baseRetrofitProvider, Provider<OkHttpClient> jsonOkHttpClientProvider) {
    this.module = module;
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.jsonOkHttpClientProvider = jsonOkHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providePrimaryJsonRetrofit(module, baseRetrofitProvider.get(), jsonOkHttpClientProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvidePrimaryJsonRetrofitFactory create(ZDocsCoreNetworkModule module, Provider<Retrofit> baseRetrofitProvider, Provider<OkHttpClient> jsonOkHttpClientProvider) {
    return new ZDocsCoreNetworkModule_ProvidePrimaryJsonRetrofitFactory(module, baseRetrofitProvider, jsonOkHttpClientProvider);
  }

  public static Retrofit providePrimaryJsonRetrofit(ZDocsCoreNetworkModule instance, Retrofit baseRetrofit, OkHttpClient jsonOkHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providePrimaryJsonRetrofit(baseRetrofit, jsonOkHttpClient));
  }
}
