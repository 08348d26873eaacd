/*
 * Adapts ClaimedHomesUpsellDialogViewModel_Factory to the
 * ClaimedHomesUpsellDialogViewModel.Factory interface: create forwards the MappableItem to the
 * delegate's get. createFactoryProvider wraps a single adapter in an InstanceFactory, so that
 * provider returns the same adapter on every request.
 */
package com.galvedex.android.feature.claimhome.viewmodel;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.mappable.MappableItem;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ClaimedHomesUpsellDialogViewModel_Factory_Impl implements ClaimedHomesUpsellDialogViewModel.Factory {
  private final ClaimedHomesUpsellDialogViewModel_Factory delegateFactory;

  ClaimedHomesUpsellDialogViewModel_Factory_Impl(
      ClaimedHomesUpsellDialogViewModel_Factory delegateFactory) {
    ReaperInternal.logMethodEntry(9195363012580610238L);

    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClaimedHomesUpsellDialogViewModel create(MappableItem mappableHome) {
    return delegateFactory.get(mappableHome);
  }

  public static Provider<ClaimedHomesUpsellDialogViewModel.Factory> createFactoryProvider(
      ClaimedHomesUpsellDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ClaimedHomesUpsellDialogViewModel_Factory_Impl(delegateFactory));
  }
}
