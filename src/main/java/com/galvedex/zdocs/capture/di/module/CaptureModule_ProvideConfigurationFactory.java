package com.galvedex.zdocs.capture.di.module;

import com.galvedex.zdocs.capture.CaptureConfiguration;
import com.galvedex.zdocs.capture.ZDocsCapture;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the configuration of the ZDocsCapture instance.
 */
public final class CaptureModule_ProvideConfigurationFactory implements Factory<CaptureConfiguration> {
  private final Provider<ZDocsCapture> zDocsCaptureProvider;

  public CaptureModule_ProvideConfigurationFactory(Provider<ZDocsCapture> zDocsCaptureProvider) {
    this.zDocsCaptureProvider = zDocsCaptureProvider;
  }

  @Override
  public CaptureConfiguration get() {
    return provideConfiguration(zDocsCaptureProvider.get());
  }

  public static CaptureModule_ProvideConfigurationFactory create(Provider<ZDocsCapture> zDocsCaptureProvider) {
    return new CaptureModule_ProvideConfigurationFactory(zDocsCaptureProvider);
  }

  public static CaptureConfiguration provideConfiguration(ZDocsCapture zDocsCapture) {
    return Preconditions.checkNotNullFromProvides(CaptureModule.provideConfiguration(zDocsCapture));
  }
}
