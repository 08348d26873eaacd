/*
 * Adapts OnUnhideHomeUseCase_Factory to the OnUnhideHomeUseCaseFactory interface: create passes
 * the activity to the delegate's get. createFactoryProvider wraps one such adapter in an
 * InstanceFactory, so that provider always returns the same adapter.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implementation of the Factory
 */
public final class OnUnhideHomeUseCaseFactory_Impl implements OnUnhideHomeUseCaseFactory {
  private final OnUnhideHomeUseCase_Factory delegateFactory;

  /**
   * This constructor is package-private, so outside code gets an adapter through
   * createFactoryProvider.
   */
  OnUnhideHomeUseCaseFactory_Impl(OnUnhideHomeUseCase_Factory delegateFactory) {
    ReaperInternal.logMethodEntry(8611976950916069814L);
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnUnhideHomeUseCase create(FragmentActivity activity) {
    return delegateFactory.get(activity);
  }

  public static Provider<OnUnhideHomeUseCaseFactory> createFactoryProvider(
      OnUnhideHomeUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new OnUnhideHomeUseCaseFactory_Impl(delegateFactory));
  }
}
