/*
 * Adapts HdpAddToCalendarUseCase_Factory to the HdpAddToCalendarUseCaseFactory interface. Code can
 * then pass a FragmentActivity at call time while the WebHost still comes from injection.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HdpAddToCalendarUseCaseFactory_Impl implements HdpAddToCalendarUseCaseFactory {
  private final HdpAddToCalendarUseCase_Factory delegateFactory;

  HdpAddToCalendarUseCaseFactory_Impl(HdpAddToCalendarUseCase_Factory delegateFactory) {
    ReaperInternal.logMethodEntry(4570248014146871589L);
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HdpAddToCalendarUseCase create(FragmentActivity activity) {
    // Forwards the caller's activity unchanged to the delegate, so a new use case results from
    // each call.
    return delegateFactory.get(activity);
  }

  public static Provider<HdpAddToCalendarUseCaseFactory> createFactoryProvider(
      HdpAddToCalendarUseCase_Factory delegateFactory) {
    // InstanceFactory wraps this one Impl, so every injection of the factory interface receives
    // the same object.
    return InstanceFactory.create(new HdpAddToCalendarUseCaseFactory_Impl(delegateFactory));
  }
}
