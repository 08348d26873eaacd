/*
 * Supplies ForSaleCtaEventHandlerImpl instances from three providers: an
 * FshdpCtaNavigationUseCase, a DefaultHdpEventHandler and an HdpViewModelEventUseCase. The
 * constructor and create only store the providers, get resolves them in that order and passes them
 * to newInstance, and newInstance calls the handler's constructor directly.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase;
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaNavigationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForSaleCtaEventHandlerImpl_Factory implements Factory<ForSaleCtaEventHandlerImpl> {
  private final Provider<FshdpCtaNavigationUseCase> fshdpCtaNavigationUseCaseProvider;

  private final Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider;

  private final Provider<HdpViewModelEventUseCase> hdpViewModelEventUseCaseProvider;

  public ForSaleCtaEventHandlerImpl_Factory(
      Provider<FshdpCtaNavigationUseCase> fshdpCtaNavigationUseCaseProvider,
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider,
      Provider<HdpViewModelEventUseCase> hdpViewModelEventUseCaseProvider) {
    // Logs entry through ReaperInternal with a fixed identifier. No provider is queried here, so a
    // missing dependency fails only in get.
    ReaperInternal.logMethodEntry(7899813323117964698L);
    this.fshdpCtaNavigationUseCaseProvider = fshdpCtaNavigationUseCaseProvider;
    this.defaultHdpEventHandlerProvider = defaultHdpEventHandlerProvider;
    this.hdpViewModelEventUseCaseProvider = hdpViewModelEventUseCaseProvider;
  }

  @Override
  public ForSaleCtaEventHandlerImpl get() {
    // Makes a new ForSaleCtaEventHandlerImpl on every call. The navigation use case is resolved
    // first and the view model event use case last, so if an earlier provider throws, the later
    // ones are never reached.
    return newInstance(fshdpCtaNavigationUseCaseProvider.get(), defaultHdpEventHandlerProvider.get(), hdpViewModelEventUseCaseProvider.get());
  }

  public static ForSaleCtaEventHandlerImpl_Factory create(
      Provider<FshdpCtaNavigationUseCase> fshdpCtaNavigationUseCaseProvider,
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider,
      Provider<HdpViewModelEventUseCase> hdpViewModelEventUseCaseProvider) {
    return new ForSaleCtaEventHandlerImpl_Factory(fshdpCtaNavigationUseCaseProvider, defaultHdpEventHandlerProvider, hdpViewModelEventUseCaseProvider);
  }

  public static ForSaleCtaEventHandlerImpl newInstance(
      FshdpCtaNavigationUseCase fshdpCtaNavigationUseCase,
      DefaultHdpEventHandler defaultHdpEventHandler,
      HdpViewModelEventUseCase hdpViewModelEventUseCase) {
    // Passes the three arguments unchanged, which keeps this path free of providers and logging.
    return new ForSaleCtaEventHandlerImpl(fshdpCtaNavigationUseCase, defaultHdpEventHandler, hdpViewModelEventUseCase);
  }
}
