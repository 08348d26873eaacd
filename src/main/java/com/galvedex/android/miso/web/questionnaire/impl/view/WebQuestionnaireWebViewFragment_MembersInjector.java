/*
 * Fills the dependencies of a questionnaire web-view fragment from twelve providers, in the
 * dependency-injection framework's members-injection style. A component gets an instance through
 * create, which stores the providers. Each later injectMembers call resolves every provider with
 * get and writes the result into the fragment. Ten of the values belong to the fragment's base
 * class and are written through that base class's static injector helpers. The last two go
 * straight into fields declared on this fragment, through the two static methods at the bottom.
 * The fragment must already exist, since nothing here constructs it.
 */
package com.galvedex.android.miso.web.questionnaire.impl.view;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.miso.web.questionnaire.impl.analytics.WebQuestionnaireAnalytics;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.LegacyCookieSynchronizer;
import com.galvedex.android.ui.base.ZillowWebViewFragment_MembersInjector;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;
import com.galvedex.android.ui.base.javascript.ZhlPostMessageJavascriptInterface;
import com.galvedex.android.ui.base.themeprovider.ThemeProvider;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;
import com.galvedex.android.ui.base.web.darkmode.WebViewDarkModeConfigurator;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Keeps no state besides the provider references set at construction, so one instance can inject
 * any number of fragments.
 */
public final class WebQuestionnaireWebViewFragment_MembersInjector
  implements MembersInjector<WebQuestionnaireWebViewFragment>
{
  /**
   * Provider fields are final and assigned once in the constructor. Their declaration order
   * differs from the constructor's parameter order, which is harmless because each is assigned by
   * name.
   */
  private final Provider<ZillowAnalyticsInterface> analyticsProvider;
  
  private final Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider;
  
  private final Provider<ThemeProvider> themeProvider;
  
  private final Provider<WebViewDarkModeConfigurator> darkModeConfiguratorProvider;
  
  private final Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider;
  
  private final Provider<ErrorReporter> errorReporterProvider;
  
  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;
  
  private final Provider<WebHost> webHostProvider;
  
  private final Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider;
  
  private final Provider<WebQuestionnaireAnalytics> webQuestionnaireAnalyticsProvider;
  
  private final Provider<LoginManagerInterface> loginManagerProvider;
  
  private final Provider<LegacyCookieSynchronizer> legacyCookieSynchronizerProvider;
  
  /**
   * Private, so instances come only from create. The parameter order here is the order in which
   * the base-class values are injected, followed by the two fragment-specific providers.
   */
  private WebQuestionnaireWebViewFragment_MembersInjector(Provider<ErrorReporter> errorReporterProvider, Provider<LoginManagerInterface> loginManagerProvider, Provider<WebHost> webHostProvider, Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider, Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider, Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider, Provider<ZillowAnalyticsInterface> analyticsProvider, Provider<LegacyCookieSynchronizer> legacyCookieSynchronizerProvider, Provider<WebViewDarkModeConfigurator> darkModeConfiguratorProvider, Provider<ThemeProvider> themeProvider, Provider<HomeDetailsLauncher> homeDetailsLauncherProvider, Provider<WebQuestionnaireAnalytics> webQuestionnaireAnalyticsProvider)
  {
    // Records entry into the constructor with a fixed numeric identifier before any provider is
    // stored.
    ReaperInternal.logMethodEntry(2032639245917743188L);
    this.errorReporterProvider = errorReporterProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.webHostProvider = webHostProvider;
    this.activityNavigatorUtilProvider = activityNavigatorUtilProvider;
    this.zhlMobileJavaScriptPostMessageApiProvider = zhlMobileJavaScriptPostMessageApiProvider;
    this.googlePlayServicesCompatibilityProvider = googlePlayServicesCompatibilityProvider;
    this.analyticsProvider = analyticsProvider;
    this.legacyCookieSynchronizerProvider = legacyCookieSynchronizerProvider;
    this.darkModeConfiguratorProvider = darkModeConfiguratorProvider;
    this.themeProvider = themeProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
    this.webQuestionnaireAnalyticsProvider = webQuestionnaireAnalyticsProvider;
  }
  
  /**
   * Each call asks every provider for a value afresh. Whether the fragment receives a shared or a
   * new instance therefore depends on how that provider was bound, not on this class.
   */
  @Override
  public void injectMembers(WebQuestionnaireWebViewFragment fragment)
  {
    // Base-class fields are set through the base injector's static helpers rather than directly,
    // so this class needs no access to fields declared in the base class's package.
    ZillowWebViewFragment_MembersInjector.injectErrorReporter(fragment, this.errorReporterProvider.get());
    ZillowWebViewFragment_MembersInjector.injectLoginManager(fragment, this.loginManagerProvider.get());
    ZillowWebViewFragment_MembersInjector.injectWebHost(fragment, this.webHostProvider.get());
    ZillowWebViewFragment_MembersInjector.injectActivityNavigatorUtil(fragment, this.activityNavigatorUtilProvider.get());
    ZillowWebViewFragment_MembersInjector.injectZhlMobileJavaScriptPostMessageApi(fragment, this.zhlMobileJavaScriptPostMessageApiProvider.get());
    ZillowWebViewFragment_MembersInjector.injectGooglePlayServicesCompatibility(fragment, this.googlePlayServicesCompatibilityProvider.get());
    ZillowWebViewFragment_MembersInjector.injectAnalytics(fragment, this.analyticsProvider.get());
    ZillowWebViewFragment_MembersInjector.injectLegacyCookieSynchronizer(fragment, this.legacyCookieSynchronizerProvider.get());
    ZillowWebViewFragment_MembersInjector.injectDarkModeConfigurator(fragment, this.darkModeConfiguratorProvider.get());
    ZillowWebViewFragment_MembersInjector.injectThemeProvider(fragment, this.themeProvider.get());
    // The two fragment-specific dependencies come last, after every base-class value is in place.
    injectHomeDetailsLauncher(fragment, this.homeDetailsLauncherProvider.get());
    injectWebQuestionnaireAnalytics(fragment, this.webQuestionnaireAnalyticsProvider.get());
  }
  
  /**
   * Factory used by the component. The twelve provider types all differ, so the compiler rejects a
   * swapped argument.
   */
  public static MembersInjector<WebQuestionnaireWebViewFragment> create(Provider<ErrorReporter> errorReporterProvider, Provider<LoginManagerInterface> loginManagerProvider, Provider<WebHost> webHostProvider, Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider, Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider, Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider, Provider<ZillowAnalyticsInterface> analyticsProvider, Provider<LegacyCookieSynchronizer> legacyCookieSynchronizerProvider, Provider<WebViewDarkModeConfigurator> darkModeConfiguratorProvider, Provider<ThemeProvider> themeProvider, Provider<HomeDetailsLauncher> homeDetailsLauncherProvider, Provider<WebQuestionnaireAnalytics> webQuestionnaireAnalyticsProvider)
  {
    return new WebQuestionnaireWebViewFragment_MembersInjector(errorReporterProvider, loginManagerProvider, webHostProvider, activityNavigatorUtilProvider, zhlMobileJavaScriptPostMessageApiProvider, googlePlayServicesCompatibilityProvider, analyticsProvider, legacyCookieSynchronizerProvider, darkModeConfiguratorProvider, themeProvider, homeDetailsLauncherProvider, webQuestionnaireAnalyticsProvider);
  }
  
  /**
   * Public and static, so other injection code can set this field without an injector instance. It
   * assigns whatever is passed, null included, with no check.
   */
  public static void injectHomeDetailsLauncher(WebQuestionnaireWebViewFragment fragment, HomeDetailsLauncher homeDetailsLauncher)
  {
    // This is a direct field write, so the fragment's field must be visible to this package.
    fragment.homeDetailsLauncher = homeDetailsLauncher;
  }
  
  /**
   * Same pattern as the home-details setter: one unchecked assignment into a field on the
   * fragment.
   */
  public static void injectWebQuestionnaireAnalytics(WebQuestionnaireWebViewFragment fragment, WebQuestionnaireAnalytics webQuestionnaireAnalytics)
  {
    fragment.webQuestionnaireAnalytics = webQuestionnaireAnalytics;
  }
}
