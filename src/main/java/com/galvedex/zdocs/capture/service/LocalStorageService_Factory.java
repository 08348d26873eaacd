/*
 * Supplies LocalStorageService instances: each get() takes a Context from the held provider and
 * passes it to newInstance, which calls the constructor, so every call yields a new service.
 */
package com.galvedex.zdocs.capture.service;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a LocalStorageService over the provided Context.
 */
public final class LocalStorageService_Factory implements Factory<LocalStorageService> {
  /**
   * The wildcard lets a provider of any Context subtype, such as an Application, be passed in.
   */
  private final Provider<? extends Context> contextProvider;

  public LocalStorageService_Factory(Provider<? extends Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStorageService get() {
    return newInstance(contextProvider.get());
  }

  public static LocalStorageService_Factory create(Provider<? extends Context> contextProvider) {
    return new LocalStorageService_Factory(contextProvider);
  }

  public static LocalStorageService newInstance(Context context) {
    return new LocalStorageService(context);
  }
}
