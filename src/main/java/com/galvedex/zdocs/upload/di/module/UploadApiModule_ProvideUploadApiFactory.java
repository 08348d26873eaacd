/*
 * Supplies UploadApi through a Factory by calling provideUploadApi on a held UploadApiModule
 * instance with the Retrofit from its provider.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.upload.api.UploadApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the file upload API.
 */
public final class UploadApiModule_ProvideUploadApiFactory implements Factory<UploadApi> {
  /**
   * Needed because provideUploadApi is an instance method of the class module.
   */
  private final UploadApiModule module;

  private final Provider<Retrofit> fileRetrofitProvider;

  public UploadApiModule_ProvideUploadApiFactory(UploadApiModule module, Provider<Retrofit> fileRetrofitProvider) {
    this.module = module;
    this.fileRetrofitProvider = fileRetrofitProvider;
  }

  @Override
  public UploadApi get() {
    // Each call runs Retrofit.create again, which returns a new proxy for the interface.
    return provideUploadApi(module, fileRetrofitProvider.get());
  }

  public static UploadApiModule_ProvideUploadApiFactory create(UploadApiModule module, Provider<Retrofit> fileRetrofitProvider) {
    return new UploadApiModule_ProvideUploadApiFactory(module, fileRetrofitProvider);
  }

  public static UploadApi provideUploadApi(UploadApiModule instance, Retrofit fileRetrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadApi(fileRetrofit));
  }
}
