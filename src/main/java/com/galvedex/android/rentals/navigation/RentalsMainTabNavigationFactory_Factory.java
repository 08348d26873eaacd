/*
 * Shares one factory instance through create, while each get() builds a new
 * RentalsMainTabNavigationFactory, which takes no dependencies. The holder class is loaded only on
 * the first create call, so the shared instance is made lazily and, by class initialization rules,
 * just once even across threads.
 */
package com.galvedex.android.rentals.navigation;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class RentalsMainTabNavigationFactory_Factory implements Factory<RentalsMainTabNavigationFactory> {
  public RentalsMainTabNavigationFactory_Factory() {
    ReaperInternal.logMethodEntry(-8492639771296621983L);
  }

  @Override
  public RentalsMainTabNavigationFactory get() {
        return newInstance();
    }

  public static RentalsMainTabNavigationFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

  public static RentalsMainTabNavigationFactory newInstance() {
    return new RentalsMainTabNavigationFactory();
  }

  private static final class InstanceHolder {
    static {
      // Runs before INSTANCE is assigned, since static initializers run in the order they are
      // written.
      ReaperInternal.logMethodEntry(3954247997110782725L);
    }

    static final RentalsMainTabNavigationFactory_Factory INSTANCE = new RentalsMainTabNavigationFactory_Factory();
  }
}
