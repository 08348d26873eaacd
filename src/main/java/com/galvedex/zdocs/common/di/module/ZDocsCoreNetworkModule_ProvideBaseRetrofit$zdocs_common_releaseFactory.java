/*
 * Supplies the base Retrofit binding: each get() pulls a client, a Moshi and a Scheduler from the
 * held providers and has the module build a new Retrofit from them, rejecting a null result. The
 * scheduler becomes the callback executor, and the client is the one later replaced in the JSON
 * Retrofit.
 */
package com.galvedex.zdocs.common.di.module;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the base Retrofit.
 */
public final class ZDocsCoreNetworkModule_ProvideBaseRetrofit$zdocs_common_releaseFactory implements Factory<Retrofit> {
  private final ZDocsCoreNetworkModule module;

  /**
   * Which client ends up in the base Retrofit is decided by the provider given to create.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Runs Retrofit's callbacks; it is passed through to callbackExecutor.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public ZDocsCoreNetworkModule_ProvideBaseRetrofit$zdocs_common_releaseFactory(ZDocsCoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public Retrofit get() {
    return provideBaseRetrofit$zdocs_common_release(module, okHttpClientProvider.get(), moshiProvider.get(), ioSchedulerProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideBaseRetrofit$zdocs_common_releaseFactory create(ZDocsCoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new ZDocsCoreNetworkModule_ProvideBaseRetrofit$zdocs_common_releaseFactory(module, okHttpClientProvider, moshiProvider, ioSchedulerProvider);
  }

  public static Retrofit provideBaseRetrofit$zdocs_common_release(ZDocsCoreNetworkModule instance, OkHttpClient okHttpClient, Moshi moshi, Scheduler ioScheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseRetrofit(okHttpClient, moshi, ioScheduler));
  }
}
