/*
 * Supplies UploadConfiguration through a Factory by reading the configuration of the ZDocsUpload
 * its provider returns; the instance is looked up only when get() runs.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.upload.UploadConfiguration;
import com.galvedex.zdocs.upload.ZDocsUpload;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the configuration of the ZDocsUpload instance.
 */
public final class UploadModule_ProvideConfigurationFactory implements Factory<UploadConfiguration> {
  private final Provider<ZDocsUpload> zDocsUploadProvider;

  public UploadModule_ProvideConfigurationFactory(Provider<ZDocsUpload> zDocsUploadProvider) {
    this.zDocsUploadProvider = zDocsUploadProvider;
  }

  @Override
  public UploadConfiguration get() {
    // Reads the configuration on each call rather than once, so it reflects the ZDocsUpload's
    // value at that time.
    return provideConfiguration(zDocsUploadProvider.get());
  }

  public static UploadModule_ProvideConfigurationFactory create(Provider<ZDocsUpload> zDocsUploadProvider) {
    return new UploadModule_ProvideConfigurationFactory(zDocsUploadProvider);
  }

  public static UploadConfiguration provideConfiguration(ZDocsUpload zDocsUpload) {
    // A null configuration becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UploadModule.provideConfiguration(zDocsUpload));
  }
}
