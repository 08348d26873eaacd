/*
 * Produces HdpComposeViewModelFactory objects for a given HdpComposeActivity. The caller supplies
 * the activity at get time, while the sixteen other dependencies come from providers stored at
 * construction. get resolves every provider on each call, in a fixed order, and passes the values
 * plus the activity to newInstance, which calls the constructor. Unlike
 * Tangle_PreQualificationFragmentInjector_Factory, this class implements no Factory interface,
 * because its get needs an argument.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.hdp.error.reporting.HdpErrorReporterUseCase;
import com.galvedex.android.hdp.favorites.FavoriteStateManager;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider;
import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType;
import com.galvedex.android.hiddenhomes.HideHomeManager;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.hdp.telemetry.usecase.HdpTelemetryUseCase;
import com.galvedex.android.hdpentry.HdpVariantConverter;
import com.galvedex.android.hdpentry.usecase.HdpSupportedVariantsUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher;
import com.galvedex.android.re.ui.homedetailsscreen.repository.LoginStateRepository;
import com.galvedex.android.rentals.analytics.RentalDetailPageViewTracker;
import com.galvedex.android.screen.content.state.builder.HdpScreenContentStateBuilder;
import com.galvedex.android.zim.share.sheet.util.ZSSRedirectToConversationAction;

import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Holds only providers, never resolved values, so one instance can serve many activities.
 */
public final class HdpComposeViewModelFactory_Factory {
  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<FavoriteStateManager> favoriteStateManagerProvider;

  private final Provider<HideHomeManager> hideHomeManagerProvider;

  /**
   * The type is the concrete HdpEventSharedDataFlowsImpl, so the view-model factory receives the
   * implementation class rather than an interface.
   */
  private final Provider<HdpEventSharedDataFlowsImpl> hdpEventSharedDataFlowsProvider;

  private final Provider<HdpVariantConverter> hdpVariantConverterProvider;

  /**
   * Keys are Class objects of HdpLayoutType subtypes. Lookups therefore go by layout class, and
   * the map holds at most one HdpScreenProvider per class.
   */
  private final Provider<Map<Class<? extends HdpLayoutType>, HdpScreenProvider>> hdpScreenProvidersProvider;

  private final Provider<HdpScreenContentStateBuilder> hdpScreenContentStateBuilderProvider;

  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  private final Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider;

  private final Provider<HdpErrorReporterUseCase> hdpErrorReporterUseCaseProvider;

  private final Provider<HdpSupportedVariantsUseCase> hdpSupportedVariantsUseCaseProvider;

  /**
   * Set values gather every bound HdpDetailsFetcher or RentalDetailPageViewTracker. An empty set
   * is a valid value, and entries that are equal collapse to one.
   */
  private final Provider<Set<HdpDetailsFetcher>> detailFetchersProvider;

  private final Provider<Set<RentalDetailPageViewTracker>> viewTrackersProvider;

  private final Provider<ZSSRedirectToConversationAction> zssRedirectToConversationActionProvider;

  /**
   * The last dependency, and last in every parameter list. Keeping the same order across the
   * constructor, create, get and newInstance is what keeps the four in step.
   */
  private final Provider<LoginStateRepository> loginStateRepositoryProvider;

  /**
   * Only stores references and calls no provider, so constructing this class creates none of the
   * sixteen dependencies.
   */
  public HdpComposeViewModelFactory_Factory(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<HdpEventSharedDataFlowsImpl> hdpEventSharedDataFlowsProvider,
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<Map<Class<? extends HdpLayoutType>, HdpScreenProvider>> hdpScreenProvidersProvider,
      Provider<HdpScreenContentStateBuilder> hdpScreenContentStateBuilderProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<HdpErrorReporterUseCase> hdpErrorReporterUseCaseProvider,
      Provider<HdpSupportedVariantsUseCase> hdpSupportedVariantsUseCaseProvider,
      Provider<Set<HdpDetailsFetcher>> detailFetchersProvider,
      Provider<Set<RentalDetailPageViewTracker>> viewTrackersProvider,
      Provider<ZSSRedirectToConversationAction> zssRedirectToConversationActionProvider,
      Provider<LoginStateRepository> loginStateRepositoryProvider) {
    ReaperInternal.logMethodEntry(-3460312830566318157L);
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.favoriteStateManagerProvider = favoriteStateManagerProvider;
    this.hideHomeManagerProvider = hideHomeManagerProvider;
    this.hdpEventSharedDataFlowsProvider = hdpEventSharedDataFlowsProvider;
    this.hdpVariantConverterProvider = hdpVariantConverterProvider;
    this.hdpScreenProvidersProvider = hdpScreenProvidersProvider;
    this.hdpScreenContentStateBuilderProvider = hdpScreenContentStateBuilderProvider;
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
    this.hdpTelemetryUseCaseProvider = hdpTelemetryUseCaseProvider;
    this.hdpErrorReporterUseCaseProvider = hdpErrorReporterUseCaseProvider;
    this.hdpSupportedVariantsUseCaseProvider = hdpSupportedVariantsUseCaseProvider;
    this.detailFetchersProvider = detailFetchersProvider;
    this.viewTrackersProvider = viewTrackersProvider;
    this.zssRedirectToConversationActionProvider = zssRedirectToConversationActionProvider;
    this.loginStateRepositoryProvider = loginStateRepositoryProvider;
  }

  /**
   * Each call resolves all sixteen providers again, left to right in argument order; whether
   * repeated calls share objects depends on each provider's binding. The activity is not checked
   * for null and is passed straight through.
   */
  public HdpComposeViewModelFactory get(HdpComposeActivity activity) {
    // For example, if hdpRepositoryProvider throws, none of the later providers is called and no
    // factory is built.
    return newInstance(activity, hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), favoriteStateManagerProvider.get(), hideHomeManagerProvider.get(), hdpEventSharedDataFlowsProvider.get(), hdpVariantConverterProvider.get(), hdpScreenProvidersProvider.get(), hdpScreenContentStateBuilderProvider.get(), hdpAnalyticsUseCaseProvider.get(), hdpTelemetryUseCaseProvider.get(), hdpErrorReporterUseCaseProvider.get(), hdpSupportedVariantsUseCaseProvider.get(), detailFetchersProvider.get(), viewTrackersProvider.get(), zssRedirectToConversationActionProvider.get(), loginStateRepositoryProvider.get());
  }

  /**
   * Only forwards to the constructor. No two providers share a type here, so passing them in the
   * wrong order would fail to compile.
   */
  public static HdpComposeViewModelFactory_Factory create(
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<HdpEventSharedDataFlowsImpl> hdpEventSharedDataFlowsProvider,
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<Map<Class<? extends HdpLayoutType>, HdpScreenProvider>> hdpScreenProvidersProvider,
      Provider<HdpScreenContentStateBuilder> hdpScreenContentStateBuilderProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<HdpErrorReporterUseCase> hdpErrorReporterUseCaseProvider,
      Provider<HdpSupportedVariantsUseCase> hdpSupportedVariantsUseCaseProvider,
      Provider<Set<HdpDetailsFetcher>> detailFetchersProvider,
      Provider<Set<RentalDetailPageViewTracker>> viewTrackersProvider,
      Provider<ZSSRedirectToConversationAction> zssRedirectToConversationActionProvider,
      Provider<LoginStateRepository> loginStateRepositoryProvider) {
    return new HdpComposeViewModelFactory_Factory(hdpRepositoryProvider, mappableItemRepositoryProvider, favoriteStateManagerProvider, hideHomeManagerProvider, hdpEventSharedDataFlowsProvider, hdpVariantConverterProvider, hdpScreenProvidersProvider, hdpScreenContentStateBuilderProvider, hdpAnalyticsUseCaseProvider, hdpTelemetryUseCaseProvider, hdpErrorReporterUseCaseProvider, hdpSupportedVariantsUseCaseProvider, detailFetchersProvider, viewTrackersProvider, zssRedirectToConversationActionProvider, loginStateRepositoryProvider);
  }

  /**
   * Calls the constructor without any providers. The argument order mirrors the
   * HdpComposeViewModelFactory constructor, with the activity first.
   */
  public static HdpComposeViewModelFactory newInstance(HdpComposeActivity activity,
      HdpRepository hdpRepository, MappableItemRepository mappableItemRepository,
      FavoriteStateManager favoriteStateManager, HideHomeManager hideHomeManager,
      HdpEventSharedDataFlowsImpl hdpEventSharedDataFlows, HdpVariantConverter hdpVariantConverter,
      Map<Class<? extends HdpLayoutType>, HdpScreenProvider> hdpScreenProviders,
      HdpScreenContentStateBuilder hdpScreenContentStateBuilder,
      HdpAnalyticsUseCase hdpAnalyticsUseCase, HdpTelemetryUseCase hdpTelemetryUseCase,
      HdpErrorReporterUseCase hdpErrorReporterUseCase,
      HdpSupportedVariantsUseCase hdpSupportedVariantsUseCase, Set<HdpDetailsFetcher> detailFetchers,
      Set<RentalDetailPageViewTracker> viewTrackers,
      ZSSRedirectToConversationAction zssRedirectToConversationAction,
      LoginStateRepository loginStateRepository) {
    // Creates a new HdpComposeViewModelFactory on every call. This class caches nothing, so two
    // get calls for the same activity yield two distinct objects.
    return new HdpComposeViewModelFactory(activity, hdpRepository, mappableItemRepository, favoriteStateManager, hideHomeManager, hdpEventSharedDataFlows, hdpVariantConverter, hdpScreenProviders, hdpScreenContentStateBuilder, hdpAnalyticsUseCase, hdpTelemetryUseCase, hdpErrorReporterUseCase, hdpSupportedVariantsUseCase, detailFetchers, viewTrackers, zssRedirectToConversationAction, loginStateRepository);
  }
}
