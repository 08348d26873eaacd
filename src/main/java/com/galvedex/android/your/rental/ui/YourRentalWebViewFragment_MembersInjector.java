/*
 * Fills the injected members of a YourRentalWebViewFragment from twelve providers. injectMembers
 * reads each provider once per call. The first eight values go through static helpers of
 * ZillowWebViewFragment_MembersInjector, and the last four are set by this class's own static
 * inject methods, which assign the fragment's fields directly. create is the only way to build the
 * injector, and each static inject method can also be called on its own to set a single field.
 */
package com.galvedex.android.your.rental.ui;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.LegacyCookieSyncronizer;
import com.galvedex.android.ui.base.ZillowWebViewFragment_MembersInjector;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.javascript.ZhlPostMessageJavascriptInterface;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;
import com.galvedex.android.webservices.core.RentalUrlUtil;
import com.galvedex.android.webservices.di.host.WebHost;
import com.galvedex.android.your.rental.YourRentalAnalyticsUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class YourRentalWebViewFragment_MembersInjector implements MembersInjector<YourRentalWebViewFragment> {
  /**
   * Each field holds a provider, not a value, and the value is fetched anew on every injectMembers
   * call.
   */
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider;

  /**
   * This provider yields a post-message interface typed for String messages.
   */
  private final Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider;

  private final Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  private final Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider;

  /**
   * The fragment receives a factory rather than a finished javascript object.
   */
  private final Provider<YourRentalJavascriptObject.Factory> yourRentalJavascriptObjectFactoryProvider;

  private final Provider<RentalUrlUtil> rentalUrlUtilProvider;

  private final Provider<YourRentalAnalyticsUseCase> yourRentalAnalyticsUseCaseProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Private; callers go through create, which passes the twelve providers in this same order.
   */
  private YourRentalWebViewFragment_MembersInjector(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<WebHost> webHostProvider,
      Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider,
      Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider,
      Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider,
      Provider<YourRentalJavascriptObject.Factory> yourRentalJavascriptObjectFactoryProvider,
      Provider<RentalUrlUtil> rentalUrlUtilProvider,
      Provider<YourRentalAnalyticsUseCase> yourRentalAnalyticsUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.webHostProvider = webHostProvider;
    this.activityNavigatorUtilProvider = activityNavigatorUtilProvider;
    this.zhlMobileJavaScriptPostMessageApiProvider = zhlMobileJavaScriptPostMessageApiProvider;
    this.googlePlayServicesCompatibilityProvider = googlePlayServicesCompatibilityProvider;
    this.analyticsProvider = analyticsProvider;
    this.legacyCookieSyncronizerProvider = legacyCookieSyncronizerProvider;
    this.yourRentalJavascriptObjectFactoryProvider = yourRentalJavascriptObjectFactoryProvider;
    this.rentalUrlUtilProvider = rentalUrlUtilProvider;
    this.yourRentalAnalyticsUseCaseProvider = yourRentalAnalyticsUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Calling this twice on one fragment reads every provider again and overwrites each field with
   * the new values.
   */
  @Override
  public void injectMembers(YourRentalWebViewFragment instance) {
    // Members handled by the base fragment's injector are set first, in the same order as the
    // providers are declared.
    ZillowWebViewFragment_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
    ZillowWebViewFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    ZillowWebViewFragment_MembersInjector.injectWebHost(instance, webHostProvider.get());
    ZillowWebViewFragment_MembersInjector.injectActivityNavigatorUtil(instance, activityNavigatorUtilProvider.get());
    ZillowWebViewFragment_MembersInjector.injectZhlMobileJavaScriptPostMessageApi(instance, zhlMobileJavaScriptPostMessageApiProvider.get());
    ZillowWebViewFragment_MembersInjector.injectGooglePlayServicesCompatibility(instance, googlePlayServicesCompatibilityProvider.get());
    ZillowWebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ZillowWebViewFragment_MembersInjector.injectLegacyCookieSyncronizer(instance, legacyCookieSyncronizerProvider.get());
    // The remaining four are fields of this fragment class itself, set through the static methods
    // below.
    injectYourRentalJavascriptObjectFactory(instance, yourRentalJavascriptObjectFactoryProvider.get());
    injectRentalUrlUtil(instance, rentalUrlUtilProvider.get());
    injectYourRentalAnalyticsUseCase(instance, yourRentalAnalyticsUseCaseProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  /**
   * The return type is the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<YourRentalWebViewFragment> create(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<LoginManagerInterface> loginManagerProvider, Provider<WebHost> webHostProvider,
      Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider,
      Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider,
      Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider,
      Provider<YourRentalJavascriptObject.Factory> yourRentalJavascriptObjectFactoryProvider,
      Provider<RentalUrlUtil> rentalUrlUtilProvider,
      Provider<YourRentalAnalyticsUseCase> yourRentalAnalyticsUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new YourRentalWebViewFragment_MembersInjector(errorReporterProvider, loginManagerProvider, webHostProvider, activityNavigatorUtilProvider, zhlMobileJavaScriptPostMessageApiProvider, googlePlayServicesCompatibilityProvider, analyticsProvider, legacyCookieSyncronizerProvider, yourRentalJavascriptObjectFactoryProvider, rentalUrlUtilProvider, yourRentalAnalyticsUseCaseProvider, featureFlagManagerProvider);
  }

  /**
   * Writes the field directly from another class, so the field must stay accessible within this
   * package; making it private would break this code.
   */
  public static void injectYourRentalJavascriptObjectFactory(YourRentalWebViewFragment instance,
      YourRentalJavascriptObject.Factory yourRentalJavascriptObjectFactory) {
    // The value is stored as given and replaces whatever the field held before.
    instance.yourRentalJavascriptObjectFactory = yourRentalJavascriptObjectFactory;
  }

  public static void injectRentalUrlUtil(YourRentalWebViewFragment instance,
      RentalUrlUtil rentalUrlUtil) {
    instance.rentalUrlUtil = rentalUrlUtil;
  }

  public static void injectYourRentalAnalyticsUseCase(YourRentalWebViewFragment instance,
      YourRentalAnalyticsUseCase yourRentalAnalyticsUseCase) {
    instance.yourRentalAnalyticsUseCase = yourRentalAnalyticsUseCase;
  }

  public static void injectFeatureFlagManager(YourRentalWebViewFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
