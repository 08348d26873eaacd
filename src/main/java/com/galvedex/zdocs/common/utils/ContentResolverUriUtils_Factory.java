/*
 * Supplies ContentResolverUriUtils to Dagger; the factory holds a Provider of ContentResolver
 * rather than a resolver, and each get builds a new helper through newInstance.
 */
package com.galvedex.zdocs.common.utils;

import android.content.ContentResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ContentResolverUriUtils over the provided ContentResolver.
 */
public final class ContentResolverUriUtils_Factory implements Factory<ContentResolverUriUtils> {
  private final Provider<ContentResolver> contentResolverProvider;

  public ContentResolverUriUtils_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public ContentResolverUriUtils get() {
    // The provider is read here on every get, not in the constructor, so the resolver is fetched
    // only when a helper is requested.
    return newInstance(contentResolverProvider.get());
  }

  public static ContentResolverUriUtils_Factory create(Provider<ContentResolver> contentResolverProvider) {
    return new ContentResolverUriUtils_Factory(contentResolverProvider);
  }

  public static ContentResolverUriUtils newInstance(ContentResolver contentResolver) {
    return new ContentResolverUriUtils(contentResolver);
  }
}
