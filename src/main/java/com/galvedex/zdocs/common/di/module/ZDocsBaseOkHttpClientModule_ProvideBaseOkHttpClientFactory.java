/*
 * Supplies the base OkHttpClient binding: get() takes a NetworkLoggingInterceptor from the held
 * provider and has the module instance build a client around it, rejecting a null result. Each
 * call builds a new client, since the module method runs OkHttpClient.Builder every time.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.NetworkLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies the logging base client.
 */
public final class ZDocsBaseOkHttpClientModule_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Kept because provideBaseOkHttpClient is an instance method; the module object passed to create
   * is the one whose method runs.
   */
  private final ZDocsBaseOkHttpClientModule module;

  private final Provider<NetworkLoggingInterceptor> networkLoggingInterceptorProvider;

  public ZDocsBaseOkHttpClientModule_ProvideBaseOkHttpClientFactory(ZDocsBaseOkHttpClientModule module, Provider<NetworkLoggingInterceptor> networkLoggingInterceptorProvider) {
    this.module = module;
    this.networkLoggingInterceptorProvider = networkLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideBaseOkHttpClient(module, networkLoggingInterceptorProvider.get());
  }

  public static ZDocsBaseOkHttpClientModule_ProvideBaseOkHttpClientFactory create(ZDocsBaseOkHttpClientModule module, Provider<NetworkLoggingInterceptor> networkLoggingInterceptorProvider) {
    return new ZDocsBaseOkHttpClientModule_ProvideBaseOkHttpClientFactory(module, networkLoggingInterceptorProvider);
  }

  public static OkHttpClient provideBaseOkHttpClient(ZDocsBaseOkHttpClientModule instance, NetworkLoggingInterceptor networkLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseOkHttpClient(networkLoggingInterceptor));
  }
}
