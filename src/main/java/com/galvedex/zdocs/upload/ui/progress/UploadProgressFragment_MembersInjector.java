/*
 * Sets the progress fragment's adapter field for Dagger. injectMembers reads the provider once per
 * injection and passes the value to the static setter.
 */
package com.galvedex.zdocs.upload.ui.progress;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the progress list adapter.
 */
public final class UploadProgressFragment_MembersInjector implements MembersInjector<UploadProgressFragment> {
  private final Provider<UploadProgressListAdapter> adapterProvider;

  public UploadProgressFragment_MembersInjector(Provider<UploadProgressListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<UploadProgressFragment> create(Provider<UploadProgressListAdapter> adapterProvider) {
    return new UploadProgressFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(UploadProgressFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(UploadProgressFragment instance, UploadProgressListAdapter adapter) {
    // The field is assigned directly, so the fragment's adapter must not be private.
    instance.adapter = adapter;
  }
}
