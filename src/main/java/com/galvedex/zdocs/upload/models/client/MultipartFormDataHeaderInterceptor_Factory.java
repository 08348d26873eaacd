/*
 * Creates MultipartFormDataHeaderInterceptor objects through a Factory; the interceptor has no
 * dependencies, so create() needs no providers.
 */
package com.galvedex.zdocs.upload.models.client;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MultipartFormDataHeaderInterceptor; it needs nothing.
 */
public final class MultipartFormDataHeaderInterceptor_Factory implements Factory<MultipartFormDataHeaderInterceptor> {
  public MultipartFormDataHeaderInterceptor_Factory() {
  }

  @Override
  public MultipartFormDataHeaderInterceptor get() {
    // Every call returns a new interceptor; nothing is cached.
    return newInstance();
  }

  public static MultipartFormDataHeaderInterceptor_Factory create() {
    return new MultipartFormDataHeaderInterceptor_Factory();
  }

  public static MultipartFormDataHeaderInterceptor newInstance() {
    return new MultipartFormDataHeaderInterceptor();
  }
}
