/*
 * Creates BdpViewModel objects for Dagger from eleven providers: repositories, event handlers, a
 * state builder, a details fetcher, a debouncer and shared event flows. create() stores the
 * providers in a new factory. get() pulls one value from each provider and hands them to
 * newInstance(), which calls the BdpViewModel constructor in the same argument order. The factory
 * caches nothing itself, so whether view models share a dependency depends only on how each
 * provider is scoped.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel.rentals;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.bdp.framework.data.BuildingHubAndSpokeDetailsFetcher;
import com.galvedex.android.bdp.framework.ui.BdpDeepLinkRouteEventHandler;
import com.galvedex.android.hdp.deeplink.HdpDeepLinkRepository;
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.framework.ui.event.HdpEventDebouncer;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows;
import com.galvedex.android.re.ui.homedetailsscreen.event.rentals.BdpEventHandler;
import com.galvedex.android.re.ui.homedetailsscreen.event.rentals.BdpWebViewEventHandler;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.BdpStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BdpViewModel_Factory implements Factory<BdpViewModel> {
  /**
   * Providers are held instead of resolved objects, so each dependency is looked up only when
   * get() runs, never when the factory is built.
   */
  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<BdpStateBuilder> bdpStateBuilderProvider;

  private final Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider;

  /**
   * This holds a factory type rather than a ready handler, so newInstance passes the view model a
   * BdpEventHandler.Factory, not a BdpEventHandler instance.
   */
  private final Provider<BdpEventHandler.Factory> bdpEventHandlerFactoryProvider;

  private final Provider<BdpWebViewEventHandler> bdpWebViewEventHandlerProvider;

  private final Provider<BuildingHubAndSpokeDetailsFetcher> buildingHubAndSpokeDetailsFetcherProvider;

  private final Provider<HdpEventDebouncer> hdpEventDebouncerProvider;

  private final Provider<HdpViewModelEventUseCase> hdpViewModelEventUseCaseProvider;

  private final Provider<HdpDeepLinkRepository> hdpDeepLinkRepositoryProvider;

  private final Provider<BdpDeepLinkRouteEventHandler> deepLinkRouteEventHandlerProvider;

  /**
   * The constructor is private, so instances come only from create(). It stores the eleven
   * references without resolving or checking them, so a null provider only shows up as a failure
   * when get() calls it.
   */
  private BdpViewModel_Factory(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<BdpStateBuilder> bdpStateBuilderProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<BdpEventHandler.Factory> bdpEventHandlerFactoryProvider,
      Provider<BdpWebViewEventHandler> bdpWebViewEventHandlerProvider,
      Provider<BuildingHubAndSpokeDetailsFetcher> buildingHubAndSpokeDetailsFetcherProvider,
      Provider<HdpEventDebouncer> hdpEventDebouncerProvider,
      Provider<HdpViewModelEventUseCase> hdpViewModelEventUseCaseProvider,
      Provider<HdpDeepLinkRepository> hdpDeepLinkRepositoryProvider,
      Provider<BdpDeepLinkRouteEventHandler> deepLinkRouteEventHandlerProvider) {
    // Records entry into this constructor through ReaperInternal with a fixed identifier, before
    // any field is assigned.
    ReaperInternal.logMethodEntry(-5193007101258148025L);
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.bdpStateBuilderProvider = bdpStateBuilderProvider;
    this.hdpEventSharedDataFlowsProvider = hdpEventSharedDataFlowsProvider;
    this.bdpEventHandlerFactoryProvider = bdpEventHandlerFactoryProvider;
    this.bdpWebViewEventHandlerProvider = bdpWebViewEventHandlerProvider;
    this.buildingHubAndSpokeDetailsFetcherProvider = buildingHubAndSpokeDetailsFetcherProvider;
    this.hdpEventDebouncerProvider = hdpEventDebouncerProvider;
    this.hdpViewModelEventUseCaseProvider = hdpViewModelEventUseCaseProvider;
    this.hdpDeepLinkRepositoryProvider = hdpDeepLinkRepositoryProvider;
    this.deepLinkRouteEventHandlerProvider = deepLinkRouteEventHandlerProvider;
  }

  @Override
  public BdpViewModel get() {
    // Resolves all eleven providers on every call, left to right, and builds a fresh BdpViewModel
    // each time. An unscoped binding is also built fresh per call. If one provider throws, the
    // providers after it are never called and no view model is made.
    return newInstance(hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), bdpStateBuilderProvider.get(), hdpEventSharedDataFlowsProvider.get(), bdpEventHandlerFactoryProvider.get(), bdpWebViewEventHandlerProvider.get(), buildingHubAndSpokeDetailsFetcherProvider.get(), hdpEventDebouncerProvider.get(), hdpViewModelEventUseCaseProvider.get(), hdpDeepLinkRepositoryProvider.get(), deepLinkRouteEventHandlerProvider.get());
  }

  /**
   * This is the only way to obtain the factory from outside. Every call returns a separate factory
   * that shares the given providers, unlike the holder-based create() of a dependency-free
   * factory.
   */
  public static BdpViewModel_Factory create(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<BdpStateBuilder> bdpStateBuilderProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<BdpEventHandler.Factory> bdpEventHandlerFactoryProvider,
      Provider<BdpWebViewEventHandler> bdpWebViewEventHandlerProvider,
      Provider<BuildingHubAndSpokeDetailsFetcher> buildingHubAndSpokeDetailsFetcherProvider,
      Provider<HdpEventDebouncer> hdpEventDebouncerProvider,
      Provider<HdpViewModelEventUseCase> hdpViewModelEventUseCaseProvider,
      Provider<HdpDeepLinkRepository> hdpDeepLinkRepositoryProvider,
      Provider<BdpDeepLinkRouteEventHandler> deepLinkRouteEventHandlerProvider) {
    // The providers are passed straight through in declaration order. Each Provider has a
    // different type argument, so swapping any two of them would fail to compile rather than
    // wiring the wrong dependency.
    return new BdpViewModel_Factory(hdpRepositoryProvider, mappableItemRepositoryProvider, bdpStateBuilderProvider, hdpEventSharedDataFlowsProvider, bdpEventHandlerFactoryProvider, bdpWebViewEventHandlerProvider, buildingHubAndSpokeDetailsFetcherProvider, hdpEventDebouncerProvider, hdpViewModelEventUseCaseProvider, hdpDeepLinkRepositoryProvider, deepLinkRouteEventHandlerProvider);
  }

  /**
   * Lets a caller build a BdpViewModel from values it already has, bypassing this factory's
   * providers. It adds no logic beyond forwarding the eleven arguments in order.
   */
  public static BdpViewModel newInstance(HdpRepository hdpRepository,
      MappableItemRepository mappableItemRepository, BdpStateBuilder bdpStateBuilder,
      HdpEventSharedDataFlows hdpEventSharedDataFlows,
      BdpEventHandler.Factory bdpEventHandlerFactory,
      BdpWebViewEventHandler bdpWebViewEventHandler,
      BuildingHubAndSpokeDetailsFetcher buildingHubAndSpokeDetailsFetcher,
      HdpEventDebouncer hdpEventDebouncer,
      HdpViewModelEventUseCase hdpViewModelEventUseCase, HdpDeepLinkRepository hdpDeepLinkRepository,
      BdpDeepLinkRouteEventHandler deepLinkRouteEventHandler) {
    return new BdpViewModel(hdpRepository, mappableItemRepository, bdpStateBuilder, hdpEventSharedDataFlows, bdpEventHandlerFactory, bdpWebViewEventHandler, buildingHubAndSpokeDetailsFetcher, hdpEventDebouncer, hdpViewModelEventUseCase, hdpDeepLinkRepository, deepLinkRouteEventHandler);
  }
}
