/*
 * Supplies DelegatingUriUtils to Dagger by taking one ContentResolverUriUtils and one FileUriUtils
 * from their providers on every get, so each instance built gets whatever those providers hand out
 * at that moment.
 */
package com.galvedex.zdocs.common.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DelegatingUriUtils over the content and file helpers.
 */
public final class DelegatingUriUtils_Factory implements Factory<DelegatingUriUtils> {
  private final Provider<ContentResolverUriUtils> contentResolverUriUtilsProvider;

  private final Provider<FileUriUtils> fileUriUtilsProvider;

  public DelegatingUriUtils_Factory(Provider<ContentResolverUriUtils> contentResolverUriUtilsProvider, Provider<FileUriUtils> fileUriUtilsProvider) {
    this.contentResolverUriUtilsProvider = contentResolverUriUtilsProvider;
    this.fileUriUtilsProvider = fileUriUtilsProvider;
  }

  @Override
  public DelegatingUriUtils get() {
    // The content helper is passed first and the file helper second, matching the constructor; the
    // two types differ, so swapping them would not compile.
    return newInstance(contentResolverUriUtilsProvider.get(), fileUriUtilsProvider.get());
  }

  public static DelegatingUriUtils_Factory create(Provider<ContentResolverUriUtils> contentResolverUriUtilsProvider, Provider<FileUriUtils> fileUriUtilsProvider) {
    return new DelegatingUriUtils_Factory(contentResolverUriUtilsProvider, fileUriUtilsProvider);
  }

  public static DelegatingUriUtils newInstance(ContentResolverUriUtils contentResolverUriUtils, FileUriUtils fileUriUtils) {
    return new DelegatingUriUtils(contentResolverUriUtils, fileUriUtils);
  }
}
