/*
 * Exposes HdpContactFormNavigationUseCase_Factory through the
 * HdpContactFormNavigationUseCase.Factory interface. create takes the HdpRepository and hands it
 * to the delegate's get, which supplies the nine injected dependencies.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HdpContactFormNavigationUseCase_Factory_Impl implements HdpContactFormNavigationUseCase.Factory {
  private final HdpContactFormNavigationUseCase_Factory delegateFactory;

  HdpContactFormNavigationUseCase_Factory_Impl(
      HdpContactFormNavigationUseCase_Factory delegateFactory) {
    ReaperInternal.logMethodEntry(7518234206127143343L);
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HdpContactFormNavigationUseCase create(HdpRepository hdpRepositoryArg) {
    return delegateFactory.get(hdpRepositoryArg);
  }

  public static Provider<HdpContactFormNavigationUseCase.Factory> createFactoryProvider(
      HdpContactFormNavigationUseCase_Factory delegateFactory) {
    // A single Impl is wrapped by InstanceFactory, so all injections of the Factory interface
    // share it and its delegate.
    return InstanceFactory.create(new HdpContactFormNavigationUseCase_Factory_Impl(delegateFactory));
  }
}
