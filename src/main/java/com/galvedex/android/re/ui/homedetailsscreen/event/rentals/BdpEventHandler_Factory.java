/*
 * Assembles a BdpEventHandler from fourteen injected dependencies plus a media module list
 * supplied on each call. create only captures the providers. get(mediaModules) then resolves every
 * provider at call time and hands the results to newInstance, with the caller's list placed among
 * them; newInstance calls the handler's fifteen-parameter constructor.
 * BdpEventHandler_Factory_Impl wraps one instance of this class so that injection sites see only a
 * create(List) method and never touch the providers.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.bdp.analytics.BdpAnalyticsStrategyUseCase;
import com.galvedex.android.bdp.analytics.BdpAnalyticsUseCase;
import com.galvedex.android.bdp.analytics.BuildingInfoLiteBuilder;
import com.galvedex.android.bdp.telemetry.BdpTelemetryEventHandler;
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.LegacyBdpHomeInfoBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpSaveUseCase;
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository;
import com.galvedex.android.rentalhdp.eventhandler.DefaultRentalEventHandler;
import com.galvedex.android.ui.base.ImageResolution;

import dagger.internal.Provider;

import java.util.List;

/**
 * Does not implement Factory<BdpEventHandler> because the page's media module list is known only at
 * the call site. get takes that list as an argument, while the other fourteen dependencies come
 * from providers.
 */
public final class BdpEventHandler_Factory {
  /**
   * Every field holds a provider rather than a resolved value, so each get call asks the provider
   * again instead of reusing an earlier result.
   */
  private final Provider<DefaultRentalEventHandler> defaultRentalEventHandlerProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  /**
   * This field's type is LegacyBdpHomeInfoBuilder even though its name leaves out the Legacy
   * prefix, so search by type when tracing where it comes from.
   */
  private final Provider<LegacyBdpHomeInfoBuilder> bdpHomeInfoBuilderProvider;

  private final Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider;

  private final Provider<BdpTelemetryEventHandler> bdpTelemetryEventHandlerProvider;

  private final Provider<BdpSaveUseCase> bdpSaveUseCaseProvider;

  private final Provider<BuildingInfoLiteBuilder> buildingInfoLiteBuilderProvider;

  private final Provider<BdpAnalyticsStrategyUseCase> bdpAnalyticsStrategyUseCaseProvider;

  private final Provider<UdpUpdateManager> udpUpdateManagerProvider;

  private final Provider<HdpViewModelEventUseCase> hdpViewModelEventUseCaseProvider;

  private final Provider<ImageResolution> imageResolutionProvider;

  /**
   * This supplies a CoroutineDispatcherProvider, which is itself the object the handler receives.
   * get passes it through unchanged as the dispatcher argument.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<RentalContactFormRepository> contactFormRepositoryProvider;

  /**
   * Private, so instances come only from create. Providers are stored here but not invoked, so a
   * provider that fails will only surface when get runs.
   */
  private BdpEventHandler_Factory(Provider<DefaultRentalEventHandler> defaultRentalEventHandlerProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<LegacyBdpHomeInfoBuilder> bdpHomeInfoBuilderProvider,
      Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider,
      Provider<BdpTelemetryEventHandler> bdpTelemetryEventHandlerProvider,
      Provider<BdpSaveUseCase> bdpSaveUseCaseProvider,
      Provider<BuildingInfoLiteBuilder> buildingInfoLiteBuilderProvider,
      Provider<BdpAnalyticsStrategyUseCase> bdpAnalyticsStrategyUseCaseProvider,
      Provider<UdpUpdateManager> udpUpdateManagerProvider,
      Provider<HdpViewModelEventUseCase> hdpViewModelEventUseCaseProvider,
      Provider<ImageResolution> imageResolutionProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<RentalContactFormRepository> contactFormRepositoryProvider) {
    ReaperInternal.logMethodEntry(-6643397541446696971L);
    this.defaultRentalEventHandlerProvider = defaultRentalEventHandlerProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.bdpHomeInfoBuilderProvider = bdpHomeInfoBuilderProvider;
    this.bdpAnalyticsUseCaseProvider = bdpAnalyticsUseCaseProvider;
    this.bdpTelemetryEventHandlerProvider = bdpTelemetryEventHandlerProvider;
    this.bdpSaveUseCaseProvider = bdpSaveUseCaseProvider;
    this.buildingInfoLiteBuilderProvider = buildingInfoLiteBuilderProvider;
    this.bdpAnalyticsStrategyUseCaseProvider = bdpAnalyticsStrategyUseCaseProvider;
    this.udpUpdateManagerProvider = udpUpdateManagerProvider;
    this.hdpViewModelEventUseCaseProvider = hdpViewModelEventUseCaseProvider;
    this.imageResolutionProvider = imageResolutionProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.contactFormRepositoryProvider = contactFormRepositoryProvider;
  }

  /**
   * mediaModules is passed through exactly as the caller gave it, with no copy and no check in
   * this class, so an empty or null list reaches the handler unchanged.
   */
  public BdpEventHandler get(List<? extends HdpModuleType> mediaModules) {
    // mediaModules goes in thirteenth place, between the image resolution and the dispatcher,
    // to match the handler's constructor. If that constructor's parameters move, this call and
    // newInstance must move with them.
    return newInstance(defaultRentalEventHandlerProvider.get(), hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), bdpHomeInfoBuilderProvider.get(), bdpAnalyticsUseCaseProvider.get(), bdpTelemetryEventHandlerProvider.get(), bdpSaveUseCaseProvider.get(), buildingInfoLiteBuilderProvider.get(), bdpAnalyticsStrategyUseCaseProvider.get(), udpUpdateManagerProvider.get(), hdpViewModelEventUseCaseProvider.get(), imageResolutionProvider.get(), mediaModules, dispatcherProvider.get(), contactFormRepositoryProvider.get());
  }

  /**
   * Each of the fourteen providers has a distinct generic type. Passing two of them in the wrong
   * order therefore fails to compile instead of silently swapping dependencies.
   */
  public static BdpEventHandler_Factory create(
      Provider<DefaultRentalEventHandler> defaultRentalEventHandlerProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<LegacyBdpHomeInfoBuilder> bdpHomeInfoBuilderProvider,
      Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider,
      Provider<BdpTelemetryEventHandler> bdpTelemetryEventHandlerProvider,
      Provider<BdpSaveUseCase> bdpSaveUseCaseProvider,
      Provider<BuildingInfoLiteBuilder> buildingInfoLiteBuilderProvider,
      Provider<BdpAnalyticsStrategyUseCase> bdpAnalyticsStrategyUseCaseProvider,
      Provider<UdpUpdateManager> udpUpdateManagerProvider,
      Provider<HdpViewModelEventUseCase> hdpViewModelEventUseCaseProvider,
      Provider<ImageResolution> imageResolutionProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<RentalContactFormRepository> contactFormRepositoryProvider) {
    return new BdpEventHandler_Factory(defaultRentalEventHandlerProvider, hdpRepositoryProvider, mappableItemRepositoryProvider, bdpHomeInfoBuilderProvider, bdpAnalyticsUseCaseProvider, bdpTelemetryEventHandlerProvider, bdpSaveUseCaseProvider, buildingInfoLiteBuilderProvider, bdpAnalyticsStrategyUseCaseProvider, udpUpdateManagerProvider, hdpViewModelEventUseCaseProvider, imageResolutionProvider, dispatcherProvider, contactFormRepositoryProvider);
  }

  /**
   * Takes already-resolved values, with the media list in thirteenth place, for callers that hold
   * every dependency directly. Here too the parameter types all differ, so a misordered call will
   * not compile.
   */
  public static BdpEventHandler newInstance(DefaultRentalEventHandler defaultRentalEventHandler,
      HdpRepository hdpRepository, MappableItemRepository mappableItemRepository,
      LegacyBdpHomeInfoBuilder bdpHomeInfoBuilder, BdpAnalyticsUseCase bdpAnalyticsUseCase,
      BdpTelemetryEventHandler bdpTelemetryEventHandler, BdpSaveUseCase bdpSaveUseCase,
      BuildingInfoLiteBuilder buildingInfoLiteBuilder,
      BdpAnalyticsStrategyUseCase bdpAnalyticsStrategyUseCase, UdpUpdateManager udpUpdateManager,
      HdpViewModelEventUseCase hdpViewModelEventUseCase, ImageResolution imageResolution,
      List<? extends HdpModuleType> mediaModules, CoroutineDispatcherProvider dispatcher,
      RentalContactFormRepository contactFormRepository) {
    return new BdpEventHandler(defaultRentalEventHandler, hdpRepository, mappableItemRepository, bdpHomeInfoBuilder, bdpAnalyticsUseCase, bdpTelemetryEventHandler, bdpSaveUseCase, buildingInfoLiteBuilder, bdpAnalyticsStrategyUseCase, udpUpdateManager, hdpViewModelEventUseCase, imageResolution, mediaModules, dispatcher, contactFormRepository);
  }
}
