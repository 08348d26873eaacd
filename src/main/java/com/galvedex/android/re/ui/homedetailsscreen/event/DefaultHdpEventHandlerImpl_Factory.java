/*
 * Supplies DefaultHdpEventHandlerImpl instances from seventeen providers that cover repositories,
 * state managers, analytics use cases, push opt-in, coroutine dispatchers, hidden-home handling
 * and event-handling use cases. The constructor and create only store the providers. Each get call
 * resolves all seventeen in a fixed order and passes them to newInstance, which calls the
 * handler's constructor. Because nothing is resolved at construction time, building this factory
 * is cheap, and any failure inside a dependency appears only when a handler is first requested.
 * newInstance can also be called on its own with ready instances, and then no provider is
 * involved.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.buyingpower.pub.analytics.BuyingPowerAnalyticsIngress;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.event.tracker.OneTimeEventTracker;
import com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityAnalyticsStrategyUseCase;
import com.galvedex.android.hdp.analytics.AnalyticsDataResolver;
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.hdp.analytics.domain.usecase.HdpAnalyticsStrategyUseCase;
import com.galvedex.android.hdp.eventhandler.HdpUserEventHandlerUseCase;
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase;
import com.galvedex.android.hdp.favorites.FavoriteStateManager;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hiddenhomes.HideHomeManager;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.hdp.offeradvisor.domain.analytics.OfferAdvisorAnalyticsUseCase;
import com.galvedex.android.hiddenhomes.HiddenHomesUtil;
import com.galvedex.android.pushoptin.PushOptInManager;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHdpEventHandlerImpl_Factory implements Factory<DefaultHdpEventHandlerImpl> {
  /**
   * Resolved first in get, so an HdpRepository failure stops the call before any other dependency
   * is created.
   */
  private final Provider<HdpRepository> hdpRepositoryProvider;

  /**
   * Its value is passed to newInstance as the parameter named mappableItemsRepo.
   */
  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<FavoriteStateManager> favoriteStateManagerProvider;

  private final Provider<HideHomeManager> hideHomeManagerProvider;

  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  private final Provider<PropertyInfoBuilder> propertyInfoBuilderProvider;

  private final Provider<PushOptInManager> pushOptInManagerProvider;

  /**
   * Holds a CoroutineDispatcherProvider, which is itself a provider type. get resolves only this
   * outer provider, and the handler receives the CoroutineDispatcherProvider object through the
   * parameter named dispatchers.
   */
  private final Provider<CoroutineDispatcherProvider> dispatchersProvider;

  private final Provider<HiddenHomesUtil> hiddenHomesUtilProvider;

  /**
   * Holds a different type from hdpAnalyticsUseCaseProvider. Both are resolved and passed
   * separately, with the plain analytics use case fifth and the strategy use case tenth.
   */
  private final Provider<HdpAnalyticsStrategyUseCase> hdpAnalyticsStrategyUseCaseProvider;

  private final Provider<OneTimeEventTracker> oneTimeEventTrackerProvider;

  /**
   * A third analytics-related dependency, kept apart from the two HDP analytics providers and
   * passed in twelfth position.
   */
  private final Provider<BuyAbilityAnalyticsStrategyUseCase> buyAbilityAnalyticsStrategyUseCaseProvider;

  private final Provider<BuyingPowerAnalyticsIngress> buyingPowerAnalyticsIngressProvider;

  private final Provider<HdpUserEventHandlerUseCase> hdpUserEventHandlerUseCaseProvider;

  private final Provider<HdpViewModelEventUseCase> hdpViewModelEventUseCaseProvider;

  private final Provider<OfferAdvisorAnalyticsUseCase> offerAdvisorAnalyticsUseCaseProvider;

  /**
   * Resolved last in get, so it is only queried after all sixteen earlier providers have returned
   * without throwing.
   */
  private final Provider<AnalyticsDataResolver> analyticsDataResolverProvider;

  public DefaultHdpEventHandlerImpl_Factory(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider,
      Provider<PushOptInManager> pushOptInManagerProvider,
      Provider<CoroutineDispatcherProvider> dispatchersProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<HdpAnalyticsStrategyUseCase> hdpAnalyticsStrategyUseCaseProvider,
      Provider<OneTimeEventTracker> oneTimeEventTrackerProvider,
      Provider<BuyAbilityAnalyticsStrategyUseCase> buyAbilityAnalyticsStrategyUseCaseProvider,
      Provider<BuyingPowerAnalyticsIngress> buyingPowerAnalyticsIngressProvider,
      Provider<HdpUserEventHandlerUseCase> hdpUserEventHandlerUseCaseProvider,
      Provider<HdpViewModelEventUseCase> hdpViewModelEventUseCaseProvider,
      Provider<OfferAdvisorAnalyticsUseCase> offerAdvisorAnalyticsUseCaseProvider,
      Provider<AnalyticsDataResolver> analyticsDataResolverProvider) {
    // Logs entry through ReaperInternal with a fixed identifier and then only assigns fields. No
    // provider is called and none is checked for null, so problems with the wiring show up only
    // when get runs.
    ReaperInternal.logMethodEntry(1836408063768507478L);
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.favoriteStateManagerProvider = favoriteStateManagerProvider;
    this.hideHomeManagerProvider = hideHomeManagerProvider;
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
    this.propertyInfoBuilderProvider = propertyInfoBuilderProvider;
    this.pushOptInManagerProvider = pushOptInManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.hiddenHomesUtilProvider = hiddenHomesUtilProvider;
    this.hdpAnalyticsStrategyUseCaseProvider = hdpAnalyticsStrategyUseCaseProvider;
    this.oneTimeEventTrackerProvider = oneTimeEventTrackerProvider;
    this.buyAbilityAnalyticsStrategyUseCaseProvider = buyAbilityAnalyticsStrategyUseCaseProvider;
    this.buyingPowerAnalyticsIngressProvider = buyingPowerAnalyticsIngressProvider;
    this.hdpUserEventHandlerUseCaseProvider = hdpUserEventHandlerUseCaseProvider;
    this.hdpViewModelEventUseCaseProvider = hdpViewModelEventUseCaseProvider;
    this.offerAdvisorAnalyticsUseCaseProvider = offerAdvisorAnalyticsUseCaseProvider;
    this.analyticsDataResolverProvider = analyticsDataResolverProvider;
  }

  @Override
  public DefaultHdpEventHandlerImpl get() {
    // Runs every time a handler is needed and never caches. It calls each provider's get once,
    // following the field order from hdpRepositoryProvider through analyticsDataResolverProvider,
    // and builds a new DefaultHdpEventHandlerImpl. Providers bound as singletons return the same
    // object across calls, while unscoped ones create new objects, so two handlers can share some
    // dependencies and not others. If any provider throws, the providers after it are skipped and
    // the exception reaches the caller.
    return newInstance(hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), favoriteStateManagerProvider.get(), hideHomeManagerProvider.get(), hdpAnalyticsUseCaseProvider.get(), propertyInfoBuilderProvider.get(), pushOptInManagerProvider.get(), dispatchersProvider.get(), hiddenHomesUtilProvider.get(), hdpAnalyticsStrategyUseCaseProvider.get(), oneTimeEventTrackerProvider.get(), buyAbilityAnalyticsStrategyUseCaseProvider.get(), buyingPowerAnalyticsIngressProvider.get(), hdpUserEventHandlerUseCaseProvider.get(), hdpViewModelEventUseCaseProvider.get(), offerAdvisorAnalyticsUseCaseProvider.get(), analyticsDataResolverProvider.get());
  }

  public static DefaultHdpEventHandlerImpl_Factory create(
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider,
      Provider<PushOptInManager> pushOptInManagerProvider,
      Provider<CoroutineDispatcherProvider> dispatchersProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<HdpAnalyticsStrategyUseCase> hdpAnalyticsStrategyUseCaseProvider,
      Provider<OneTimeEventTracker> oneTimeEventTrackerProvider,
      Provider<BuyAbilityAnalyticsStrategyUseCase> buyAbilityAnalyticsStrategyUseCaseProvider,
      Provider<BuyingPowerAnalyticsIngress> buyingPowerAnalyticsIngressProvider,
      Provider<HdpUserEventHandlerUseCase> hdpUserEventHandlerUseCaseProvider,
      Provider<HdpViewModelEventUseCase> hdpViewModelEventUseCaseProvider,
      Provider<OfferAdvisorAnalyticsUseCase> offerAdvisorAnalyticsUseCaseProvider,
      Provider<AnalyticsDataResolver> analyticsDataResolverProvider) {
    // Forwards to the constructor with the same seventeen providers in the same order, so calling
    // it has exactly the same effect as using new, including the entry log.
    return new DefaultHdpEventHandlerImpl_Factory(hdpRepositoryProvider, mappableItemRepositoryProvider, favoriteStateManagerProvider, hideHomeManagerProvider, hdpAnalyticsUseCaseProvider, propertyInfoBuilderProvider, pushOptInManagerProvider, dispatchersProvider, hiddenHomesUtilProvider, hdpAnalyticsStrategyUseCaseProvider, oneTimeEventTrackerProvider, buyAbilityAnalyticsStrategyUseCaseProvider, buyingPowerAnalyticsIngressProvider, hdpUserEventHandlerUseCaseProvider, hdpViewModelEventUseCaseProvider, offerAdvisorAnalyticsUseCaseProvider, analyticsDataResolverProvider);
  }

  /**
   * Builds a handler straight from already-resolved dependencies without ReaperInternal logging.
   * The parameter order has to match the handler constructor, because get depends on this order
   * when it forwards values.
   */
  public static DefaultHdpEventHandlerImpl newInstance(HdpRepository hdpRepository,
      MappableItemRepository mappableItemsRepo, FavoriteStateManager favoriteStateManager,
      HideHomeManager hideHomeManager, HdpAnalyticsUseCase hdpAnalyticsUseCase,
      PropertyInfoBuilder propertyInfoBuilder, PushOptInManager pushOptInManager,
      CoroutineDispatcherProvider dispatchers, HiddenHomesUtil hiddenHomesUtil,
      HdpAnalyticsStrategyUseCase hdpAnalyticsStrategyUseCase,
      OneTimeEventTracker oneTimeEventTracker,
      BuyAbilityAnalyticsStrategyUseCase buyAbilityAnalyticsStrategyUseCase,
      BuyingPowerAnalyticsIngress buyingPowerAnalyticsIngress,
      HdpUserEventHandlerUseCase hdpUserEventHandlerUseCase,
      HdpViewModelEventUseCase hdpViewModelEventUseCase,
      OfferAdvisorAnalyticsUseCase offerAdvisorAnalyticsUseCase,
      AnalyticsDataResolver analyticsDataResolver) {
    // Passes every argument through unchanged, with no checks and no defaults.
    return new DefaultHdpEventHandlerImpl(hdpRepository, mappableItemsRepo, favoriteStateManager, hideHomeManager, hdpAnalyticsUseCase, propertyInfoBuilder, pushOptInManager, dispatchers, hiddenHomesUtil, hdpAnalyticsStrategyUseCase, oneTimeEventTracker, buyAbilityAnalyticsStrategyUseCase, buyingPowerAnalyticsIngress, hdpUserEventHandlerUseCase, hdpViewModelEventUseCase, offerAdvisorAnalyticsUseCase, analyticsDataResolver);
  }
}
