/*
 * Supplies a Uri from the module's provideZgAuthRedirectUri, which takes no arguments, so the
 * module is the only field. Each get() asks the module again, and create is the only way to build
 * one since the constructor is private.
 */
package com.galvedex.android.rentals.di;

import android.net.Uri;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentalsZgAndroidAuthModule_ProvideZgAuthRedirectUriFactory implements Factory<Uri> {
  private final RentalsZgAndroidAuthModule module;

  private RentalsZgAndroidAuthModule_ProvideZgAuthRedirectUriFactory(
      RentalsZgAndroidAuthModule module) {
    ReaperInternal.logMethodEntry(-3499177911441610545L);
    this.module = module;
  }

  @Override
  public Uri get() {
        return provideZgAuthRedirectUri(module);
    }

  public static RentalsZgAndroidAuthModule_ProvideZgAuthRedirectUriFactory create(
      RentalsZgAndroidAuthModule module) {
        return new RentalsZgAndroidAuthModule_ProvideZgAuthRedirectUriFactory(module);
    }

  public static Uri provideZgAuthRedirectUri(RentalsZgAndroidAuthModule instance) {
    // Throws rather than passing on a null Uri from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideZgAuthRedirectUri());
  }
}
