/*
 * Supplies a TokenProvider through a Factory by passing the current UploadConfiguration to
 * UploadAccessTokenModule.provideUploadTokenProvider. The returned provider keeps that
 * configuration and asks its listener for a token on every token() call, passing the merge flag.
 * No token is fetched while the graph is built.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.common.network.TokenProvider;
import com.galvedex.zdocs.upload.UploadConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the token provider of the configuration.
 */
public final class UploadAccessTokenModule_ProvideUploadTokenProviderFactory implements Factory<TokenProvider> {
  private final Provider<UploadConfiguration> configurationProvider;

  public UploadAccessTokenModule_ProvideUploadTokenProviderFactory(Provider<UploadConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TokenProvider get() {
    // The configuration is fetched anew on each call, so each provider wraps whatever the graph
    // supplies at that moment.
    return provideUploadTokenProvider(configurationProvider.get());
  }

  public static UploadAccessTokenModule_ProvideUploadTokenProviderFactory create(Provider<UploadConfiguration> configurationProvider) {
    return new UploadAccessTokenModule_ProvideUploadTokenProviderFactory(configurationProvider);
  }

  public static TokenProvider provideUploadTokenProvider(UploadConfiguration configuration) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UploadAccessTokenModule.provideUploadTokenProvider(configuration));
  }
}
