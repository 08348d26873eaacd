/*
 * Adapts UAWebViewEventTrackerUseCase_Factory to the UAWebViewEventTrackerUseCaseFactory interface
 * by passing each create(activity) to the delegate's get. createFactoryProvider wraps a single
 * adapter in an InstanceFactory, so every get on that provider returns the same adapter, while
 * each create call still builds a new use case.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class UAWebViewEventTrackerUseCaseFactory_Impl implements UAWebViewEventTrackerUseCaseFactory {
  private final UAWebViewEventTrackerUseCase_Factory delegateFactory;

  UAWebViewEventTrackerUseCaseFactory_Impl(UAWebViewEventTrackerUseCase_Factory delegateFactory) {
    ReaperInternal.logMethodEntry(4233939536242714736L);
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UAWebViewEventTrackerUseCase create(FragmentActivity activity) {
    return delegateFactory.get(activity);
  }

  public static Provider<UAWebViewEventTrackerUseCaseFactory> createFactoryProvider(
      UAWebViewEventTrackerUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new UAWebViewEventTrackerUseCaseFactory_Impl(delegateFactory));
  }
}
