/*
 * Gives dependency injection a factory for a view model whose constructor takes no arguments.
 * create returns one shared factory, built lazily when InstanceHolder is first loaded, while get
 * returns a new view model on each call.
 */
package com.galvedex.android.feature.claimhome.legacy.pub;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class ClaimHomeNavigationViewModel_Factory implements Factory<ClaimHomeNavigationViewModel> {
  public ClaimHomeNavigationViewModel_Factory() {
    ReaperInternal.logMethodEntry(2028263667295942263L);
  }

  @Override
  public ClaimHomeNavigationViewModel get() {
    return newInstance();
  }

  public static ClaimHomeNavigationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimHomeNavigationViewModel newInstance() {
    return new ClaimHomeNavigationViewModel();
  }

  private static final class InstanceHolder {
    static final ClaimHomeNavigationViewModel_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(-6879264935870475449L);
      INSTANCE = new ClaimHomeNavigationViewModel_Factory();
    }
  }
}
