/*
 * Supplies the file OkHttpClient through a Factory from an authenticated client and a
 * MultipartFormDataHeaderInterceptor, both resolved at get() time. The interceptor copies a
 * request body's content type, including any multipart boundary, into the Content-Type header.
 * Requests without a body pass through untouched.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.upload.models.client.MultipartFormDataHeaderInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies the multipart client.
 */
public final class UploadNetworkModule_ProvideFileOkHttpFactory implements Factory<OkHttpClient> {
  /**
   * The base client; its interceptors and settings carry over into the new one.
   */
  private final Provider<OkHttpClient> authenticatedOkHttpClientProvider;

  private final Provider<MultipartFormDataHeaderInterceptor> multipartFormDataHeaderInterceptorProvider;

  public UploadNetworkModule_ProvideFileOkHttpFactory(Provider<OkHttpClient> authenticatedOkHttpClientProvider, Provider<MultipartFormDataHeaderInterceptor> multipartFormDataHeaderInterceptorProvider) {
    this.authenticatedOkHttpClientProvider = authenticatedOkHttpClientProvider;
    this.multipartFormDataHeaderInterceptorProvider = multipartFormDataHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a new client; clients made with newBuilder share the base's connection pool
    // and dispatcher.
    return provideFileOkHttp(authenticatedOkHttpClientProvider.get(), multipartFormDataHeaderInterceptorProvider.get());
  }

  public static UploadNetworkModule_ProvideFileOkHttpFactory create(Provider<OkHttpClient> authenticatedOkHttpClientProvider, Provider<MultipartFormDataHeaderInterceptor> multipartFormDataHeaderInterceptorProvider) {
    return new UploadNetworkModule_ProvideFileOkHttpFactory(authenticatedOkHttpClientProvider, multipartFormDataHeaderInterceptorProvider);
  }

  public static OkHttpClient provideFileOkHttp(OkHttpClient authenticatedOkHttpClient, MultipartFormDataHeaderInterceptor multipartFormDataHeaderInterceptor) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UploadNetworkModule.provideFileOkHttp(authenticatedOkHttpClient, multipartFormDataHeaderInterceptor));
  }
}
