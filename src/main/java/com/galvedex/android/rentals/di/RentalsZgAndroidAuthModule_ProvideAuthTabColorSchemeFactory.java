/*
 * Supplies a CustomTabColorSchemeParams by handing the Application from its provider to the
 * module's provideAuthTabColorScheme method. Instances come only from create, because the
 * constructor is private. Each get() resolves the Application again and asks the module for a
 * fresh result, with no caching in this class.
 */
package com.galvedex.android.rentals.di;

import android.app.Application;

import androidx.browser.customtabs.CustomTabColorSchemeParams;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RentalsZgAndroidAuthModule_ProvideAuthTabColorSchemeFactory implements Factory<CustomTabColorSchemeParams> {
  private final RentalsZgAndroidAuthModule module;

  private final Provider<Application> applicationProvider;

  private RentalsZgAndroidAuthModule_ProvideAuthTabColorSchemeFactory(
      RentalsZgAndroidAuthModule module, Provider<Application> applicationProvider) {
    ReaperInternal.logMethodEntry(-3628576116687537341L);
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomTabColorSchemeParams get() {
        // The Application is resolved before the module is asked, so a failing provider stops the
        // call before the module runs.
        return provideAuthTabColorScheme(module, applicationProvider.get());
    }

  public static RentalsZgAndroidAuthModule_ProvideAuthTabColorSchemeFactory create(
      RentalsZgAndroidAuthModule module, Provider<Application> applicationProvider) {
        return new RentalsZgAndroidAuthModule_ProvideAuthTabColorSchemeFactory(module, applicationProvider);
    }

  public static CustomTabColorSchemeParams provideAuthTabColorScheme(
      RentalsZgAndroidAuthModule instance, Application application) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthTabColorScheme(application));
  }
}
