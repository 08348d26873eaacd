/*
 * Wraps NetworkModule.provideUploadMoshi as a Factory. It holds providers for the base Moshi and
 * the adapter factory and resolves both only when get() runs.
 */
package com.galvedex.zdocs.upload.di.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the upload Moshi.
 */
public final class NetworkModule_ProvideUploadMoshiFactory implements Factory<Moshi> {
  private final Provider<Moshi> baseMoshiProvider;

  private final Provider<JsonAdapter.Factory> jsonApiAdapterFactoryProvider;

  public NetworkModule_ProvideUploadMoshiFactory(Provider<Moshi> baseMoshiProvider, Provider<JsonAdapter.Factory> jsonApiAdapterFactoryProvider) {
    this.baseMoshiProvider = baseMoshiProvider;
    this.jsonApiAdapterFactoryProvider = jsonApiAdapterFactoryProvider;
  }

  @Override
  public Moshi get() {
    // Both inputs are fetched on each call, and the module method then builds a new Moshi, so two
    // calls give two Moshi objects.
    return provideUploadMoshi(baseMoshiProvider.get(), jsonApiAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideUploadMoshiFactory create(Provider<Moshi> baseMoshiProvider, Provider<JsonAdapter.Factory> jsonApiAdapterFactoryProvider) {
    return new NetworkModule_ProvideUploadMoshiFactory(baseMoshiProvider, jsonApiAdapterFactoryProvider);
  }

  public static Moshi provideUploadMoshi(Moshi baseMoshi, JsonAdapter.Factory jsonApiAdapterFactory) {
    // A null from the module method stops here as a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideUploadMoshi(baseMoshi, jsonApiAdapterFactory));
  }
}
