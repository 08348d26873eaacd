/*
 * Supplies DefaultHdpWebViewEventHandlerImpl instances from nine providers, which include
 * repository, favorites, shared event data flows, analytics, coroutine dispatchers and tour
 * contact form dependencies. The providers are stored at construction and only resolved in get,
 * which passes their values to newInstance in declaration order. UAWebViewEventTrackerUseCaseFactory
 * is a factory object itself, so the handler receives the factory and builds a tracker per event.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.hdp.favorites.FavoriteStateManager;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows;
import com.galvedex.android.hdp.webview.ui.usecase.HdpAddToCalendarUseCase;
import com.galvedex.android.hdp.webview.domain.UAWebViewEventTrackerUseCaseFactory;
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHdpWebViewEventHandlerImpl_Factory implements Factory<DefaultHdpWebViewEventHandlerImpl> {
  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<FavoriteStateManager> favoriteStateManagerProvider;

  /**
   * Its HdpEventSharedDataFlows value is handed over as a single object, so any handlers that
   * receive the same instance share it, which depends on how this provider is bound.
   */
  private final Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider;

  /**
   * get hands over the HdpAddToCalendarUseCase the handler calls.
   */
  private final Provider<HdpAddToCalendarUseCase> hdpAddToCalendarUseCaseFactoryProvider;

  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  /**
   * Like the calendar factory, this provider yields a factory object and not a finished tracker
   * use case.
   */
  private final Provider<UAWebViewEventTrackerUseCaseFactory> uaWebViewEventTrackerUseCaseFactoryProvider;

  private final Provider<CoroutineDispatcherProvider> dispatchersProvider;

  /**
   * Resolved last, so a failure in any earlier provider means this one is never queried for that
   * call.
   */
  private final Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider;

  public DefaultHdpWebViewEventHandlerImpl_Factory(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<HdpAddToCalendarUseCase> hdpAddToCalendarUseCaseFactoryProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<UAWebViewEventTrackerUseCaseFactory> uaWebViewEventTrackerUseCaseFactoryProvider,
      Provider<CoroutineDispatcherProvider> dispatchersProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider) {
    // Logs entry through ReaperInternal with a fixed identifier. After that it only assigns the
    // nine fields, so construction never triggers any dependency creation.
    ReaperInternal.logMethodEntry(-7429705776960966250L);
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.favoriteStateManagerProvider = favoriteStateManagerProvider;
    this.hdpEventSharedDataFlowsProvider = hdpEventSharedDataFlowsProvider;
    this.hdpAddToCalendarUseCaseFactoryProvider = hdpAddToCalendarUseCaseFactoryProvider;
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
    this.uaWebViewEventTrackerUseCaseFactoryProvider = uaWebViewEventTrackerUseCaseFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.tourContactFormRenderDataApiProvider = tourContactFormRenderDataApiProvider;
  }

  @Override
  public DefaultHdpWebViewEventHandlerImpl get() {
    // Builds a new handler on every call. It resolves the nine providers left to right, from
    // hdpRepositoryProvider to tourContactFormRenderDataApiProvider, and stops at the first one
    // that throws.
    return newInstance(hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), favoriteStateManagerProvider.get(), hdpEventSharedDataFlowsProvider.get(), hdpAddToCalendarUseCaseFactoryProvider.get(), hdpAnalyticsUseCaseProvider.get(), uaWebViewEventTrackerUseCaseFactoryProvider.get(), dispatchersProvider.get(), tourContactFormRenderDataApiProvider.get());
  }

  public static DefaultHdpWebViewEventHandlerImpl_Factory create(
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<HdpAddToCalendarUseCase> hdpAddToCalendarUseCaseFactoryProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<UAWebViewEventTrackerUseCaseFactory> uaWebViewEventTrackerUseCaseFactoryProvider,
      Provider<CoroutineDispatcherProvider> dispatchersProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider) {
    // Works the same as the constructor, including the entry log, and it keeps the provider order
    // the same.
    return new DefaultHdpWebViewEventHandlerImpl_Factory(hdpRepositoryProvider, mappableItemRepositoryProvider, favoriteStateManagerProvider, hdpEventSharedDataFlowsProvider, hdpAddToCalendarUseCaseFactoryProvider, hdpAnalyticsUseCaseProvider, uaWebViewEventTrackerUseCaseFactoryProvider, dispatchersProvider, tourContactFormRenderDataApiProvider);
  }

  /**
   * The parameter names mappableItemsRepo and dispatchers differ from the field names, but only
   * position and type connect them. This path builds the handler directly, without providers or
   * logging.
   */
  public static DefaultHdpWebViewEventHandlerImpl newInstance(HdpRepository hdpRepository,
      MappableItemRepository mappableItemsRepo, FavoriteStateManager favoriteStateManager,
      HdpEventSharedDataFlows hdpEventSharedDataFlows,
      HdpAddToCalendarUseCase hdpAddToCalendarUseCaseFactory,
      HdpAnalyticsUseCase hdpAnalyticsUseCase,
      UAWebViewEventTrackerUseCaseFactory uaWebViewEventTrackerUseCaseFactory,
      CoroutineDispatcherProvider dispatchers,
      TourContactFormRenderDataApi tourContactFormRenderDataApi) {
    return new DefaultHdpWebViewEventHandlerImpl(hdpRepository, mappableItemsRepo, favoriteStateManager, hdpEventSharedDataFlows, hdpAddToCalendarUseCaseFactory, hdpAnalyticsUseCase, uaWebViewEventTrackerUseCaseFactory, dispatchers, tourContactFormRenderDataApi);
  }
}
