/*
 * Injects a BareBonesWebViewFragment with eleven dependencies, held as providers. injectMembers
 * first fills eight fields through ZillowWebViewFragment_MembersInjector's static setters, then
 * assigns the three fields this fragment declares through its own static setters. Each provider is
 * asked for a value on every injectMembers call, in a fixed order. A provider that throws
 * therefore leaves the fragment with only the earlier fields set.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.LegacyCookieSyncronizer;
import com.galvedex.android.ui.base.ZillowWebViewFragment_MembersInjector;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.javascript.ZhlPostMessageJavascriptInterface;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BareBonesWebViewFragment_MembersInjector implements MembersInjector<BareBonesWebViewFragment> {
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider;

  /**
   * The String type argument fixes the message type of the JavaScript post-message interface that
   * is handed to the base setter.
   */
  private final Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider;

  private final Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider;

  /**
   * analyticsProvider and zillowAnalyticsInterfaceProvider share the type ZillowAnalyticsInterface
   * but are separate providers. The first feeds the field set through
   * ZillowWebViewFragment_MembersInjector; the second feeds this fragment's own
   * zillowAnalyticsInterface field.
   */
  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  private final Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider;

  private final Provider<ClaimHomeManagerInterface> claimHomeManagerProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  /**
   * Only keeps the providers. Nothing is fetched until injectMembers runs, so building the
   * injector creates none of the dependencies.
   */
  public BareBonesWebViewFragment_MembersInjector(Provider<ErrorReporter> errorReporterProvider,
      Provider<LoginManagerInterface> loginManagerProvider, Provider<WebHost> webHostProvider,
      Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider,
      Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider,
      Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider) {
    ReaperInternal.logMethodEntry(1592107320324255670L);
    this.errorReporterProvider = errorReporterProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.webHostProvider = webHostProvider;
    this.activityNavigatorUtilProvider = activityNavigatorUtilProvider;
    this.zhlMobileJavaScriptPostMessageApiProvider = zhlMobileJavaScriptPostMessageApiProvider;
    this.googlePlayServicesCompatibilityProvider = googlePlayServicesCompatibilityProvider;
    this.analyticsProvider = analyticsProvider;
    this.legacyCookieSyncronizerProvider = legacyCookieSyncronizerProvider;
    this.claimHomeManagerProvider = claimHomeManagerProvider;
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
  }

  /**
   * Only forwards to the constructor, so the argument order must match it exactly. The two
   * ZillowAnalyticsInterface providers are interchangeable by type, so swapping them would still
   * compile.
   */
  public static MembersInjector<BareBonesWebViewFragment> create(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<LoginManagerInterface> loginManagerProvider, Provider<WebHost> webHostProvider,
      Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider,
      Provider<ZhlPostMessageJavascriptInterface<String>> zhlMobileJavaScriptPostMessageApiProvider,
      Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider) {
    return new BareBonesWebViewFragment_MembersInjector(errorReporterProvider, loginManagerProvider, webHostProvider, activityNavigatorUtilProvider, zhlMobileJavaScriptPostMessageApiProvider, googlePlayServicesCompatibilityProvider, analyticsProvider, legacyCookieSyncronizerProvider, claimHomeManagerProvider, zillowAnalyticsInterfaceProvider, reuiAnalyticsInterfaceProvider);
  }

  @Override
  public void injectMembers(BareBonesWebViewFragment instance) {
    // Fields set through ZillowWebViewFragment_MembersInjector come first, in the same order as
    // the constructor's parameters.
    ZillowWebViewFragment_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
    ZillowWebViewFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    ZillowWebViewFragment_MembersInjector.injectWebHost(instance, webHostProvider.get());
    ZillowWebViewFragment_MembersInjector.injectActivityNavigatorUtil(instance, activityNavigatorUtilProvider.get());
    ZillowWebViewFragment_MembersInjector.injectZhlMobileJavaScriptPostMessageApi(instance, zhlMobileJavaScriptPostMessageApiProvider.get());
    ZillowWebViewFragment_MembersInjector.injectGooglePlayServicesCompatibility(instance, googlePlayServicesCompatibilityProvider.get());
    ZillowWebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ZillowWebViewFragment_MembersInjector.injectLegacyCookieSyncronizer(instance, legacyCookieSyncronizerProvider.get());
    // Fields declared on BareBonesWebViewFragment itself are set after the others. Each setter
    // here only assigns its one field and reads none of the others.
    injectClaimHomeManager(instance, claimHomeManagerProvider.get());
    // This uses zillowAnalyticsInterfaceProvider, not analyticsProvider, so the two analytics
    // fields can hold different objects if their bindings differ.
    injectZillowAnalyticsInterface(instance, zillowAnalyticsInterfaceProvider.get());
    injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider.get());
  }

  /**
   * Public static setters let a single field be filled without building the whole injector. Each
   * one writes its argument as is, including null.
   */
  public static void injectClaimHomeManager(BareBonesWebViewFragment instance,
      ClaimHomeManagerInterface claimHomeManager) {
    instance.claimHomeManager = claimHomeManager;
  }

  public static void injectZillowAnalyticsInterface(BareBonesWebViewFragment instance,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
  }

  /**
   * Sets the REUIAnalyticsInterface field, a third analytics dependency kept apart from both
   * ZillowAnalyticsInterface fields.
   */
  public static void injectReuiAnalyticsInterface(BareBonesWebViewFragment instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }
}
