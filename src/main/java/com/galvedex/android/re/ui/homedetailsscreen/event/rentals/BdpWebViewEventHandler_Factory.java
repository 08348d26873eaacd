/*
 * Supplies BdpWebViewEventHandler instances for Dagger from five providers: the home details
 * repository, the mappable item repository, the default rental web view handler, the shared event
 * data flows and the analytics use case. create stores the providers. Each get call resolves all
 * five and passes them to newInstance, which runs the handler's constructor. Unlike
 * BdpEventHandler_Factory, this handler needs no argument from the caller, so the class implements
 * Factory directly and can be used wherever a plain provider is expected.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.bdp.analytics.BdpAnalyticsUseCase;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows;
import com.galvedex.android.rentalhdp.eventhandler.DefaultRentalWebViewEventHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BdpWebViewEventHandler_Factory implements Factory<BdpWebViewEventHandler> {
  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<DefaultRentalWebViewEventHandler> defaultRentalWebViewEventHandlerProvider;

  private final Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider;

  private final Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider;

  /**
   * Private, so callers go through create. It stores the providers without invoking them, which
   * means a dependency that cannot be built only fails when get is called.
   */
  private BdpWebViewEventHandler_Factory(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<DefaultRentalWebViewEventHandler> defaultRentalWebViewEventHandlerProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider) {
    ReaperInternal.logMethodEntry(8207449504343012804L);
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.defaultRentalWebViewEventHandlerProvider = defaultRentalWebViewEventHandlerProvider;
    this.hdpEventSharedDataFlowsProvider = hdpEventSharedDataFlowsProvider;
    this.bdpAnalyticsUseCaseProvider = bdpAnalyticsUseCaseProvider;
  }

  @Override
  public BdpWebViewEventHandler get() {
    // Each call resolves all five providers again and builds a new handler, so two get calls never
    // return the same handler object. The argument order must track the handler's constructor.
    return newInstance(hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), defaultRentalWebViewEventHandlerProvider.get(), hdpEventSharedDataFlowsProvider.get(), bdpAnalyticsUseCaseProvider.get());
  }

  public static BdpWebViewEventHandler_Factory create(
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<DefaultRentalWebViewEventHandler> defaultRentalWebViewEventHandlerProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider) {
    return new BdpWebViewEventHandler_Factory(hdpRepositoryProvider, mappableItemRepositoryProvider, defaultRentalWebViewEventHandlerProvider, hdpEventSharedDataFlowsProvider, bdpAnalyticsUseCaseProvider);
  }

  /**
   * Builds the handler from five values the caller already holds, skipping the providers. Because
   * the five parameter types all differ, passing them out of order fails to compile.
   */
  public static BdpWebViewEventHandler newInstance(HdpRepository hdpRepository,
      MappableItemRepository mappableItemRepository,
      DefaultRentalWebViewEventHandler defaultRentalWebViewEventHandler,
      HdpEventSharedDataFlows hdpEventSharedDataFlows, BdpAnalyticsUseCase bdpAnalyticsUseCase) {
    return new BdpWebViewEventHandler(hdpRepository, mappableItemRepository, defaultRentalWebViewEventHandler, hdpEventSharedDataFlows, bdpAnalyticsUseCase);
  }
}
