/*
 * Supplies UploadConfigApi through a Factory by calling provideUploadConfigApi on a held
 * UploadApiModule with a Retrofit resolved at get() time.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.upload.api.UploadConfigApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the JSON upload API.
 */
public final class UploadApiModule_ProvideUploadConfigApiFactory implements Factory<UploadConfigApi> {
  /**
   * Required because the provide method belongs to an instance of the module class, not to an
   * object.
   */
  private final UploadApiModule module;

  private final Provider<Retrofit> jsonRetrofitProvider;

  public UploadApiModule_ProvideUploadConfigApiFactory(UploadApiModule module, Provider<Retrofit> jsonRetrofitProvider) {
    this.module = module;
    this.jsonRetrofitProvider = jsonRetrofitProvider;
  }

  @Override
  public UploadConfigApi get() {
    // A new interface proxy is created on every call.
    return provideUploadConfigApi(module, jsonRetrofitProvider.get());
  }

  public static UploadApiModule_ProvideUploadConfigApiFactory create(UploadApiModule module, Provider<Retrofit> jsonRetrofitProvider) {
    return new UploadApiModule_ProvideUploadConfigApiFactory(module, jsonRetrofitProvider);
  }

  public static UploadConfigApi provideUploadConfigApi(UploadApiModule instance, Retrofit jsonRetrofit) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadConfigApi(jsonRetrofit));
  }
}
