/*
 * Supplies a String from the module's provideZgAuthProdClientId, which takes no arguments, so the
 * factory holds only the module. Each get() asks the module again, and create is the only way in
 * because the constructor is private.
 */
package com.galvedex.android.rentals.di;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentalsZgAndroidAuthModule_ProvideZgAuthProdClientIdFactory implements Factory<String> {
  private final RentalsZgAndroidAuthModule module;

  private RentalsZgAndroidAuthModule_ProvideZgAuthProdClientIdFactory(
      RentalsZgAndroidAuthModule module) {
    ReaperInternal.logMethodEntry(2696859548844733687L);
    this.module = module;
  }

  @Override
  public String get() {
        return provideZgAuthProdClientId(module);
    }

  public static RentalsZgAndroidAuthModule_ProvideZgAuthProdClientIdFactory create(
      RentalsZgAndroidAuthModule module) {
        return new RentalsZgAndroidAuthModule_ProvideZgAuthProdClientIdFactory(module);
    }

  public static String provideZgAuthProdClientId(RentalsZgAndroidAuthModule instance) {
    // Throws instead of returning null when the module yields no value.
    return Preconditions.checkNotNullFromProvides(instance.provideZgAuthProdClientId());
  }
}
