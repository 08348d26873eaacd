/*
 * Adapts ReentryUpsellViewModel_Factory to the ReentryUpsellViewModel.Factory interface that
 * callers use. create forwards its three arguments to the delegate's get, and
 * createFactoryProvider wraps one adapter in a provider.
 */
package com.galvedex.android.miso.impl.reentry;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.placement.AppSurfaceId;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ReentryUpsellViewModel_Factory_Impl implements ReentryUpsellViewModel.Factory {
  private final ReentryUpsellViewModel_Factory delegateFactory;

  ReentryUpsellViewModel_Factory_Impl(ReentryUpsellViewModel_Factory delegateFactory) {
    ReaperInternal.logMethodEntry(3448730806418724465L);
    this.delegateFactory = delegateFactory;
  }

  @Override
   public ReentryUpsellViewModel create(HomeMapItem listing, AppSurfaceId appSurfaceId,
      String impressionId) {
    // The injected dependencies are resolved inside the delegate.
    return delegateFactory.get(listing, appSurfaceId, impressionId);
  }

  public static Provider<ReentryUpsellViewModel.Factory> createFactoryProvider(
      ReentryUpsellViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one adapter from every get, so all injection points share it.
    return InstanceFactory.create(new ReentryUpsellViewModel_Factory_Impl(delegateFactory));
  }
}
