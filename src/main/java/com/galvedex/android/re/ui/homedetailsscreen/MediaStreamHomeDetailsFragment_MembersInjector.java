/*
 * Fills every injectable field of a MediaStreamHomeDetailsFragment from 82 Dagger providers. The
 * constructor or create captures the providers once, and the same injector can then serve any
 * number of fragments. The providers sit in five consecutive blocks, one per class level.
 * injectMembers walks those blocks in the same order, calls get() on each provider and passes the
 * value to that level's static setter. Two dependencies are handed over unresolved, one wrapped in
 * a lazy holder and one as the raw provider, so the fragment decides when they are created.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragmentId;
import com.galvedex.android.forsalehdp.ui.usecase.FshdpCtapAnalyticsOverrideUseCase;
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase;
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher;
import com.galvedex.android.hiddenhomes.HiddenHomesInterface;
import com.galvedex.android.hiddenhomes.HiddenHomesUtil;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.off.market.hdp.android.pub.analytics.OffMarketHdpAnalytics;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.pushoptin.PushOptInManager;
import com.galvedex.android.hdp.touring.contactform.usecase.ContactFormEligibilityUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaContactConfigUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamFinancingCTAUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.PropertyDetailsViewModelFactory;
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.TemplatedHomeDetailsViewModelFactory;
import com.galvedex.android.re.ui.homedetailsscreen.webview.TemplateWebViewFactory;
import com.galvedex.android.re.ui.viewmodel.PropertyTagViewModelFactory;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase;
import com.galvedex.android.touring.analytics.TourAnalyticsContract;
import com.galvedex.android.touring.experimentation.TourFeatureFlags;
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi;
import com.galvedex.android.ui.base.ImageResolution;
import com.galvedex.android.ui.base.LegacyCookieSyncronizer;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import com.galvedex.android.ui.base.ZillowWebViewFragment_MembersInjector;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.homedetails.HomeDetailsApiController;
import com.galvedex.android.ui.base.javascript.ZhlPostMessageJavascriptInterface;
import com.galvedex.android.ui.base.managers.mortgage.MortgageStateManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;
import com.galvedex.android.ui.base.managers.viewedstate.ViewedStateManager;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;
import com.galvedex.android.upsell.provider.pub.UpsellProvider;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.ZuidProvider;
import com.galvedex.android.webservices.core.RentalUrlUtil;
import com.galvedex.android.webservices.di.host.WebHost;
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi;
import com.galvedex.android.webservices.hdp.media.stream.TimeZoneApi;
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi;
import com.callano.android.touring.NativeTourFormEligibilityUseCase;
import com.callano.android.touring.ZgTour;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Injects MediaStreamHomeDetailsFragment: first the members of its parent classes
 * (ZillowWebViewFragment, TemplatedPropertyDetailsFragment, TemplatedHomeDetailsFragment,
 * NativeHomeDetailsFragment) through their injectors, then its own members.
 */
public final class MediaStreamHomeDetailsFragment_MembersInjector implements MembersInjector<MediaStreamHomeDetailsFragment> {
  /**
   * Paired with errorReporterProvider2. This one feeds the ZillowWebViewFragment setter and the
   * other feeds the fragment's own field. Each is resolved by its own get() call, so whether both
   * levels see one reporter object depends only on how the binding is scoped.
   */
  private final Provider<ErrorReporter> errorReporterProvider;
  /**
   * Resolved for the ZillowWebViewFragment level. loginManagerProvider2 serves the
   * NativeHomeDetailsFragment level with a separate get() call.
   */
  private final Provider<LoginManagerInterface> loginManagerProvider;
  /**
   * First of five Provider<WebHost> fields. Each is resolved once per injection and passed to a
   * different level's injectWebHost, from ancestor to fragment. Because all five share one type, a
   * swap between them would compile and silently give a level the wrong host.
   */
  private final Provider<WebHost> webHostProvider;
  private final Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider;
  /**
   * The String type argument is part of the binding key, so this must match a
   * Provider<ZhlPostMessageJavascriptInterface<String>> binding exactly. A different type argument
   * would be a different dependency.
   */
  private final Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider;
  private final Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider;
  /**
   * First of five ZillowAnalyticsInterface providers, used at the ZillowWebViewFragment level. The
   * numbered zillowAnalyticsInterfaceProvider fields feed the four levels below it.
   */
  private final Provider<ZillowAnalyticsInterface> analyticsProvider;
  private final Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider;
  /**
   * Starts the providers for the TemplatedPropertyDetailsFragment level, which run through
   * installationIdProvider. injectMembers consumes them in exactly this field order.
   */
  private final Provider<ZgTour> zgTourProvider;
  private final Provider<TourAnalyticsContract> zgTourAnalyticsProvider;
  private final Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider;
  private final Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider;
  private final Provider<FshdpCtapAnalyticsOverrideUseCase> fshdpCtapAnalyticsOverrideUseCaseProvider;
  private final Provider<FshdpCtaNavigationUseCase> fshdpCtapNavigationUseCaseProvider;
  private final Provider<FshdpCtaContactConfigUseCase> fshdpCtaContactConfigUseCaseProvider;
  private final Provider<StreetViewAvailabilityApi> streetViewAvailabilityApiProvider;
  /**
   * The only provider in the ancestor blocks that is not resolved with get() during injection.
   * injectMembers wraps it with DoubleCheck.lazy, so no StreetViewAvailabilityUseCase is created
   * until the fragment first asks for one.
   */
  private final Provider<StreetViewAvailabilityUseCase> streetViewAvailabilityUseCaseProvider;
  private final Provider<PropertyDetailsViewModelFactory> propertyDetailsViewModelFactoryProvider;
  /**
   * First of two FeatureFlagManager providers. This one is for TemplatedPropertyDetailsFragment,
   * and featureFlagManagerProvider2 is for NativeHomeDetailsFragment.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;
  private final Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider;
  /**
   * Second WebHost provider, resolved for the TemplatedPropertyDetailsFragment level.
   */
  private final Provider<WebHost> webHostProvider2;
  private final Provider<RentalUrlUtil> rentalUrlUtilProvider;
  /**
   * Resolved for the TemplatedPropertyDetailsFragment level. mediaPresenterUtilProvider2
   * separately supplies the fragment's own mediaPresenterUtil field.
   */
  private final Provider<MediaPresenterUtil> mediaPresenterUtilProvider;
  /**
   * First of three BuildInfo providers, serving the TemplatedPropertyDetailsFragment,
   * NativeHomeDetailsFragment and fragment levels in that order.
   */
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<TourFeatureFlags> tourFeatureFlagsProvider;
  /**
   * First of two UrbanAirshipTracker providers. urbanAirshipTrackerProvider2 covers the
   * TemplatedHomeDetailsFragment level.
   */
  private final Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider;
  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;
  /**
   * First of four REUIAnalyticsInterface providers, one for each level from
   * TemplatedPropertyDetailsFragment down to the fragment itself.
   */
  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;
  private final Provider<TemplateWebViewFactory> templateWebViewFactoryProvider;
  private final Provider<MortgageDataUseCase> mortgageDataUseCaseProvider;
  /**
   * Second GooglePlayServicesCompatibility provider. The first goes to the ZillowWebViewFragment
   * level and this one to TemplatedPropertyDetailsFragment.
   */
  private final Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider2;
  private final Provider<ResourceManager> resourceManagerProvider;
  /**
   * Application provider for the TemplatedPropertyDetailsFragment level. applicationProvider2
   * fills the fragment's own application field.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<ZillowCookieManager> zillowCookieManagerProvider;
  /**
   * Holds a Dagger provider whose value is itself a ZuidProvider. injectMembers calls get() and
   * passes that ZuidProvider object on, not this wrapper. installationIdProvider and
   * upsellProvider are named the same way.
   */
  private final Provider<ZuidProvider> zuidProvider;
  private final Provider<InstallationIdProvider> installationIdProvider;
  /**
   * Starts the TemplatedHomeDetailsFragment block, which ends at reuiAnalyticsInterfaceProvider2.
   */
  private final Provider<PropertyTagViewModelFactory> propertyTagViewModelFactoryProvider;
  private final Provider<TemplatedHomeDetailsViewModelFactory> templatedHomeDetailsViewModelFactoryProvider;
  private final Provider<ClaimHomeManagerInterface> claimHomeManagerInterfaceProvider;
  private final Provider<HomeDetailsApiController> homeDetailsApiControllerProvider;
  private final Provider<FeatureUtil> featureUtilProvider;
  private final Provider<OffMarketHdpAnalytics> offMarketHdpAnalyticsProvider;
  private final Provider<PushOptInManager> pushOptInManagerProvider;
  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;
  /**
   * Third WebHost provider, for the TemplatedHomeDetailsFragment level.
   */
  private final Provider<WebHost> webHostProvider3;
  private final Provider<AppShellLauncher> appShellLauncherProvider;
  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider;
  /**
   * SaveHomesLauncher for the TemplatedHomeDetailsFragment level. saveHomesLauncherProvider2
   * serves NativeHomeDetailsFragment.
   */
  private final Provider<SaveHomesLauncher> saveHomesLauncherProvider;
  private final Provider<MortgageStateManagerInterface> mortgageStateManagerInterfaceProvider;
  private final Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider2;
  /**
   * Passed to the fragment as the provider itself, not as a resolved value. Each later get() by
   * the fragment goes back to the binding, and whether that yields one shared manager or a fresh
   * one depends on the binding's scope.
   */
  private final Provider<ViewedStateManager> viewedStateManagerProvider;
  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider2;
  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider2;
  /**
   * Starts the NativeHomeDetailsFragment block, which ends at buildInfoProvider2.
   */
  private final Provider<UpsellProvider> upsellProvider;
  private final Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider;
  private final Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider;
  private final Provider<PropertyTagManagerInterface> propertyTagManagerProvider;
  private final Provider<LoginManagerInterface> loginManagerProvider2;
  private final Provider<FeatureFlagManager> featureFlagManagerProvider2;
  /**
   * Fourth WebHost provider, for the NativeHomeDetailsFragment level.
   */
  private final Provider<WebHost> webHostProvider4;
  private final Provider<PropertyTagSheetFragmentId> propertyTagSheetFragmentIdProvider;
  private final Provider<SaveHomesLauncher> saveHomesLauncherProvider2;
  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider3;
  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider3;
  private final Provider<PropertyNoteApi> propertyNoteApiProvider;
  private final Provider<BuildInfo> buildInfoProvider2;
  /**
   * Starts the sixteen providers for fields reached through the MediaStreamHomeDetailsFragment
   * type itself. injectMembers consumes them last, through this class's own static setters.
   */
  private final Provider<ErrorReporter> errorReporterProvider2;
  /**
   * Fifth and last WebHost provider, for the fragment's own webHost field.
   */
  private final Provider<WebHost> webHostProvider5;
  /**
   * The only dependency in this injector whose type is not also supplied to an ancestor level.
   */
  private final Provider<MediaStreamHomeDetailsFragmentRichMediaHandler> richMediaHandlerProvider;
  private final Provider<MediaPresenterUtil> mediaPresenterUtilProvider2;
  private final Provider<AppShellLauncher> appShellLauncherProvider2;
  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider2;
  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider4;
  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider4;
  private final Provider<HiddenHomeActivityLauncher> hiddenHomeActivityLauncherProvider;
  private final Provider<HiddenHomesInterface> hiddenHomesManagerProvider;
  private final Provider<HiddenHomesUtil> hiddenHomesUtilProvider;
  private final Provider<MortgageDataUseCase> mortgageDataUseCaseProvider2;
  private final Provider<ImageResolution> imageResolutionProvider;
  private final Provider<TimeZoneApi> timeZoneApiProvider;
  private final Provider<Application> applicationProvider2;
  /**
   * Third BuildInfo provider and the final field. Its value is the last thing written during
   * injectMembers.
   */
  private final Provider<BuildInfo> buildInfoProvider3;
  /**
   * Takes the 82 providers by position and stores them unchanged. Many parameters share a type:
   * five Provider<WebHost>, five ZillowAnalyticsInterface, four REUIAnalyticsInterface, three
   * BuildInfo and several pairs. The compiler cannot catch two same-typed neighbours being
   * swapped, so the argument order must match the field order exactly.
   */
  public MediaStreamHomeDetailsFragment_MembersInjector(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<WebHost> webHostProvider,
      Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider,
      Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider,
      Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider,
      Provider<ZgTour> zgTourProvider,
      Provider<TourAnalyticsContract> zgTourAnalyticsProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider,
      Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider,
      Provider<FshdpCtapAnalyticsOverrideUseCase> fshdpCtapAnalyticsOverrideUseCaseProvider,
      Provider<FshdpCtaNavigationUseCase> fshdpCtapNavigationUseCaseProvider,
      Provider<FshdpCtaContactConfigUseCase> fshdpCtaContactConfigUseCaseProvider,
      Provider<StreetViewAvailabilityApi> streetViewAvailabilityApiProvider,
      Provider<StreetViewAvailabilityUseCase> streetViewAvailabilityUseCaseProvider,
      Provider<PropertyDetailsViewModelFactory> propertyDetailsViewModelFactoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider,
      Provider<WebHost> webHostProvider2,
      Provider<RentalUrlUtil> rentalUrlUtilProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<TourFeatureFlags> tourFeatureFlagsProvider,
      Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<TemplateWebViewFactory> templateWebViewFactoryProvider,
      Provider<MortgageDataUseCase> mortgageDataUseCaseProvider,
      Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider2,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Application> applicationProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<ZuidProvider> zuidProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<PropertyTagViewModelFactory> propertyTagViewModelFactoryProvider,
      Provider<TemplatedHomeDetailsViewModelFactory> templatedHomeDetailsViewModelFactoryProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerInterfaceProvider,
      Provider<HomeDetailsApiController> homeDetailsApiControllerProvider,
      Provider<FeatureUtil> featureUtilProvider,
      Provider<OffMarketHdpAnalytics> offMarketHdpAnalyticsProvider,
      Provider<PushOptInManager> pushOptInManagerProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<WebHost> webHostProvider3,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<SaveHomesLauncher> saveHomesLauncherProvider,
      Provider<MortgageStateManagerInterface> mortgageStateManagerInterfaceProvider,
      Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider2,
      Provider<ViewedStateManager> viewedStateManagerProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider2,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider2,
      Provider<UpsellProvider> upsellProvider,
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider,
      Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider,
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider2,
      Provider<FeatureFlagManager> featureFlagManagerProvider2,
      Provider<WebHost> webHostProvider4,
      Provider<PropertyTagSheetFragmentId> propertyTagSheetFragmentIdProvider,
      Provider<SaveHomesLauncher> saveHomesLauncherProvider2,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider3,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider3,
      Provider<PropertyNoteApi> propertyNoteApiProvider,
      Provider<BuildInfo> buildInfoProvider2,
      Provider<ErrorReporter> errorReporterProvider2,
      Provider<WebHost> webHostProvider5,
      Provider<MediaStreamHomeDetailsFragmentRichMediaHandler> richMediaHandlerProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider2,
      Provider<AppShellLauncher> appShellLauncherProvider2,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider2,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider4,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider4,
      Provider<HiddenHomeActivityLauncher> hiddenHomeActivityLauncherProvider,
      Provider<HiddenHomesInterface> hiddenHomesManagerProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<MortgageDataUseCase> mortgageDataUseCaseProvider2,
      Provider<ImageResolution> imageResolutionProvider,
      Provider<TimeZoneApi> timeZoneApiProvider,
      Provider<Application> applicationProvider2,
      Provider<BuildInfo> buildInfoProvider3) {
    // Reports entry into this constructor to ReaperInternal with a fixed identifier before any
    // field is set. The call reads no argument, so the providers passed in cannot affect it.
    ReaperInternal.logMethodEntry(265111917828841784L);
    // Plain reference copies with no null checks. A null provider fails only later, when
    // injectMembers first uses it.
    this.errorReporterProvider = errorReporterProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.webHostProvider = webHostProvider;
    this.activityNavigatorUtilProvider = activityNavigatorUtilProvider;
    this.zhlMobileJavaScriptPostMessageApiProvider = zhlMobileJavaScriptPostMessageApiProvider;
    this.googlePlayServicesCompatibilityProvider = googlePlayServicesCompatibilityProvider;
    this.analyticsProvider = analyticsProvider;
    this.legacyCookieSyncronizerProvider = legacyCookieSyncronizerProvider;
    this.zgTourProvider = zgTourProvider;
    this.zgTourAnalyticsProvider = zgTourAnalyticsProvider;
    this.tourContactFormRenderDataApiProvider = tourContactFormRenderDataApiProvider;
    this.contactFormEligibilityUseCaseProvider = contactFormEligibilityUseCaseProvider;
    this.fshdpCtapAnalyticsOverrideUseCaseProvider = fshdpCtapAnalyticsOverrideUseCaseProvider;
    this.fshdpCtapNavigationUseCaseProvider = fshdpCtapNavigationUseCaseProvider;
    this.fshdpCtaContactConfigUseCaseProvider = fshdpCtaContactConfigUseCaseProvider;
    this.streetViewAvailabilityApiProvider = streetViewAvailabilityApiProvider;
    this.streetViewAvailabilityUseCaseProvider = streetViewAvailabilityUseCaseProvider;
    this.propertyDetailsViewModelFactoryProvider = propertyDetailsViewModelFactoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.nativeTourFormEligibilityUseCaseProvider = nativeTourFormEligibilityUseCaseProvider;
    this.webHostProvider2 = webHostProvider2;
    this.rentalUrlUtilProvider = rentalUrlUtilProvider;
    this.mediaPresenterUtilProvider = mediaPresenterUtilProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.tourFeatureFlagsProvider = tourFeatureFlagsProvider;
    this.urbanAirshipTrackerProvider = urbanAirshipTrackerProvider;
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.templateWebViewFactoryProvider = templateWebViewFactoryProvider;
    this.mortgageDataUseCaseProvider = mortgageDataUseCaseProvider;
    this.googlePlayServicesCompatibilityProvider2 = googlePlayServicesCompatibilityProvider2;
    this.resourceManagerProvider = resourceManagerProvider;
    this.applicationProvider = applicationProvider;
    this.zillowCookieManagerProvider = zillowCookieManagerProvider;
    this.zuidProvider = zuidProvider;
    this.installationIdProvider = installationIdProvider;
    this.propertyTagViewModelFactoryProvider = propertyTagViewModelFactoryProvider;
    this.templatedHomeDetailsViewModelFactoryProvider = templatedHomeDetailsViewModelFactoryProvider;
    this.claimHomeManagerInterfaceProvider = claimHomeManagerInterfaceProvider;
    this.homeDetailsApiControllerProvider = homeDetailsApiControllerProvider;
    this.featureUtilProvider = featureUtilProvider;
    this.offMarketHdpAnalyticsProvider = offMarketHdpAnalyticsProvider;
    this.pushOptInManagerProvider = pushOptInManagerProvider;
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
    this.webHostProvider3 = webHostProvider3;
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.favoriteHomeManagerInterfaceProvider = favoriteHomeManagerInterfaceProvider;
    this.saveHomesLauncherProvider = saveHomesLauncherProvider;
    this.mortgageStateManagerInterfaceProvider = mortgageStateManagerInterfaceProvider;
    this.urbanAirshipTrackerProvider2 = urbanAirshipTrackerProvider2;
    this.viewedStateManagerProvider = viewedStateManagerProvider;
    this.zillowAnalyticsInterfaceProvider2 = zillowAnalyticsInterfaceProvider2;
    this.reuiAnalyticsInterfaceProvider2 = reuiAnalyticsInterfaceProvider2;
    this.upsellProvider = upsellProvider;
    this.refiLinkPreApprovalClickedUseCaseProvider = refiLinkPreApprovalClickedUseCaseProvider;
    this.getClickstreamFinancingCTAUseCaseProvider = getClickstreamFinancingCTAUseCaseProvider;
    this.propertyTagManagerProvider = propertyTagManagerProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.featureFlagManagerProvider2 = featureFlagManagerProvider2;
    this.webHostProvider4 = webHostProvider4;
    this.propertyTagSheetFragmentIdProvider = propertyTagSheetFragmentIdProvider;
    this.saveHomesLauncherProvider2 = saveHomesLauncherProvider2;
    this.zillowAnalyticsInterfaceProvider3 = zillowAnalyticsInterfaceProvider3;
    this.reuiAnalyticsInterfaceProvider3 = reuiAnalyticsInterfaceProvider3;
    this.propertyNoteApiProvider = propertyNoteApiProvider;
    this.buildInfoProvider2 = buildInfoProvider2;
    this.errorReporterProvider2 = errorReporterProvider2;
    this.webHostProvider5 = webHostProvider5;
    this.richMediaHandlerProvider = richMediaHandlerProvider;
    this.mediaPresenterUtilProvider2 = mediaPresenterUtilProvider2;
    this.appShellLauncherProvider2 = appShellLauncherProvider2;
    this.favoriteHomeManagerInterfaceProvider2 = favoriteHomeManagerInterfaceProvider2;
    this.zillowAnalyticsInterfaceProvider4 = zillowAnalyticsInterfaceProvider4;
    this.reuiAnalyticsInterfaceProvider4 = reuiAnalyticsInterfaceProvider4;
    this.hiddenHomeActivityLauncherProvider = hiddenHomeActivityLauncherProvider;
    this.hiddenHomesManagerProvider = hiddenHomesManagerProvider;
    this.hiddenHomesUtilProvider = hiddenHomesUtilProvider;
    this.mortgageDataUseCaseProvider2 = mortgageDataUseCaseProvider2;
    this.imageResolutionProvider = imageResolutionProvider;
    this.timeZoneApiProvider = timeZoneApiProvider;
    this.applicationProvider2 = applicationProvider2;
    // Every field is final and set here once, so after construction the injector holds no mutable
    // state. One instance can inject any number of fragments, and each injection calls get()
    // afresh.
    this.buildInfoProvider3 = buildInfoProvider3;
  }

  /**
   * Static factory with the same 82 parameters in the same order as the constructor. It adds no
   * logic and returns the injector as the MembersInjector interface type.
   */
  public static MembersInjector<MediaStreamHomeDetailsFragment> create(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<WebHost> webHostProvider,
      Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider,
      Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider,
      Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider,
      Provider<ZgTour> zgTourProvider,
      Provider<TourAnalyticsContract> zgTourAnalyticsProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider,
      Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider,
      Provider<FshdpCtapAnalyticsOverrideUseCase> fshdpCtapAnalyticsOverrideUseCaseProvider,
      Provider<FshdpCtaNavigationUseCase> fshdpCtapNavigationUseCaseProvider,
      Provider<FshdpCtaContactConfigUseCase> fshdpCtaContactConfigUseCaseProvider,
      Provider<StreetViewAvailabilityApi> streetViewAvailabilityApiProvider,
      Provider<StreetViewAvailabilityUseCase> streetViewAvailabilityUseCaseProvider,
      Provider<PropertyDetailsViewModelFactory> propertyDetailsViewModelFactoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider,
      Provider<WebHost> webHostProvider2,
      Provider<RentalUrlUtil> rentalUrlUtilProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<TourFeatureFlags> tourFeatureFlagsProvider,
      Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<TemplateWebViewFactory> templateWebViewFactoryProvider,
      Provider<MortgageDataUseCase> mortgageDataUseCaseProvider,
      Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider2,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Application> applicationProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<ZuidProvider> zuidProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<PropertyTagViewModelFactory> propertyTagViewModelFactoryProvider,
      Provider<TemplatedHomeDetailsViewModelFactory> templatedHomeDetailsViewModelFactoryProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerInterfaceProvider,
      Provider<HomeDetailsApiController> homeDetailsApiControllerProvider,
      Provider<FeatureUtil> featureUtilProvider,
      Provider<OffMarketHdpAnalytics> offMarketHdpAnalyticsProvider,
      Provider<PushOptInManager> pushOptInManagerProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<WebHost> webHostProvider3,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<SaveHomesLauncher> saveHomesLauncherProvider,
      Provider<MortgageStateManagerInterface> mortgageStateManagerInterfaceProvider,
      Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider2,
      Provider<ViewedStateManager> viewedStateManagerProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider2,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider2,
      Provider<UpsellProvider> upsellProvider,
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider,
      Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider,
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider2,
      Provider<FeatureFlagManager> featureFlagManagerProvider2,
      Provider<WebHost> webHostProvider4,
      Provider<PropertyTagSheetFragmentId> propertyTagSheetFragmentIdProvider,
      Provider<SaveHomesLauncher> saveHomesLauncherProvider2,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider3,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider3,
      Provider<PropertyNoteApi> propertyNoteApiProvider,
      Provider<BuildInfo> buildInfoProvider2,
      Provider<ErrorReporter> errorReporterProvider2,
      Provider<WebHost> webHostProvider5,
      Provider<MediaStreamHomeDetailsFragmentRichMediaHandler> richMediaHandlerProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider2,
      Provider<AppShellLauncher> appShellLauncherProvider2,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider2,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider4,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider4,
      Provider<HiddenHomeActivityLauncher> hiddenHomeActivityLauncherProvider,
      Provider<HiddenHomesInterface> hiddenHomesManagerProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<MortgageDataUseCase> mortgageDataUseCaseProvider2,
      Provider<ImageResolution> imageResolutionProvider,
      Provider<TimeZoneApi> timeZoneApiProvider,
      Provider<Application> applicationProvider2,
      Provider<BuildInfo> buildInfoProvider3) {
    // Forwards every argument by position. This list and the constructor's parameter list must
    // stay in lockstep, since reordered same-typed neighbours would still compile.
    return new MediaStreamHomeDetailsFragment_MembersInjector(errorReporterProvider, loginManagerProvider, webHostProvider, activityNavigatorUtilProvider, zhlMobileJavaScriptPostMessageApiProvider, googlePlayServicesCompatibilityProvider, analyticsProvider, legacyCookieSyncronizerProvider, zgTourProvider, zgTourAnalyticsProvider, tourContactFormRenderDataApiProvider, contactFormEligibilityUseCaseProvider, fshdpCtapAnalyticsOverrideUseCaseProvider, fshdpCtapNavigationUseCaseProvider, fshdpCtaContactConfigUseCaseProvider, streetViewAvailabilityApiProvider, streetViewAvailabilityUseCaseProvider, propertyDetailsViewModelFactoryProvider, featureFlagManagerProvider, nativeTourFormEligibilityUseCaseProvider, webHostProvider2, rentalUrlUtilProvider, mediaPresenterUtilProvider, buildInfoProvider, tourFeatureFlagsProvider, urbanAirshipTrackerProvider, zillowAnalyticsInterfaceProvider, reuiAnalyticsInterfaceProvider, templateWebViewFactoryProvider, mortgageDataUseCaseProvider, googlePlayServicesCompatibilityProvider2, resourceManagerProvider, applicationProvider, zillowCookieManagerProvider, zuidProvider, installationIdProvider, propertyTagViewModelFactoryProvider, templatedHomeDetailsViewModelFactoryProvider, claimHomeManagerInterfaceProvider, homeDetailsApiControllerProvider, featureUtilProvider, offMarketHdpAnalyticsProvider, pushOptInManagerProvider, affordabilityEstimateBasedMortgageChipUseCaseProvider, webHostProvider3, appShellLauncherProvider, favoriteHomeManagerInterfaceProvider, saveHomesLauncherProvider, mortgageStateManagerInterfaceProvider, urbanAirshipTrackerProvider2, viewedStateManagerProvider, zillowAnalyticsInterfaceProvider2, reuiAnalyticsInterfaceProvider2, upsellProvider, refiLinkPreApprovalClickedUseCaseProvider, getClickstreamFinancingCTAUseCaseProvider, propertyTagManagerProvider, loginManagerProvider2, featureFlagManagerProvider2, webHostProvider4, propertyTagSheetFragmentIdProvider, saveHomesLauncherProvider2, zillowAnalyticsInterfaceProvider3, reuiAnalyticsInterfaceProvider3, propertyNoteApiProvider, buildInfoProvider2, errorReporterProvider2, webHostProvider5, richMediaHandlerProvider, mediaPresenterUtilProvider2, appShellLauncherProvider2, favoriteHomeManagerInterfaceProvider2, zillowAnalyticsInterfaceProvider4, reuiAnalyticsInterfaceProvider4, hiddenHomeActivityLauncherProvider, hiddenHomesManagerProvider, hiddenHomesUtilProvider, mortgageDataUseCaseProvider2, imageResolutionProvider, timeZoneApiProvider, applicationProvider2, buildInfoProvider3);
  }

  /**
   * Resolves each provider at call time, so dependencies are created or fetched per injection
   * rather than when this injector was built. If any get() or setter throws, the calls before it
   * have already written their fields and the rest stay unset. A failed injection therefore leaves
   * the fragment partly filled.
   */
  @Override
  public void injectMembers(MediaStreamHomeDetailsFragment instance) {
    // Eight ZillowWebViewFragment setters come first. Each get() is evaluated before its setter
    // call, so a provider that throws stops injection before its own field is touched.
    ZillowWebViewFragment_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
    ZillowWebViewFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    ZillowWebViewFragment_MembersInjector.injectWebHost(instance, webHostProvider.get());
    ZillowWebViewFragment_MembersInjector.injectActivityNavigatorUtil(instance, activityNavigatorUtilProvider.get());
    ZillowWebViewFragment_MembersInjector.injectZhlMobileJavaScriptPostMessageApi(instance, zhlMobileJavaScriptPostMessageApiProvider.get());
    ZillowWebViewFragment_MembersInjector.injectGooglePlayServicesCompatibility(instance, googlePlayServicesCompatibilityProvider.get());
    ZillowWebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ZillowWebViewFragment_MembersInjector.injectLegacyCookieSyncronizer(instance, legacyCookieSyncronizerProvider.get());
    // From here through installationIdProvider, values go to
    // TemplatedPropertyDetailsFragment_MembersInjector's static setters, one per field, in the
    // same order as the fields above.
    TemplatedPropertyDetailsFragment_MembersInjector.injectZgTour(instance, zgTourProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectZgTourAnalytics(instance, zgTourAnalyticsProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectTourContactFormRenderDataApi(instance, tourContactFormRenderDataApiProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectContactFormEligibilityUseCase(instance, contactFormEligibilityUseCaseProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectFshdpCtapAnalyticsOverrideUseCase(instance, fshdpCtapAnalyticsOverrideUseCaseProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectFshdpCtapNavigationUseCase(instance, fshdpCtapNavigationUseCaseProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectFshdpCtaContactConfigUseCase(instance, fshdpCtaContactConfigUseCaseProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectStreetViewAvailabilityApi(instance, streetViewAvailabilityApiProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on its own
    // first get(), and then returns the cached instance. Nothing is constructed for this
    // dependency at injection time.
    TemplatedPropertyDetailsFragment_MembersInjector.injectStreetViewAvailabilityUseCase(instance, DoubleCheck.lazy(streetViewAvailabilityUseCaseProvider));
    TemplatedPropertyDetailsFragment_MembersInjector.injectPropertyDetailsViewModelFactory(instance, propertyDetailsViewModelFactoryProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectNativeTourFormEligibilityUseCase(instance, nativeTourFormEligibilityUseCaseProvider.get());
    // Each of the five WebHost setters gets the result of a separate get() call, one per level.
    TemplatedPropertyDetailsFragment_MembersInjector.injectWebHost(instance, webHostProvider2.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectRentalUrlUtil(instance, rentalUrlUtilProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectMediaPresenterUtil(instance, mediaPresenterUtilProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectBuildInfo(instance, buildInfoProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectTourFeatureFlags(instance, tourFeatureFlagsProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectUrbanAirshipTracker(instance, urbanAirshipTrackerProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectZillowAnalyticsInterface(instance, zillowAnalyticsInterfaceProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectTemplateWebViewFactory(instance, templateWebViewFactoryProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectMortgageDataUseCase(instance, mortgageDataUseCaseProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectGooglePlayServicesCompatibility(instance, googlePlayServicesCompatibilityProvider2.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectZillowCookieManager(instance, zillowCookieManagerProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectZuidProvider(instance, zuidProvider.get());
    TemplatedPropertyDetailsFragment_MembersInjector.injectInstallationIdProvider(instance, installationIdProvider.get());
    // Starts the TemplatedHomeDetailsFragment block. Its setters run only after every
    // TemplatedPropertyDetailsFragment field has been written.
    TemplatedHomeDetailsFragment_MembersInjector.injectPropertyTagViewModelFactory(instance, propertyTagViewModelFactoryProvider.get());
    TemplatedHomeDetailsFragment_MembersInjector.injectTemplatedHomeDetailsViewModelFactory(instance, templatedHomeDetailsViewModelFactoryProvider.get());
    TemplatedHomeDetailsFragment_MembersInjector.injectClaimHomeManagerInterface(instance, claimHomeManagerInterfaceProvider.get());
    TemplatedHomeDetailsFragment_MembersInjector.injectHomeDetailsApiController(instance, homeDetailsApiControllerProvider.get());
    TemplatedHomeDetailsFragment_MembersInjector.injectFeatureUtil(instance, featureUtilProvider.get());
    TemplatedHomeDetailsFragment_MembersInjector.injectOffMarketHdpAnalytics(instance, offMarketHdpAnalyticsProvider.get());
    TemplatedHomeDetailsFragment_MembersInjector.injectPushOptInManager(instance, pushOptInManagerProvider.get());
    TemplatedHomeDetailsFragment_MembersInjector.injectAffordabilityEstimateBasedMortgageChipUseCase(instance, affordabilityEstimateBasedMortgageChipUseCaseProvider.get());
    TemplatedHomeDetailsFragment_MembersInjector.injectWebHost(instance, webHostProvider3.get());
    TemplatedHomeDetailsFragment_MembersInjector.injectAppShellLauncher(instance, appShellLauncherProvider.get());
    TemplatedHomeDetailsFragment_MembersInjector.injectFavoriteHomeManagerInterface(instance, favoriteHomeManagerInterfaceProvider.get());
    TemplatedHomeDetailsFragment_MembersInjector.injectSaveHomesLauncher(instance, saveHomesLauncherProvider.get());
    TemplatedHomeDetailsFragment_MembersInjector.injectMortgageStateManagerInterface(instance, mortgageStateManagerInterfaceProvider.get());
    TemplatedHomeDetailsFragment_MembersInjector.injectUrbanAirshipTracker(instance, urbanAirshipTrackerProvider2.get());
    // Hands over viewedStateManagerProvider itself, without calling get(), so no
    // ViewedStateManager is created during injection. The fragment resolves one whenever it calls
    // get().
    TemplatedHomeDetailsFragment_MembersInjector.injectViewedStateManagerProvider(instance, viewedStateManagerProvider);
    TemplatedHomeDetailsFragment_MembersInjector.injectZillowAnalyticsInterface(instance, zillowAnalyticsInterfaceProvider2.get());
    TemplatedHomeDetailsFragment_MembersInjector.injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider2.get());
    // Starts the NativeHomeDetailsFragment block, the last ancestor level before the fragment's
    // own fields.
    NativeHomeDetailsFragment_MembersInjector.injectUpsellProvider(instance, upsellProvider.get());
    NativeHomeDetailsFragment_MembersInjector.injectRefiLinkPreApprovalClickedUseCase(instance, refiLinkPreApprovalClickedUseCaseProvider.get());
    NativeHomeDetailsFragment_MembersInjector.injectGetClickstreamFinancingCTAUseCase(instance, getClickstreamFinancingCTAUseCaseProvider.get());
    NativeHomeDetailsFragment_MembersInjector.injectPropertyTagManager(instance, propertyTagManagerProvider.get());
    NativeHomeDetailsFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider2.get());
    NativeHomeDetailsFragment_MembersInjector.injectFeatureFlagManager(instance, featureFlagManagerProvider2.get());
    NativeHomeDetailsFragment_MembersInjector.injectWebHost(instance, webHostProvider4.get());
    NativeHomeDetailsFragment_MembersInjector.injectPropertyTagSheetFragmentId(instance, propertyTagSheetFragmentIdProvider.get());
    NativeHomeDetailsFragment_MembersInjector.injectSaveHomesLauncher(instance, saveHomesLauncherProvider2.get());
    NativeHomeDetailsFragment_MembersInjector.injectZillowAnalyticsInterface(instance, zillowAnalyticsInterfaceProvider3.get());
    NativeHomeDetailsFragment_MembersInjector.injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider3.get());
    NativeHomeDetailsFragment_MembersInjector.injectPropertyNoteApi(instance, propertyNoteApiProvider.get());
    NativeHomeDetailsFragment_MembersInjector.injectBuildInfo(instance, buildInfoProvider2.get());
    // Unqualified calls resolve to this class's own static setters, so from here on the values are
    // written through the MediaStreamHomeDetailsFragment type. If two setters in this method ever
    // target the same field, the later call wins.
    injectErrorReporter(instance, errorReporterProvider2.get());
    // Fifth WebHost value. It is fetched by its own get() even though the ancestor levels have
    // already received WebHost values above.
    injectWebHost(instance, webHostProvider5.get());
    // Resolved eagerly here, once per injected fragment, unlike the lazily wrapped use case above.
    injectRichMediaHandler(instance, richMediaHandlerProvider.get());
    injectMediaPresenterUtil(instance, mediaPresenterUtilProvider2.get());
    injectAppShellLauncher(instance, appShellLauncherProvider2.get());
    injectFavoriteHomeManagerInterface(instance, favoriteHomeManagerInterfaceProvider2.get());
    injectZillowAnalyticsInterface(instance, zillowAnalyticsInterfaceProvider4.get());
    injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider4.get());
    injectHiddenHomeActivityLauncher(instance, hiddenHomeActivityLauncherProvider.get());
    injectHiddenHomesManager(instance, hiddenHomesManagerProvider.get());
    injectHiddenHomesUtil(instance, hiddenHomesUtilProvider.get());
    // Second MortgageDataUseCase lookup; the first went to the TemplatedPropertyDetailsFragment
    // level. Whether both are one object depends on the binding's scope.
    injectMortgageDataUseCase(instance, mortgageDataUseCaseProvider2.get());
    injectImageResolution(instance, imageResolutionProvider.get());
    injectTimeZoneApi(instance, timeZoneApiProvider.get());
    injectApplication(instance, applicationProvider2.get());
    // Last write of the injection. Once it returns, every field handled above has been set exactly
    // once for this instance.
    injectBuildInfo(instance, buildInfoProvider3.get());
  }

  /**
   * Writes one fragment field directly, with no null check on either argument. A null instance
   * throws NullPointerException on the write, while a null errorReporter is stored as is. Being
   * public and static, it can be called by any injector that fills this fragment type, the same
   * way this class calls its ancestors' setters.
   */
  public static void injectErrorReporter(MediaStreamHomeDetailsFragment instance,
      ErrorReporter errorReporter) {
    // Assigning the field directly from this class means it is not private. It must stay
    // accessible from this package for the setter to compile.
    instance.errorReporter = errorReporter;
  }

  /**
   * Writes the webHost reached through the MediaStreamHomeDetailsFragment type. When called from
   * injectMembers, the value comes from webHostProvider5.
   */
  public static void injectWebHost(MediaStreamHomeDetailsFragment instance,
      WebHost webHost) {
    instance.webHost = webHost;
  }

  /**
   * Sets the handler resolved from richMediaHandlerProvider. Calling it again, for example from
   * another injector, replaces the reference.
   */
  public static void injectRichMediaHandler(MediaStreamHomeDetailsFragment instance,
      MediaStreamHomeDetailsFragmentRichMediaHandler richMediaHandler) {
    instance.richMediaHandler = richMediaHandler;
  }

  /**
   * Takes the value from mediaPresenterUtilProvider2. That is a separate lookup from the one given
   * to the TemplatedPropertyDetailsFragment setter.
   */
  public static void injectMediaPresenterUtil(MediaStreamHomeDetailsFragment instance,
      MediaPresenterUtil mediaPresenterUtil) {
    instance.mediaPresenterUtil = mediaPresenterUtil;
  }

  /**
   * Receives appShellLauncherProvider2's value. The TemplatedHomeDetailsFragment level got its own
   * from appShellLauncherProvider.
   */
  public static void injectAppShellLauncher(MediaStreamHomeDetailsFragment instance,
      AppShellLauncher appShellLauncher) {
    instance.appShellLauncher = appShellLauncher;
  }

  /**
   * Fed by favoriteHomeManagerInterfaceProvider2, a separate lookup from the one made for
   * TemplatedHomeDetailsFragment.
   */
  public static void injectFavoriteHomeManagerInterface(MediaStreamHomeDetailsFragment instance,
      FavoriteHomeManagerInterface favoriteHomeManagerInterface) {
    instance.favoriteHomeManagerInterface = favoriteHomeManagerInterface;
  }

  /**
   * Fifth and last ZillowAnalyticsInterface write during injection, from
   * zillowAnalyticsInterfaceProvider4.
   */
  public static void injectZillowAnalyticsInterface(MediaStreamHomeDetailsFragment instance,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
  }

  /**
   * Fourth REUIAnalyticsInterface write, from reuiAnalyticsInterfaceProvider4, after the three
   * ancestor-level ones.
   */
  public static void injectReuiAnalyticsInterface(MediaStreamHomeDetailsFragment instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  /**
   * Stores the launcher with no check, so the fragment sees null here if the provider returned
   * null.
   */
  public static void injectHiddenHomeActivityLauncher(MediaStreamHomeDetailsFragment instance,
      HiddenHomeActivityLauncher hiddenHomeActivityLauncher) {
    instance.hiddenHomeActivityLauncher = hiddenHomeActivityLauncher;
  }

  /**
   * The parameter type is HiddenHomesInterface even though the field is named hiddenHomesManager,
   * so any implementation of that interface is accepted.
   */
  public static void injectHiddenHomesManager(MediaStreamHomeDetailsFragment instance,
      HiddenHomesInterface hiddenHomesManager) {
    instance.hiddenHomesManager = hiddenHomesManager;
  }

  /**
   * Fed by hiddenHomesUtilProvider. No hidden-homes type is supplied at any ancestor level in
   * injectMembers.
   */
  public static void injectHiddenHomesUtil(MediaStreamHomeDetailsFragment instance,
      HiddenHomesUtil hiddenHomesUtil) {
    instance.hiddenHomesUtil = hiddenHomesUtil;
  }

  /**
   * Second MortgageDataUseCase setter in injection order, fed by mortgageDataUseCaseProvider2.
   */
  public static void injectMortgageDataUseCase(MediaStreamHomeDetailsFragment instance,
      MortgageDataUseCase mortgageDataUseCase) {
    instance.mortgageDataUseCase = mortgageDataUseCase;
  }

  /**
   * Receives the ImageResolution value, which is not supplied at any ancestor level in
   * injectMembers.
   */
  public static void injectImageResolution(MediaStreamHomeDetailsFragment instance,
      ImageResolution imageResolution) {
    instance.imageResolution = imageResolution;
  }

  /**
   * Receives the TimeZoneApi from timeZoneApiProvider. This type is supplied only at the fragment
   * level.
   */
  public static void injectTimeZoneApi(MediaStreamHomeDetailsFragment instance,
      TimeZoneApi timeZoneApi) {
    instance.timeZoneApi = timeZoneApi;
  }

  /**
   * Fragment-level Application from applicationProvider2, looked up separately from the
   * TemplatedPropertyDetailsFragment one.
   */
  public static void injectApplication(MediaStreamHomeDetailsFragment instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Third BuildInfo setter. injectMembers calls it last, so it writes the final field of an
   * injection.
   */
  public static void injectBuildInfo(MediaStreamHomeDetailsFragment instance,
      BuildInfo buildInfo) {
    // Plain reference store. Any later call, from this injector or elsewhere, overwrites it.
    instance.buildInfo = buildInfo;
  }
}
