/*
 * Supplies the configuration's capture options as a set through a Factory. That set is one
 * contribution to the multibound Set<UploadOption> and is merged with any others when that set is
 * built.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.plugins.UploadOption;
import com.galvedex.zdocs.upload.UploadConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;

/**
 * Supplies the configured upload options.
 */
public final class UploadOptionsModule_ProvideUploadOptionsFactory implements Factory<Set<UploadOption>> {
  private final Provider<UploadConfiguration> configurationProvider;

  public UploadOptionsModule_ProvideUploadOptionsFactory(Provider<UploadConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Set<UploadOption> get() {
    // The configuration is fetched and converted on each call; example: options [a, b, a] give the
    // set {a, b}.
    return provideUploadOptions(configurationProvider.get());
  }

  public static UploadOptionsModule_ProvideUploadOptionsFactory create(Provider<UploadConfiguration> configurationProvider) {
    return new UploadOptionsModule_ProvideUploadOptionsFactory(configurationProvider);
  }

  public static Set<UploadOption> provideUploadOptions(UploadConfiguration configuration) {
    // Rejects a null set with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UploadOptionsModule.provideUploadOptions(configuration));
  }
}
