/*
 * Dagger provider that turns the injected Application into the base application object through the
 * module's INSTANCE. Each get() first asks applicationProvider for the Application, then passes it
 * to the static method, which can also be called directly. A null result from the module throws
 * instead of being returned.
 */
package com.galvedex.android.ui.base.di;

import android.app.Application;

import com.galvedex.android.ui.base.ZillowBaseApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZillowBaseApplicationModule_ProvideZillowBaseApplicationFactory implements Provider<ZillowBaseApplication> {
  private final Provider<Application> applicationProvider;

  public ZillowBaseApplicationModule_ProvideZillowBaseApplicationFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZillowBaseApplication get() {
    return provideZillowBaseApplication(applicationProvider.get());
  }

  public static ZillowBaseApplication provideZillowBaseApplication(Application application) {
    return Preconditions.checkNotNullFromProvides(ZillowBaseApplicationModule.INSTANCE.provideZillowBaseApplication(application));
  }
}
