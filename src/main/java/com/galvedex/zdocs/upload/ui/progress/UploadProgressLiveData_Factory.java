/*
 * Supplies progress live data to Dagger by passing the current UriUtils to its constructor. create
 * wraps a provider, and newInstance takes a ready value.
 */
package com.galvedex.zdocs.upload.ui.progress;

import com.galvedex.zdocs.common.utils.UriUtils;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new UploadProgressLiveData on every get().
 */
public final class UploadProgressLiveData_Factory implements Factory<UploadProgressLiveData> {
  private final Provider<UriUtils> uriUtilsProvider;

  public UploadProgressLiveData_Factory(Provider<UriUtils> uriUtilsProvider) {
    this.uriUtilsProvider = uriUtilsProvider;
  }

  @Override
  public UploadProgressLiveData get() {
    // uriUtilsProvider is read on every call.
    return newInstance(uriUtilsProvider.get());
  }

  public static UploadProgressLiveData_Factory create(Provider<UriUtils> uriUtilsProvider) {
    return new UploadProgressLiveData_Factory(uriUtilsProvider);
  }

  public static UploadProgressLiveData newInstance(UriUtils uriUtils) {
    return new UploadProgressLiveData(uriUtils);
  }
}
