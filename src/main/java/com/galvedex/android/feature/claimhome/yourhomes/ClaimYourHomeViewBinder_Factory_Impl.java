/*
 * Implements the binder's Factory interface by forwarding each create call to a
 * ClaimYourHomeViewBinder_Factory, which adds the injected dependencies; createFactoryProvider
 * hands one such adapter to Dagger.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import androidx.fragment.app.FragmentActivity;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.claim.home.view.ClaimHomeNavigationViewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ClaimYourHomeViewBinder_Factory_Impl implements ClaimYourHomeViewBinder.Factory {
  private final ClaimYourHomeViewBinder_Factory delegateFactory;

  ClaimYourHomeViewBinder_Factory_Impl(ClaimYourHomeViewBinder_Factory delegateFactory) {
    ReaperInternal.logMethodEntry(3131180084066471433L);
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClaimYourHomeViewBinder create(
      ClaimHomeNavigationViewModel claimCommViewModel, ClaimYourHomeViewModel viewModel,
      FragmentActivity ctx) {
    // The parameter names differ from the delegate's, but the order is the same: communicator view
    // model, claim view model, activity.
    return delegateFactory.get(claimCommViewModel, viewModel, ctx);
  }

  public static Provider<ClaimYourHomeViewBinder.Factory> createFactoryProvider(
      ClaimYourHomeViewBinder_Factory delegateFactory) {
    // InstanceFactory wraps a single adapter, so every get on the returned provider yields that
    // same Impl.
    return InstanceFactory.create(new ClaimYourHomeViewBinder_Factory_Impl(delegateFactory));
  }
}
