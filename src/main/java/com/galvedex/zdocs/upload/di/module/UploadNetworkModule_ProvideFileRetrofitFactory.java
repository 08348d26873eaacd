/*
 * Supplies the file Retrofit through a Factory by combining a base Retrofit with the file
 * OkHttpClient, both resolved when get() runs.
 */
package com.galvedex.zdocs.upload.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the file Retrofit.
 */
public final class UploadNetworkModule_ProvideFileRetrofitFactory implements Factory<Retrofit> {
  /**
   * Gives the base URL and converters that the result keeps.
   */
  private final Provider<Retrofit> baseRetrofitProvider;

  /**
   * Replaces the base Retrofit's client, so calls made through the result pass through that
   * client's interceptors.
   */
  private final Provider<OkHttpClient> fileOkHttpClientProvider;

  public UploadNetworkModule_ProvideFileRetrofitFactory(Provider<Retrofit> baseRetrofitProvider, Provider<OkHttpClient> fileOkHttpClientProvider) {
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.fileOkHttpClientProvider = fileOkHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A new Retrofit is built on every call.
    return provideFileRetrofit(baseRetrofitProvider.get(), fileOkHttpClientProvider.get());
  }

  public static UploadNetworkModule_ProvideFileRetrofitFactory create(Provider<Retrofit> baseRetrofitProvider, Provider<OkHttpClient> fileOkHttpClientProvider) {
    return new UploadNetworkModule_ProvideFileRetrofitFactory(baseRetrofitProvider, fileOkHttpClientProvider);
  }

  public static Retrofit provideFileRetrofit(Retrofit baseRetrofit, OkHttpClient fileOkHttpClient) {
    // A null from the module turns into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UploadNetworkModule.provideFileRetrofit(baseRetrofit, fileOkHttpClient));
  }
}
