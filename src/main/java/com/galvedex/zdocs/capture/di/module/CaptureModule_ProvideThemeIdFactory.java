package com.galvedex.zdocs.capture.di.module;

import com.galvedex.zdocs.capture.CaptureConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the capture theme id.
 */
public final class CaptureModule_ProvideThemeIdFactory implements Factory<Integer> {
  private final Provider<CaptureConfiguration> configurationProvider;

  public CaptureModule_ProvideThemeIdFactory(Provider<CaptureConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Integer get() {
    return provideThemeId(configurationProvider.get());
  }

  public static CaptureModule_ProvideThemeIdFactory create(Provider<CaptureConfiguration> configurationProvider) {
    return new CaptureModule_ProvideThemeIdFactory(configurationProvider);
  }

  public static Integer provideThemeId(CaptureConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(CaptureModule.provideThemeId(configuration));
  }
}
