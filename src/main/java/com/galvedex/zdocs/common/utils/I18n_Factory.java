/*
 * Supplies I18n to Dagger: each get reads the Application from its provider and wraps it in a new
 * I18n, so strings come from whatever Application the provider hands over then.
 */
package com.galvedex.zdocs.common.utils;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an I18n over the application.
 */
public final class I18n_Factory implements Factory<I18n> {
  private final Provider<Application> applicationProvider;

  public I18n_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public I18n get() {
    return newInstance(applicationProvider.get());
  }

  public static I18n_Factory create(Provider<Application> applicationProvider) {
    return new I18n_Factory(applicationProvider);
  }

  public static I18n newInstance(Application application) {
    return new I18n(application);
  }
}
