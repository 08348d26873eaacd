/*
 * Dagger uses this factory to supply the upload repository. It holds one provider per constructor
 * argument and reads none of them until get() runs. Each get() then pulls a value from every
 * provider and passes them to newInstance, which builds a new repository. The static create builds
 * the factory from providers, while newInstance serves callers that already hold the values. Two
 * providers share the Scheduler type, so only their position in each argument list tells the I/O
 * scheduler from the UI one.
 */
package com.galvedex.zdocs.upload.service;

import com.galvedex.zdocs.common.network.CachedTokenProvider;
import com.galvedex.zdocs.common.utils.I18n;
import com.galvedex.zdocs.common.utils.UriUtils;
import com.galvedex.zdocs.upload.UploadConfiguration;
import com.galvedex.zdocs.upload.api.UploadApi;
import com.galvedex.zdocs.upload.api.UploadConfigApi;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

/**
 * Builds an UploadRepositoryImpl from nine providers.
 */
public final class UploadRepositoryImpl_Factory implements Factory<UploadRepositoryImpl> {
  private final Provider<UploadApi> uploadApiProvider;

  private final Provider<UploadConfigApi> uploadConfigApiProvider;

  private final Provider<UploadConfiguration> configurationProvider;

  private final Provider<UriUtils> uriUtilsProvider;

  /**
   * This has the same type as uiSchedulerProvider. The order of arguments in the constructor,
   * create and newInstance is the only thing that keeps the two apart.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<I18n> i18nProvider;

  private final Provider<CachedTokenProvider> tokenProviderProvider;

  /**
   * This only stores the providers, so building the factory creates no dependency.
   */
  public UploadRepositoryImpl_Factory(Provider<UploadApi> uploadApiProvider, Provider<UploadConfigApi> uploadConfigApiProvider, Provider<UploadConfiguration> configurationProvider, Provider<UriUtils> uriUtilsProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Moshi> moshiProvider, Provider<I18n> i18nProvider, Provider<CachedTokenProvider> tokenProviderProvider) {
    this.uploadApiProvider = uploadApiProvider;
    this.uploadConfigApiProvider = uploadConfigApiProvider;
    this.configurationProvider = configurationProvider;
    this.uriUtilsProvider = uriUtilsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.moshiProvider = moshiProvider;
    this.i18nProvider = i18nProvider;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public UploadRepositoryImpl get() {
    // Each call reads all nine providers once, in constructor order. It yields a new repository
    // every time, because newInstance always calls the constructor.
    return newInstance(uploadApiProvider.get(), uploadConfigApiProvider.get(), configurationProvider.get(), uriUtilsProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get(), moshiProvider.get(), i18nProvider.get(), tokenProviderProvider.get());
  }

  /**
   * This is a static equivalent of the constructor and takes the same providers in the same order.
   */
  public static UploadRepositoryImpl_Factory create(Provider<UploadApi> uploadApiProvider, Provider<UploadConfigApi> uploadConfigApiProvider, Provider<UploadConfiguration> configurationProvider, Provider<UriUtils> uriUtilsProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Moshi> moshiProvider, Provider<I18n> i18nProvider, Provider<CachedTokenProvider> tokenProviderProvider) {
    return new UploadRepositoryImpl_Factory(uploadApiProvider, uploadConfigApiProvider, configurationProvider, uriUtilsProvider, ioSchedulerProvider, uiSchedulerProvider, moshiProvider, i18nProvider, tokenProviderProvider);
  }

  /**
   * This builds the repository straight from ready values, and get() delegates here. Swapping the
   * two Scheduler arguments would still compile but would mix up the threads.
   */
  public static UploadRepositoryImpl newInstance(UploadApi uploadApi, UploadConfigApi uploadConfigApi, UploadConfiguration configuration, UriUtils uriUtils, Scheduler ioScheduler, Scheduler uiScheduler, Moshi moshi, I18n i18n, CachedTokenProvider tokenProvider) {
    return new UploadRepositoryImpl(uploadApi, uploadConfigApi, configuration, uriUtils, ioScheduler, uiScheduler, moshi, i18n, tokenProvider);
  }
}
