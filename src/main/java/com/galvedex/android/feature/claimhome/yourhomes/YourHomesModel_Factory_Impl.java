/*
 * Implements YourHomesModel.Factory by forwarding create(displayMode, source) to a
 * YourHomesModel_Factory. createFactoryProvider wraps one such implementation in an
 * InstanceFactory, so every lookup receives the same factory object.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class YourHomesModel_Factory_Impl implements YourHomesModel.Factory {
  private final YourHomesModel_Factory delegateFactory;

  YourHomesModel_Factory_Impl(YourHomesModel_Factory delegateFactory) {
    ReaperInternal.logMethodEntry(512973847868813166L);
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YourHomesModel create(YourHomesDisplayMode displayMode, String source) {
    // Both arguments are passed through as they are; the delegate resolves the injected
    // dependencies for each new model.
    return delegateFactory.get(displayMode, source);
  }

  /**
   * InstanceFactory returns the one wrapped implementation on every get, so this factory object is
   * never rebuilt.
   */
  public static Provider<YourHomesModel.Factory> createFactoryProvider(
      YourHomesModel_Factory delegateFactory) {
    return InstanceFactory.create(new YourHomesModel_Factory_Impl(delegateFactory));
  }
}
