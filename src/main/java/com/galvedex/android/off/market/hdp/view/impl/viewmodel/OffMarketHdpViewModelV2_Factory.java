/*
 * Supplies OffMarketHdpViewModelV2 instances to Dagger from thirteen Providers held by one factory
 * object. create stores the Providers without calling them. Each get then calls all thirteen once,
 * in field order, and passes the results to newInstance, which hands them by position to the view
 * model constructor. The factory keeps no instance of its own, so each get yields a new view
 * model. The constructor, create and newInstance take their parameters in one shared order. The
 * thirteen types all differ, so a mismatched order fails to compile instead of wiring the wrong
 * dependency.
 */
package com.galvedex.android.off.market.hdp.view.impl.viewmodel;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.framework.ui.event.HdpEventDebouncer;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows;
import com.galvedex.android.off.market.hdp.analytics.pub.OffMarketHdpAnalytics;
import com.galvedex.android.off.market.hdp.view.OffMarketClaimStatusProvider;
import com.galvedex.android.off.market.hdp.view.impl.event.OffMarketHdpEventHandlerDelegate;
import com.galvedex.android.off.market.hdp.view.impl.event.OffMarketHdpWebViewEventHandler;
import com.galvedex.android.off.market.hdp.view.impl.statebuilder.OffMarketHdpLayoutStateBuilder;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.upsell.provider.pub.UpsellProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OffMarketHdpViewModelV2_Factory implements Factory<OffMarketHdpViewModelV2> {
  private final Provider<UpsellProvider> upsellProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<OffMarketHdpLayoutStateBuilder> hdpLayoutStateBuilderProvider;

  private final Provider<OffMarketHdpWebViewEventHandler> offMarketHdpWebViewEventHandlerProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<ClaimHomeManagerInterface> claimedHomesManagerProvider;

  private final Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider;

  /**
   * This scope is passed on to the view model as appCoroutineScope. The factory only forwards it;
   * it never launches work in it or cancels it.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<OffMarketHdpEventHandlerDelegate> eventHandlerDelegateProvider;

  private final Provider<HdpEventDebouncer> hdpEventDebouncerProvider;

  private final Provider<OffMarketHdpAnalytics> offMarketHdpAnalyticsProvider;

  private final Provider<OffMarketClaimStatusProvider> claimStatusProvider;

  /**
   * The constructor is private, so the factory is built only through create. Storing the Providers
   * resolves nothing, so no view model dependency is created until get is called.
   */
  private OffMarketHdpViewModelV2_Factory(Provider<UpsellProvider> upsellProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<OffMarketHdpLayoutStateBuilder> hdpLayoutStateBuilderProvider,
      Provider<OffMarketHdpWebViewEventHandler> offMarketHdpWebViewEventHandlerProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<ClaimHomeManagerInterface> claimedHomesManagerProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<OffMarketHdpEventHandlerDelegate> eventHandlerDelegateProvider,
      Provider<HdpEventDebouncer> hdpEventDebouncerProvider,
      Provider<OffMarketHdpAnalytics> offMarketHdpAnalyticsProvider,
      Provider<OffMarketClaimStatusProvider> claimStatusProvider) {
    // Records entry with a fixed id before any field is assigned. The id passes through unchanged
    // and has no effect on the fields set below.
    ReaperInternal.logMethodEntry(-3543022592398921588L);
    this.upsellProvider = upsellProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.hdpLayoutStateBuilderProvider = hdpLayoutStateBuilderProvider;
    this.offMarketHdpWebViewEventHandlerProvider = offMarketHdpWebViewEventHandlerProvider;
    this.telemetryProvider = telemetryProvider;
    this.claimedHomesManagerProvider = claimedHomesManagerProvider;
    this.hdpEventSharedDataFlowsProvider = hdpEventSharedDataFlowsProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.eventHandlerDelegateProvider = eventHandlerDelegateProvider;
    this.hdpEventDebouncerProvider = hdpEventDebouncerProvider;
    this.offMarketHdpAnalyticsProvider = offMarketHdpAnalyticsProvider;
    this.claimStatusProvider = claimStatusProvider;
  }

  @Override
  public OffMarketHdpViewModelV2 get() {
    // Each Provider is called exactly once per get. A Provider that hands back one shared object
    // gives every view model that same object, while one that builds a new object gives each view
    // model its own. Arguments are evaluated left to right, so if an earlier Provider throws, the
    // later ones are never called and the exception leaves get.
    return newInstance(upsellProvider.get(), hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), hdpLayoutStateBuilderProvider.get(), offMarketHdpWebViewEventHandlerProvider.get(), telemetryProvider.get(), claimedHomesManagerProvider.get(), hdpEventSharedDataFlowsProvider.get(), appCoroutineScopeProvider.get(), eventHandlerDelegateProvider.get(), hdpEventDebouncerProvider.get(), offMarketHdpAnalyticsProvider.get(), claimStatusProvider.get());
  }

  /**
   * Does no checks on its arguments. A null Provider passes through unnoticed and only fails when
   * get calls it.
   */
  public static OffMarketHdpViewModelV2_Factory create(Provider<UpsellProvider> upsellProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<OffMarketHdpLayoutStateBuilder> hdpLayoutStateBuilderProvider,
      Provider<OffMarketHdpWebViewEventHandler> offMarketHdpWebViewEventHandlerProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<ClaimHomeManagerInterface> claimedHomesManagerProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<OffMarketHdpEventHandlerDelegate> eventHandlerDelegateProvider,
      Provider<HdpEventDebouncer> hdpEventDebouncerProvider,
      Provider<OffMarketHdpAnalytics> offMarketHdpAnalyticsProvider,
      Provider<OffMarketClaimStatusProvider> claimStatusProvider) {
    return new OffMarketHdpViewModelV2_Factory(upsellProvider, hdpRepositoryProvider, mappableItemRepositoryProvider, hdpLayoutStateBuilderProvider, offMarketHdpWebViewEventHandlerProvider, telemetryProvider, claimedHomesManagerProvider, hdpEventSharedDataFlowsProvider, appCoroutineScopeProvider, eventHandlerDelegateProvider, hdpEventDebouncerProvider, offMarketHdpAnalyticsProvider, claimStatusProvider);
  }

  /**
   * Takes values that are already resolved and calls the constructor directly, with no Providers
   * involved. Because get delegates here, get and any direct caller build the view model with the
   * same argument order.
   */
  public static OffMarketHdpViewModelV2 newInstance(UpsellProvider upsellProvider,
      HdpRepository hdpRepository, MappableItemRepository mappableItemRepository,
      OffMarketHdpLayoutStateBuilder hdpLayoutStateBuilder,
      OffMarketHdpWebViewEventHandler offMarketHdpWebViewEventHandler, Telemetry telemetry,
      ClaimHomeManagerInterface claimedHomesManager,
      HdpEventSharedDataFlows hdpEventSharedDataFlows, CoroutineScope appCoroutineScope,
      OffMarketHdpEventHandlerDelegate eventHandlerDelegate,
      HdpEventDebouncer hdpEventDebouncer, OffMarketHdpAnalytics offMarketHdpAnalytics,
      OffMarketClaimStatusProvider claimStatusProvider) {
    // Arguments reach the view model constructor in the same thirteen-position order in which get
    // resolved them.
    return new OffMarketHdpViewModelV2(upsellProvider, hdpRepository, mappableItemRepository, hdpLayoutStateBuilder, offMarketHdpWebViewEventHandler, telemetry, claimedHomesManager, hdpEventSharedDataFlows, appCoroutineScope, eventHandlerDelegate, hdpEventDebouncer, offMarketHdpAnalytics, claimStatusProvider);
  }
}
