/*
 * Supplies a TemplatedPropertyDetailsFragment with its collaborators by writing each one straight
 * into a field of a given fragment instance, with one static method per field. Each method is a
 * bare reference assignment: it keeps no state, checks nothing, and copies nothing, so whatever is
 * passed, null included, is what the fragment later reads. A second call replaces the earlier
 * value. The fields are written from outside the fragment class, so they must stay at least
 * package-visible; making one private breaks the matching method here. The values must be in place
 * before the fragment reads these fields.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Application;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.forsalehdp.ui.usecase.FshdpCtapAnalyticsOverrideUseCase;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.hdp.touring.contactform.usecase.ContactFormEligibilityUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaContactConfigUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.PropertyDetailsViewModelFactory;
import com.galvedex.android.re.ui.homedetailsscreen.webview.TemplateWebViewFactory;
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase;
import com.galvedex.android.touring.analytics.TourAnalyticsContract;
import com.galvedex.android.touring.experimentation.TourFeatureFlags;
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.ZuidProvider;
import com.galvedex.android.webservices.core.RentalUrlUtil;
import com.galvedex.android.webservices.di.host.WebHost;
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi;
import com.callano.android.touring.NativeTourFormEligibilityUseCase;
import com.callano.android.touring.ZgTour;

import dagger.Lazy;
import dagger.MembersInjector;

public final class TemplatedPropertyDetailsFragment_MembersInjector implements MembersInjector<TemplatedPropertyDetailsFragment> {
  /**
   * Stores the caller's ZgTour object itself, so the fragment shares it with every other holder of
   * that reference.
   */
  public static void injectZgTour(TemplatedPropertyDetailsFragment instance, ZgTour zgTour) {
    instance.zgTour = zgTour;
  }

  /**
   * The parameter type is TourAnalyticsContract, so any implementation of that contract can be
   * placed in the field.
   */
  public static void injectZgTourAnalytics(TemplatedPropertyDetailsFragment instance,
      TourAnalyticsContract zgTourAnalytics) {
    instance.zgTourAnalytics = zgTourAnalytics;
  }

  public static void injectTourContactFormRenderDataApi(TemplatedPropertyDetailsFragment instance,
      TourContactFormRenderDataApi tourContactFormRenderDataApi) {
    instance.tourContactFormRenderDataApi = tourContactFormRenderDataApi;
  }

  public static void injectContactFormEligibilityUseCase(TemplatedPropertyDetailsFragment instance,
      ContactFormEligibilityUseCase contactFormEligibilityUseCase) {
    instance.contactFormEligibilityUseCase = contactFormEligibilityUseCase;
  }

  /**
   * The field is declared with the type FshdpCtapAnalyticsOverrideUseCase, which comes from the
   * forsalehdp package and not from this screen's usecase package.
   */
  public static void injectFshdpCtapAnalyticsOverrideUseCase(
      TemplatedPropertyDetailsFragment instance, FshdpCtapAnalyticsOverrideUseCase fshdpCtapAnalyticsOverrideUseCase) {
    instance.fshdpCtapAnalyticsOverrideUseCase = fshdpCtapAnalyticsOverrideUseCase;
  }

  /**
   * The method and field spell the name fshdpCtapNavigationUseCase while the type is
   * FshdpCtaNavigationUseCase. Renaming the field means changing this assignment too.
   */
  public static void injectFshdpCtapNavigationUseCase(TemplatedPropertyDetailsFragment instance,
      FshdpCtaNavigationUseCase fshdpCtapNavigationUseCase) {
    instance.fshdpCtapNavigationUseCase = fshdpCtapNavigationUseCase;
  }

  public static void injectFshdpCtaContactConfigUseCase(TemplatedPropertyDetailsFragment instance,
      FshdpCtaContactConfigUseCase fshdpCtaContactConfigUseCase) {
    instance.fshdpCtaContactConfigUseCase = fshdpCtaContactConfigUseCase;
  }

  /**
   * The street view API object is handed over eagerly here, unlike the use case in the next
   * method.
   */
  public static void injectStreetViewAvailabilityApi(TemplatedPropertyDetailsFragment instance,
      StreetViewAvailabilityApi streetViewAvailabilityApi) {
    instance.streetViewAvailabilityApi = streetViewAvailabilityApi;
  }

  /**
   * Passes a Dagger Lazy wrapper instead of the use case itself, so no
   * StreetViewAvailabilityUseCase is built during injection. The object is created on the first
   * get() call, and later get() calls on the same Lazy return that same object.
   */
  public static void injectStreetViewAvailabilityUseCase(TemplatedPropertyDetailsFragment instance,
      Lazy<StreetViewAvailabilityUseCase> streetViewAvailabilityUseCase) {
    instance.streetViewAvailabilityUseCase = streetViewAvailabilityUseCase;
  }

  /**
   * Hands over the factory rather than a view model, so the fragment decides when its view model
   * is created.
   */
  public static void injectPropertyDetailsViewModelFactory(TemplatedPropertyDetailsFragment instance,
      PropertyDetailsViewModelFactory propertyDetailsViewModelFactory) {
    instance.propertyDetailsViewModelFactory = propertyDetailsViewModelFactory;
  }

  public static void injectFeatureFlagManager(TemplatedPropertyDetailsFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectNativeTourFormEligibilityUseCase(TemplatedPropertyDetailsFragment instance,
      NativeTourFormEligibilityUseCase nativeTourFormEligibilityUseCase) {
    instance.nativeTourFormEligibilityUseCase = nativeTourFormEligibilityUseCase;
  }

  public static void injectWebHost(TemplatedPropertyDetailsFragment instance, WebHost webHost) {
    instance.webHost = webHost;
  }

  public static void injectRentalUrlUtil(TemplatedPropertyDetailsFragment instance,
      RentalUrlUtil rentalUrlUtil) {
    instance.rentalUrlUtil = rentalUrlUtil;
  }

  /**
   * MediaPresenterUtil has no import because it lives in this same package; moving either class
   * means adding one.
   */
  public static void injectMediaPresenterUtil(TemplatedPropertyDetailsFragment instance,
      MediaPresenterUtil mediaPresenterUtil) {
    instance.mediaPresenterUtil = mediaPresenterUtil;
  }

  /**
   * Both BuildInfo and TourFeatureFlags arrive already built, so the fragment reads them and never
   * constructs them.
   */
  public static void injectBuildInfo(TemplatedPropertyDetailsFragment instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  public static void injectTourFeatureFlags(TemplatedPropertyDetailsFragment instance,
      TourFeatureFlags tourFeatureFlags) {
    instance.tourFeatureFlags = tourFeatureFlags;
  }

  public static void injectUrbanAirshipTracker(TemplatedPropertyDetailsFragment instance,
      UrbanAirshipTracker urbanAirshipTracker) {
    instance.urbanAirshipTracker = urbanAirshipTracker;
  }

  /**
   * Two analytics interfaces reach the fragment: ZillowAnalyticsInterface here and
   * REUIAnalyticsInterface below. Each goes into its own field, and neither replaces the other.
   */
  public static void injectZillowAnalyticsInterface(TemplatedPropertyDetailsFragment instance,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
  }

  public static void injectReuiAnalyticsInterface(TemplatedPropertyDetailsFragment instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  /**
   * The fragment receives a factory rather than a WebView, so it controls when a view is made and
   * how many.
   */
  public static void injectTemplateWebViewFactory(TemplatedPropertyDetailsFragment instance,
      TemplateWebViewFactory templateWebViewFactory) {
    instance.templateWebViewFactory = templateWebViewFactory;
  }

  public static void injectMortgageDataUseCase(TemplatedPropertyDetailsFragment instance,
      MortgageDataUseCase mortgageDataUseCase) {
    instance.mortgageDataUseCase = mortgageDataUseCase;
  }

  public static void injectGooglePlayServicesCompatibility(TemplatedPropertyDetailsFragment instance,
      GooglePlayServicesCompatibility googlePlayServicesCompatibility) {
    instance.googlePlayServicesCompatibility = googlePlayServicesCompatibility;
  }

  public static void injectResourceManager(TemplatedPropertyDetailsFragment instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  /**
   * Receives the Application rather than an Activity context, so keeping it in a fragment field
   * does not hold on to a destroyed activity.
   */
  public static void injectApplication(TemplatedPropertyDetailsFragment instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The cookie manager, ZUID provider and installation id provider below are each set
   * independently; a missing call leaves only that one field unset.
   */
  public static void injectZillowCookieManager(TemplatedPropertyDetailsFragment instance,
      ZillowCookieManager zillowCookieManager) {
    instance.zillowCookieManager = zillowCookieManager;
  }

  public static void injectZuidProvider(TemplatedPropertyDetailsFragment instance,
      ZuidProvider zuidProvider) {
    instance.zuidProvider = zuidProvider;
  }

  public static void injectInstallationIdProvider(TemplatedPropertyDetailsFragment instance,
      InstallationIdProvider installationIdProvider) {
    instance.installationIdProvider = installationIdProvider;
  }
}
