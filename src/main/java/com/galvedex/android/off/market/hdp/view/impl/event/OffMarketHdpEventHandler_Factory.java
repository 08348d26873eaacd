/*
 * Builds OffMarketHdpEventHandler instances under Dagger's Factory contract from twenty-eight
 * Provider handles, one for each constructor argument of the handler. A caller gets the factory
 * through create, which only stores the providers and resolves none of them. Each later call to
 * get then asks every provider for its value in a fixed order and passes the results to
 * newInstance, which calls the handler's constructor. newInstance can also be called on its own
 * with objects that are already built, which skips the providers entirely. Between calls the
 * factory holds no handler and no resolved dependency, only its final provider fields.
 */
package com.galvedex.android.off.market.hdp.view.impl.event;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.hdp.mapcard.StreetViewNavigationUseCase;
import com.galvedex.android.hdp.mapcard.navigation.HdpMapNavigationUseCase;
import com.galvedex.android.hdp.media.gallery.usecase.LaunchFullscreenGalleryUseCase;
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShareUseCase;
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.MisoQuestionnaireNavigationUseCase;
import com.galvedex.android.off.market.hdp.analytics.pub.OffMarketHdpAnalytics;
import com.galvedex.android.off.market.hdp.android.pub.navigation.HdpToolbarBackPressedUseCase;
import com.galvedex.android.off.market.hdp.android.pub.navigation.HdpToolbarHomeTrackerClickedUseCase;
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager;
import com.galvedex.android.off.market.hdp.view.impl.analytics.PropertyInfoProvider;
import com.galvedex.android.off.market.hdp.view.impl.statebuilder.OffMarketCtaButtonBarStateBuilder;
import com.galvedex.android.off.market.hdp.view.impl.stickyfooter.DualCtaNavigator;
import com.galvedex.android.off.market.hdp.view.impl.usecase.HdpToolbarAddMoreClaimedHomesUseCase;
import com.galvedex.android.off.market.hdp.view.impl.usecase.HdpToolbarDeleteClaimHomeUseCase;
import com.galvedex.android.off.market.hdp.view.impl.usecase.OnEditHomeFactsUseCase;
import com.galvedex.android.off.market.hdp.view.impl.usecase.ToolbarReportProblemUseCase;
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShowPropertyTagsUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnDeleteFavoriteHomeUseCaseFactory;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnFavoriteHomeUseCaseFactory;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The class holds providers rather than values, so building the factory never forces a dependency
 * into existence before get runs. It is final and its constructor is private, so create is the
 * only way code outside the class can get an instance.
 */
public final class OffMarketHdpEventHandler_Factory implements Factory<OffMarketHdpEventHandler> {
  /**
   * Each provider field is final and assigned once, in the constructor. Each one is a lazy handle
   * whose get is called once for every handler built. Whether get returns the same object every
   * time is decided by the provider itself, not by this class.
   */
  private final Provider<ActivityProvider> activityProvider;

  /**
   * Supplies the object passed to the handler as appCoroutineScope. The declared type is plain
   * CoroutineScope, so the binding behind this provider decides which scope the handler runs its
   * work in.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider;

  private final Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider;

  private final Provider<HdpMapNavigationUseCase> hdpMapNavigationUseCaseProvider;

  private final Provider<LaunchFullscreenGalleryUseCase> launchFullscreenGalleryUseCaseProvider;

  private final Provider<StreetViewNavigationUseCase> streetViewNavigationUseCaseProvider;

  private final Provider<ToolbarReportProblemUseCase> toolbarReportProblemUseCaseProvider;

  private final Provider<HdpShareUseCase> hdpShareUseCaseProvider;

  /**
   * Yields a factory object rather than a use case, so the handler receives something it can ask
   * for favorite-home use cases later. The delete-favorite provider two fields below works the
   * same way.
   */
  private final Provider<OnFavoriteHomeUseCaseFactory> onFavoriteHomeUseCaseFactoryProvider;

  private final Provider<OnDeleteFavoriteHomeUseCaseFactory> onDeleteFavoriteHomeUseCaseFactoryProvider;

  /**
   * The field name starts with "on" but the type it wraps does not. The create and newInstance
   * parameters for this position use the same "on" spelling, which helps when matching positions
   * by name.
   */
  private final Provider<HdpToolbarBackPressedUseCase> onHdpToolbarBackPressedUseCaseProvider;

  private final Provider<OnEditHomeFactsUseCase> onEditHomeFactsUseCaseProvider;

  private final Provider<HdpToolbarDeleteClaimHomeUseCase> hdpToolbarDeleteClaimHomeUseCaseProvider;

  private final Provider<HdpToolbarAddMoreClaimedHomesUseCase> hdpToolbarAddMoreClaimedHomesUseCaseProvider;

  private final Provider<HdpToolbarHomeTrackerClickedUseCase> hdpToolbarHomeTrackerClickedUseCaseProvider;

  private final Provider<HdpShowPropertyTagsUseCase> hdpShowPropertyTagsUseCaseProvider;

  private final Provider<OffMarketHdpAnalytics> offMarketHdpAnalyticsProvider;

  private final Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider;

  /**
   * Both this field and the type it wraps carry Provider in their names. Calling get here returns
   * a CoroutineDispatcherProvider object, and that object, not a dispatcher, is what the handler
   * receives.
   */
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * Named featureFlagManagerProvider but typed as a provider of OffMarketHdpFeatureManager.
   * newInstance receives its value under the name featureFlagManager.
   */
  private final Provider<OffMarketHdpFeatureManager> featureFlagManagerProvider;

  private final Provider<OffMarketCtaButtonBarStateBuilder> offMarketCtaButtonBarStateBuilderProvider;

  private final Provider<MisoQuestionnaireNavigationUseCase> misoQuestionnaireNavigationUseCaseProvider;

  private final Provider<DualCtaNavigator> dualCtaNavigatorProvider;

  /**
   * As with the dispatcher field, get on this provider returns a PropertyInfoProvider object, and
   * that object is what newInstance hands to the handler.
   */
  private final Provider<PropertyInfoProvider> propertyInfoProvider;

  private final Provider<ClaimHomeManagerInterface> claimHomeManagerProvider;

  private final Provider<OwnerDashboardNavigationUseCase> ownerDashboardNavigationUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so instances come only from create. Each parameter is copied straight into the field
   * of the same position with no null check. A null provider is therefore only noticed when get
   * calls it and a NullPointerException is thrown.
   */
  private OffMarketHdpEventHandler_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider,
      Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider,
      Provider<HdpMapNavigationUseCase> hdpMapNavigationUseCaseProvider,
      Provider<LaunchFullscreenGalleryUseCase> launchFullscreenGalleryUseCaseProvider,
      Provider<StreetViewNavigationUseCase> streetViewNavigationUseCaseProvider,
      Provider<ToolbarReportProblemUseCase> toolbarReportProblemUseCaseProvider,
      Provider<HdpShareUseCase> hdpShareUseCaseProvider,
      Provider<OnFavoriteHomeUseCaseFactory> onFavoriteHomeUseCaseFactoryProvider,
      Provider<OnDeleteFavoriteHomeUseCaseFactory> onDeleteFavoriteHomeUseCaseFactoryProvider,
      Provider<HdpToolbarBackPressedUseCase> onHdpToolbarBackPressedUseCaseProvider,
      Provider<OnEditHomeFactsUseCase> onEditHomeFactsUseCaseProvider,
      Provider<HdpToolbarDeleteClaimHomeUseCase> hdpToolbarDeleteClaimHomeUseCaseProvider,
      Provider<HdpToolbarAddMoreClaimedHomesUseCase> hdpToolbarAddMoreClaimedHomesUseCaseProvider,
      Provider<HdpToolbarHomeTrackerClickedUseCase> hdpToolbarHomeTrackerClickedUseCaseProvider,
      Provider<HdpShowPropertyTagsUseCase> hdpShowPropertyTagsUseCaseProvider,
      Provider<OffMarketHdpAnalytics> offMarketHdpAnalyticsProvider,
      Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<OffMarketHdpFeatureManager> featureFlagManagerProvider,
      Provider<OffMarketCtaButtonBarStateBuilder> offMarketCtaButtonBarStateBuilderProvider,
      Provider<MisoQuestionnaireNavigationUseCase> misoQuestionnaireNavigationUseCaseProvider,
      Provider<DualCtaNavigator> dualCtaNavigatorProvider, Provider<PropertyInfoProvider> propertyInfoProvider, Provider<ClaimHomeManagerInterface> claimHomeManagerProvider, Provider<OwnerDashboardNavigationUseCase> ownerDashboardNavigationUseCaseProvider, Provider<Logger> loggerProvider) {
    // Runs before any field is assigned and passes only a fixed long identifier to ReaperInternal,
    // none of the providers. Moving it would not change what the fields end up holding.
    ReaperInternal.logMethodEntry(6780830837522538231L);
    // The assignments follow the parameter order one to one. Adding a dependency means adding a
    // field, a constructor parameter, an assignment here, a create parameter, a get call and a
    // newInstance parameter, all at the same position.
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.refiLinkPreApprovalClickedUseCaseProvider = refiLinkPreApprovalClickedUseCaseProvider;
    this.hdpStickyParametersBuilderUseCaseProvider = hdpStickyParametersBuilderUseCaseProvider;
    this.hdpMapNavigationUseCaseProvider = hdpMapNavigationUseCaseProvider;
    this.launchFullscreenGalleryUseCaseProvider = launchFullscreenGalleryUseCaseProvider;
    this.streetViewNavigationUseCaseProvider = streetViewNavigationUseCaseProvider;
    this.toolbarReportProblemUseCaseProvider = toolbarReportProblemUseCaseProvider;
    this.hdpShareUseCaseProvider = hdpShareUseCaseProvider;
    this.onFavoriteHomeUseCaseFactoryProvider = onFavoriteHomeUseCaseFactoryProvider;
    this.onDeleteFavoriteHomeUseCaseFactoryProvider = onDeleteFavoriteHomeUseCaseFactoryProvider;
    this.onHdpToolbarBackPressedUseCaseProvider = onHdpToolbarBackPressedUseCaseProvider;
    this.onEditHomeFactsUseCaseProvider = onEditHomeFactsUseCaseProvider;
    this.hdpToolbarDeleteClaimHomeUseCaseProvider = hdpToolbarDeleteClaimHomeUseCaseProvider;
    this.hdpToolbarAddMoreClaimedHomesUseCaseProvider = hdpToolbarAddMoreClaimedHomesUseCaseProvider;
    this.hdpToolbarHomeTrackerClickedUseCaseProvider = hdpToolbarHomeTrackerClickedUseCaseProvider;
    this.hdpShowPropertyTagsUseCaseProvider = hdpShowPropertyTagsUseCaseProvider;
    this.offMarketHdpAnalyticsProvider = offMarketHdpAnalyticsProvider;
    this.claimHomeAnalyticsProvider = claimHomeAnalyticsProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.offMarketCtaButtonBarStateBuilderProvider = offMarketCtaButtonBarStateBuilderProvider;
    this.misoQuestionnaireNavigationUseCaseProvider = misoQuestionnaireNavigationUseCaseProvider;
    this.dualCtaNavigatorProvider = dualCtaNavigatorProvider;
    this.propertyInfoProvider = propertyInfoProvider;
    this.claimHomeManagerProvider = claimHomeManagerProvider;
    this.ownerDashboardNavigationUseCaseProvider = ownerDashboardNavigationUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Java evaluates method arguments left to right, so activityProvider.get runs first and
   * loggerProvider.get runs last. If any get throws, the providers after it are never called and
   * no handler is built for that call.
   */
  @Override
  public OffMarketHdpEventHandler get() {
    // newInstance always uses new, so every call to get returns a fresh OffMarketHdpEventHandler.
    // Two calls give two distinct handlers, even when every provider hands back the same shared
    // objects.
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get(), refiLinkPreApprovalClickedUseCaseProvider.get(), hdpStickyParametersBuilderUseCaseProvider.get(), hdpMapNavigationUseCaseProvider.get(), launchFullscreenGalleryUseCaseProvider.get(), streetViewNavigationUseCaseProvider.get(), toolbarReportProblemUseCaseProvider.get(), hdpShareUseCaseProvider.get(), onFavoriteHomeUseCaseFactoryProvider.get(), onDeleteFavoriteHomeUseCaseFactoryProvider.get(), onHdpToolbarBackPressedUseCaseProvider.get(), onEditHomeFactsUseCaseProvider.get(), hdpToolbarDeleteClaimHomeUseCaseProvider.get(), hdpToolbarAddMoreClaimedHomesUseCaseProvider.get(), hdpToolbarHomeTrackerClickedUseCaseProvider.get(), hdpShowPropertyTagsUseCaseProvider.get(), offMarketHdpAnalyticsProvider.get(), claimHomeAnalyticsProvider.get(), coroutineDispatcherProvider.get(), featureFlagManagerProvider.get(), offMarketCtaButtonBarStateBuilderProvider.get(), misoQuestionnaireNavigationUseCaseProvider.get(), dualCtaNavigatorProvider.get(), propertyInfoProvider.get(), claimHomeManagerProvider.get(), ownerDashboardNavigationUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * A static entry point that only forwards its arguments to the private constructor. It calls no
   * provider, so it costs nothing to run and can be called before any dependency is ready to be
   * resolved.
   */
  public static OffMarketHdpEventHandler_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider,
      Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider,
      Provider<HdpMapNavigationUseCase> hdpMapNavigationUseCaseProvider,
      Provider<LaunchFullscreenGalleryUseCase> launchFullscreenGalleryUseCaseProvider,
      Provider<StreetViewNavigationUseCase> streetViewNavigationUseCaseProvider,
      Provider<ToolbarReportProblemUseCase> toolbarReportProblemUseCaseProvider,
      Provider<HdpShareUseCase> hdpShareUseCaseProvider,
      Provider<OnFavoriteHomeUseCaseFactory> onFavoriteHomeUseCaseFactoryProvider,
      Provider<OnDeleteFavoriteHomeUseCaseFactory> onDeleteFavoriteHomeUseCaseFactoryProvider,
      Provider<HdpToolbarBackPressedUseCase> onHdpToolbarBackPressedUseCaseProvider,
      Provider<OnEditHomeFactsUseCase> onEditHomeFactsUseCaseProvider,
      Provider<HdpToolbarDeleteClaimHomeUseCase> hdpToolbarDeleteClaimHomeUseCaseProvider,
      Provider<HdpToolbarAddMoreClaimedHomesUseCase> hdpToolbarAddMoreClaimedHomesUseCaseProvider,
      Provider<HdpToolbarHomeTrackerClickedUseCase> hdpToolbarHomeTrackerClickedUseCaseProvider,
      Provider<HdpShowPropertyTagsUseCase> hdpShowPropertyTagsUseCaseProvider,
      Provider<OffMarketHdpAnalytics> offMarketHdpAnalyticsProvider,
      Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<OffMarketHdpFeatureManager> featureFlagManagerProvider,
      Provider<OffMarketCtaButtonBarStateBuilder> offMarketCtaButtonBarStateBuilderProvider,
      Provider<MisoQuestionnaireNavigationUseCase> misoQuestionnaireNavigationUseCaseProvider,
      Provider<DualCtaNavigator> dualCtaNavigatorProvider,
      Provider<PropertyInfoProvider> propertyInfoProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider,
      Provider<OwnerDashboardNavigationUseCase> ownerDashboardNavigationUseCaseProvider,
      Provider<Logger> loggerProvider) {
    // The argument order must match the constructor's parameter order. All twenty-eight parameters
    // have distinct Provider type arguments, so swapping any two positions fails to compile
    // instead of silently mixing dependencies.
    return new OffMarketHdpEventHandler_Factory(activityProvider, appCoroutineScopeProvider, refiLinkPreApprovalClickedUseCaseProvider, hdpStickyParametersBuilderUseCaseProvider, hdpMapNavigationUseCaseProvider, launchFullscreenGalleryUseCaseProvider, streetViewNavigationUseCaseProvider, toolbarReportProblemUseCaseProvider, hdpShareUseCaseProvider, onFavoriteHomeUseCaseFactoryProvider, onDeleteFavoriteHomeUseCaseFactoryProvider, onHdpToolbarBackPressedUseCaseProvider, onEditHomeFactsUseCaseProvider, hdpToolbarDeleteClaimHomeUseCaseProvider, hdpToolbarAddMoreClaimedHomesUseCaseProvider, hdpToolbarHomeTrackerClickedUseCaseProvider, hdpShowPropertyTagsUseCaseProvider, offMarketHdpAnalyticsProvider, claimHomeAnalyticsProvider, coroutineDispatcherProvider, featureFlagManagerProvider, offMarketCtaButtonBarStateBuilderProvider, misoQuestionnaireNavigationUseCaseProvider, dualCtaNavigatorProvider, propertyInfoProvider, claimHomeManagerProvider, ownerDashboardNavigationUseCaseProvider, loggerProvider);
  }

  /**
   * Builds a handler from objects that are already resolved, with no provider involved. This gives
   * get and any direct caller, such as code that builds the handler by hand, one shared path to
   * construction. Nothing is checked or transformed here: each argument goes to the constructor
   * exactly as received.
   */
  public static OffMarketHdpEventHandler newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope, RefiLinkPreApprovalClickedUseCase refiLinkPreApprovalClickedUseCase, HdpStickyParametersBuilderUseCase hdpStickyParametersBuilderUseCase, HdpMapNavigationUseCase hdpMapNavigationUseCase, LaunchFullscreenGalleryUseCase launchFullscreenGalleryUseCase, StreetViewNavigationUseCase streetViewNavigationUseCase, ToolbarReportProblemUseCase toolbarReportProblemUseCase, HdpShareUseCase hdpShareUseCase, OnFavoriteHomeUseCaseFactory onFavoriteHomeUseCaseFactory,
      OnDeleteFavoriteHomeUseCaseFactory onDeleteFavoriteHomeUseCaseFactory,
      HdpToolbarBackPressedUseCase onHdpToolbarBackPressedUseCase,
      OnEditHomeFactsUseCase onEditHomeFactsUseCase,
      HdpToolbarDeleteClaimHomeUseCase hdpToolbarDeleteClaimHomeUseCase,
      HdpToolbarAddMoreClaimedHomesUseCase hdpToolbarAddMoreClaimedHomesUseCase,
      HdpToolbarHomeTrackerClickedUseCase hdpToolbarHomeTrackerClickedUseCase,
      HdpShowPropertyTagsUseCase hdpShowPropertyTagsUseCase,
      OffMarketHdpAnalytics offMarketHdpAnalytics, ClaimHomeAnalytics claimHomeAnalytics,
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      OffMarketHdpFeatureManager featureFlagManager,
      OffMarketCtaButtonBarStateBuilder offMarketCtaButtonBarStateBuilder,
      MisoQuestionnaireNavigationUseCase misoQuestionnaireNavigationUseCase,
      DualCtaNavigator dualCtaNavigator, PropertyInfoProvider propertyInfoProvider,
      ClaimHomeManagerInterface claimHomeManager, OwnerDashboardNavigationUseCase ownerDashboardNavigationUseCase, Logger logger) {
    // The only place in this class where the handler's constructor is called. Values pass through
    // in the order received, so the parameter order here and the order of get's calls must both
    // line up with the constructor's parameter order.
    return new OffMarketHdpEventHandler(activityProvider, appCoroutineScope, refiLinkPreApprovalClickedUseCase, hdpStickyParametersBuilderUseCase, hdpMapNavigationUseCase, launchFullscreenGalleryUseCase, streetViewNavigationUseCase, toolbarReportProblemUseCase, hdpShareUseCase, onFavoriteHomeUseCaseFactory, onDeleteFavoriteHomeUseCaseFactory, onHdpToolbarBackPressedUseCase, onEditHomeFactsUseCase, hdpToolbarDeleteClaimHomeUseCase, hdpToolbarAddMoreClaimedHomesUseCase, hdpToolbarHomeTrackerClickedUseCase, hdpShowPropertyTagsUseCase, offMarketHdpAnalytics, claimHomeAnalytics, coroutineDispatcherProvider, featureFlagManager, offMarketCtaButtonBarStateBuilder, misoQuestionnaireNavigationUseCase, dualCtaNavigator, propertyInfoProvider, claimHomeManager, ownerDashboardNavigationUseCase, logger);
  }
}
