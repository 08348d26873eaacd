/*
 * Supplies the ContentResolver binding: get() takes an Application from the held provider and
 * calls the module's instance method through the static provideContentResolver, which rejects a
 * null result.
 */
package com.galvedex.zdocs.common.di.module;

import android.app.Application;
import android.content.ContentResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the application ContentResolver.
 */
public final class FileModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  /**
   * Held because provideContentResolver is an instance method of FileModule, unlike object-module
   * methods, which are called statically.
   */
  private final FileModule module;

  private final Provider<Application> applicationProvider;

  public FileModule_ProvideContentResolverFactory(FileModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(module, applicationProvider.get());
  }

  public static FileModule_ProvideContentResolverFactory create(FileModule module, Provider<Application> applicationProvider) {
    return new FileModule_ProvideContentResolverFactory(module, applicationProvider);
  }

  public static ContentResolver provideContentResolver(FileModule instance, Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing resolver fails here instead of in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(application));
  }
}
