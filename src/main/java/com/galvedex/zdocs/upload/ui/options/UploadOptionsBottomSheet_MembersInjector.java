/*
 * Fills the bottom sheet's options field for Dagger. injectMembers reads the provider once per
 * injection and hands the value to the static setter, which component code can also call directly.
 */
package com.galvedex.zdocs.upload.ui.options;

import com.galvedex.zdocs.plugins.UploadOption;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

/**
 * Sets the bottom sheet options.
 */
public final class UploadOptionsBottomSheet_MembersInjector implements MembersInjector<UploadOptionsBottomSheet> {
  private final Provider<Set<UploadOption>> uploadOptionsProvider;

  public UploadOptionsBottomSheet_MembersInjector(Provider<Set<UploadOption>> uploadOptionsProvider) {
    this.uploadOptionsProvider = uploadOptionsProvider;
  }

  public static MembersInjector<UploadOptionsBottomSheet> create(Provider<Set<UploadOption>> uploadOptionsProvider) {
    return new UploadOptionsBottomSheet_MembersInjector(uploadOptionsProvider);
  }

  @Override
  public void injectMembers(UploadOptionsBottomSheet instance) {
    // The provider is read again on every injection, so a recreated sheet gets whatever the
    // provider returns at that time.
    injectUploadOptions(instance, uploadOptionsProvider.get());
  }

  public static void injectUploadOptions(UploadOptionsBottomSheet instance, Set<UploadOption> uploadOptions) {
    instance.uploadOptions = uploadOptions;
  }
}
