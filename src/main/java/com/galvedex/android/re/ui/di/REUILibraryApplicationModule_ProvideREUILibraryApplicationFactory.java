/*
 * Supplies the library application object by passing the application from applicationProvider to
 * the module's single INSTANCE and rejecting a null result with an exception instead of returning
 * it.
 */
package com.galvedex.android.re.ui.di;

import android.app.Application;

import com.galvedex.android.re.ui.REUILibraryApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class REUILibraryApplicationModule_ProvideREUILibraryApplicationFactory implements Provider<REUILibraryApplication> {
  private final Provider<Application> applicationProvider;

  public REUILibraryApplicationModule_ProvideREUILibraryApplicationFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public REUILibraryApplication get() {
    // Resolves the application again on each get, so every call goes back through
    // applicationProvider and the module.
    return provideREUILibraryApplication(applicationProvider.get());
  }

  public static REUILibraryApplication provideREUILibraryApplication(Application application) {
    return Preconditions.checkNotNullFromProvides(REUILibraryApplicationModule.INSTANCE.provideREUILibraryApplication(application));
  }
}
