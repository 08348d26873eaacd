/*
 * Dagger calls injectMembers to fill the activity's two injected fields, reading each provider at
 * that moment. Each static inject method assigns one field directly, so component code can set a
 * single field without an injector instance. Both fields are lateinit in the activity, so reading
 * them before injection throws.
 */
package com.galvedex.zdocs.upload.ui;

import com.galvedex.zdocs.plugins.UploadOption;
import com.galvedex.zdocs.upload.UploadConfiguration;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

/**
 * Sets the upload activity options and configuration.
 */
public final class UploadActivity_MembersInjector implements MembersInjector<UploadActivity> {
  private final Provider<Set<UploadOption>> uploadOptionsProvider;

  private final Provider<UploadConfiguration> uploadConfigurationProvider;

  public UploadActivity_MembersInjector(Provider<Set<UploadOption>> uploadOptionsProvider, Provider<UploadConfiguration> uploadConfigurationProvider) {
    this.uploadOptionsProvider = uploadOptionsProvider;
    this.uploadConfigurationProvider = uploadConfigurationProvider;
  }

  public static MembersInjector<UploadActivity> create(Provider<Set<UploadOption>> uploadOptionsProvider, Provider<UploadConfiguration> uploadConfigurationProvider) {
    return new UploadActivity_MembersInjector(uploadOptionsProvider, uploadConfigurationProvider);
  }

  @Override
  public void injectMembers(UploadActivity instance) {
    // The options and the configuration are read independently, one provider call each per
    // injection.
    injectUploadOptions(instance, uploadOptionsProvider.get());
    injectUploadConfiguration(instance, uploadConfigurationProvider.get());
  }

  public static void injectUploadOptions(UploadActivity instance, Set<UploadOption> uploadOptions) {
    // The field is assigned directly, so uploadOptions must stay visible to this package and not
    // be private.
    instance.uploadOptions = uploadOptions;
  }

  public static void injectUploadConfiguration(UploadActivity instance, UploadConfiguration uploadConfiguration) {
    instance.uploadConfiguration = uploadConfiguration;
  }
}
