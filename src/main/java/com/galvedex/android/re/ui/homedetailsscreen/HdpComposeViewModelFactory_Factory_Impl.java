/*
 * Adapts HdpComposeViewModelFactory_Factory to the HdpComposeViewModelFactory.Factory interface by
 * turning create(activity) into delegateFactory.get(activity).
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HdpComposeViewModelFactory_Factory_Impl implements HdpComposeViewModelFactory.Factory {
  /**
   * Set once in the constructor and used by every create call, where it does the actual
   * construction.
   */
  private final HdpComposeViewModelFactory_Factory delegateFactory;

  HdpComposeViewModelFactory_Factory_Impl(HdpComposeViewModelFactory_Factory delegateFactory) {
    ReaperInternal.logMethodEntry(5691010031722661045L);

    this.delegateFactory = delegateFactory;
  }

  @Override
  public HdpComposeViewModelFactory create(HdpComposeActivity activity) {
    return delegateFactory.get(activity);
  }

  public static Provider<HdpComposeViewModelFactory.Factory> createFactoryProvider(
      HdpComposeViewModelFactory_Factory delegateFactory) {
    // InstanceFactory holds this single Impl, so every get on the returned provider yields the
    // same object, and all of them share one delegateFactory.
    return InstanceFactory.create(new HdpComposeViewModelFactory_Factory_Impl(delegateFactory));
  }
}
