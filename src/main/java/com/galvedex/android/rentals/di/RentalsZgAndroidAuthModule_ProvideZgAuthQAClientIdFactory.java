/*
 * Supplies a String from the module's provideZgAuthQAClientId, which takes no arguments, so only
 * the module is kept. Each get() calls the module again, and create is the sole entry because the
 * constructor is private.
 */
package com.galvedex.android.rentals.di;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentalsZgAndroidAuthModule_ProvideZgAuthQAClientIdFactory implements Factory<String> {
  private final RentalsZgAndroidAuthModule module;

  private RentalsZgAndroidAuthModule_ProvideZgAuthQAClientIdFactory(
      RentalsZgAndroidAuthModule module) {
    ReaperInternal.logMethodEntry(-6226075818505951252L);
    this.module = module;
  }

  @Override
  public String get() {
        return provideZgAuthQAClientId(module);
    }

  public static RentalsZgAndroidAuthModule_ProvideZgAuthQAClientIdFactory create(
      RentalsZgAndroidAuthModule module) {
        return new RentalsZgAndroidAuthModule_ProvideZgAuthQAClientIdFactory(module);
    }

  public static String provideZgAuthQAClientId(RentalsZgAndroidAuthModule instance) {
    // Throws rather than passing on a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideZgAuthQAClientId());
  }
}
