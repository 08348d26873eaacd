/*
 * Adapts the HomesMapListFavoriteUseCaseFactory interface onto
 * HomesMapListFavoriteUseCase_Factory. create forwards the four per-screen values to the
 * delegate's get, which adds the injected managers and builds the use case, and
 * createFactoryProvider wraps one adapter in a Provider.
 */
package com.galvedex.android.re.ui.homeslistscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.shopping.analytics.EventLocation;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

public final class HomesMapListFavoriteUseCaseFactory_Impl implements HomesMapListFavoriteUseCaseFactory {
  private final HomesMapListFavoriteUseCase_Factory delegateFactory;

  HomesMapListFavoriteUseCaseFactory_Impl(HomesMapListFavoriteUseCase_Factory delegateFactory) {
    ReaperInternal.logMethodEntry(-9077728244638018173L);
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomesMapListFavoriteUseCase create(FragmentActivity activity,
      Function1<? super MappableItemID, ? extends MappableItem> getMap,
      boolean needsLoginDialog, EventLocation eventLocation) {
    // Passes the arguments through in the same order; the delegate builds a new use case on each
    // call.
    return delegateFactory.get(activity, getMap, needsLoginDialog, eventLocation);
  }

  public static Provider<HomesMapListFavoriteUseCaseFactory> createFactoryProvider(
      HomesMapListFavoriteUseCase_Factory delegateFactory) {
    // InstanceFactory yields this one adapter on every get, so all callers of the provider share
    // it.
    return InstanceFactory.create(new HomesMapListFavoriteUseCaseFactory_Impl(delegateFactory));
  }
}
