/*
 * Supplies RentalsSavedHomesGleamProvider objects through Dagger's Factory interface. get
 * delegates to newInstance, so every call builds a new provider, while create hands back one
 * shared factory kept in a nested holder class.
 */
package com.galvedex.android.rentals.notifications;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class RentalsSavedHomesGleamProvider_Factory implements Factory<RentalsSavedHomesGleamProvider> {
  public RentalsSavedHomesGleamProvider_Factory() {
    ReaperInternal.logMethodEntry(5975717257444494604L);
  }

  @Override
  public RentalsSavedHomesGleamProvider get() {
    return newInstance();
  }

  public static RentalsSavedHomesGleamProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalsSavedHomesGleamProvider newInstance() {
    return new RentalsSavedHomesGleamProvider();
  }

  /**
   * The holder's static block runs only on first access to INSTANCE, so the shared factory is
   * built when create is first called.
   */
  private static final class InstanceHolder {
    static final RentalsSavedHomesGleamProvider_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(6184818229776240742L);
      INSTANCE = new RentalsSavedHomesGleamProvider_Factory();
    }
  }
}
