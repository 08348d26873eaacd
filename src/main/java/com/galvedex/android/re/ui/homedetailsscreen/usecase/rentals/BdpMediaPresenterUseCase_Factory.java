/*
 * Builds BdpMediaPresenterUseCase objects for Dagger with no dependencies. create() returns one
 * shared factory held in a nested class, and each get() goes through newInstance() to construct a
 * new use case.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class BdpMediaPresenterUseCase_Factory implements Factory<BdpMediaPresenterUseCase> {
  public BdpMediaPresenterUseCase_Factory() {
    ReaperInternal.logMethodEntry(364950564456030102L);
  }

  @Override
  public BdpMediaPresenterUseCase get() {
    return newInstance();
  }

  public static BdpMediaPresenterUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BdpMediaPresenterUseCase newInstance() {
    return new BdpMediaPresenterUseCase();
  }

  /**
   * The holder class is initialized only on the first create() call, and the JVM runs that
   * initialization once, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    static {
      ReaperInternal.logMethodEntry(-4966724145513449021L);
    }

    static final BdpMediaPresenterUseCase_Factory INSTANCE = new BdpMediaPresenterUseCase_Factory();
  }
}
