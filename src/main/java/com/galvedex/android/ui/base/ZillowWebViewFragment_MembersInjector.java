/*
 * Fills the eight dependency fields of a ZillowWebViewFragment, each from its own Provider. create
 * packs the providers into an injector, and injectMembers asks each provider for one value and
 * passes it to the matching static inject method, which writes a single field of the fragment. The
 * static methods can also be called alone to set one field without touching the others. Because
 * they assign the fragment's fields directly from this class, those fields cannot be private.
 */
package com.galvedex.android.ui.base;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.javascript.ZhlPostMessageJavascriptInterface;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ZillowWebViewFragment_MembersInjector implements MembersInjector<ZillowWebViewFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call fetches its values again;
   * whether two fragments share an instance depends on how each provider is scoped.
   */
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider;

  private final Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider;

  private final Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  private final Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider;

  /**
   * Private, so create is the only way in; the fields are final and set once here.
   */
  private ZillowWebViewFragment_MembersInjector(Provider<ErrorReporter> errorReporterProvider,
      Provider<LoginManagerInterface> loginManagerProvider, Provider<WebHost> webHostProvider,
      Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider,
      Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider,
      Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.webHostProvider = webHostProvider;
    this.activityNavigatorUtilProvider = activityNavigatorUtilProvider;
    this.zhlMobileJavaScriptPostMessageApiProvider = zhlMobileJavaScriptPostMessageApiProvider;
    this.googlePlayServicesCompatibilityProvider = googlePlayServicesCompatibilityProvider;
    this.analyticsProvider = analyticsProvider;
    this.legacyCookieSyncronizerProvider = legacyCookieSyncronizerProvider;
  }

  /**
   * Each of the eight parameters has a different type, so passing the providers in the wrong order
   * fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<ZillowWebViewFragment> create(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<LoginManagerInterface> loginManagerProvider, Provider<WebHost> webHostProvider,
      Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider,
      Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider,
      Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider) {
    return new ZillowWebViewFragment_MembersInjector(errorReporterProvider, loginManagerProvider, webHostProvider, activityNavigatorUtilProvider, zhlMobileJavaScriptPostMessageApiProvider, googlePlayServicesCompatibilityProvider, analyticsProvider, legacyCookieSyncronizerProvider);
  }

  /**
   * Fields are set one by one in this order, with one get call per provider. If a provider throws,
   * the fields after it keep their earlier values, and the earlier ones are already set.
   */
  @Override
  public void injectMembers(ZillowWebViewFragment instance) {
    injectErrorReporter(instance, errorReporterProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectWebHost(instance, webHostProvider.get());
    injectActivityNavigatorUtil(instance, activityNavigatorUtilProvider.get());
    // The provider's type fixes the interface's type argument to String, matching the fragment
    // field it fills.
    injectZhlMobileJavaScriptPostMessageApi(instance, zhlMobileJavaScriptPostMessageApiProvider.get());
    injectGooglePlayServicesCompatibility(instance, googlePlayServicesCompatibilityProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLegacyCookieSyncronizer(instance, legacyCookieSyncronizerProvider.get());
  }

  /**
   * Each static inject method overwrites the field with whatever it is given, null included, with
   * no check.
   */
  public static void injectErrorReporter(ZillowWebViewFragment instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectLoginManager(ZillowWebViewFragment instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectWebHost(ZillowWebViewFragment instance, WebHost webHost) {
    instance.webHost = webHost;
  }

  public static void injectActivityNavigatorUtil(ZillowWebViewFragment instance,
      ActivityNavigatorUtil activityNavigatorUtil) {
    instance.activityNavigatorUtil = activityNavigatorUtil;
  }

  public static void injectZhlMobileJavaScriptPostMessageApi(ZillowWebViewFragment instance,
      ZhlPostMessageJavascriptInterface<String> zhlMobileJavaScriptPostMessageApi) {
    instance.zhlMobileJavaScriptPostMessageApi = zhlMobileJavaScriptPostMessageApi;
  }

  public static void injectGooglePlayServicesCompatibility(ZillowWebViewFragment instance,
      GooglePlayServicesCompatibility googlePlayServicesCompatibility) {
    instance.googlePlayServicesCompatibility = googlePlayServicesCompatibility;
  }

  public static void injectAnalytics(ZillowWebViewFragment instance,
      ZillowAnalyticsInterface analytics) {
    instance.analytics = analytics;
  }

  public static void injectLegacyCookieSyncronizer(ZillowWebViewFragment instance,
      LegacyCookieSyncronizer legacyCookieSyncronizer) {
    instance.legacyCookieSyncronizer = legacyCookieSyncronizer;
  }
}
