package com.galvedex.android.your.rental.ui;

import com.zg.android.monitoring.ZgTelemetry;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.property.condition.PropertyConditionContainer;
import com.galvedex.android.ui.base.LegacyCookieSyncronizer;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject_MembersInjector;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;
import com.galvedex.android.ui.base.web.WebViewActivityIntentProvider;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Provider;

/**
 * Builds YourRentalJavascriptObject for one fragment. The fragment is supplied on each call, and
 * every other dependency comes from a provider.
 */
public final class YourRentalJavascriptObject_Factory {
  private final Provider<PropertyConditionContainer> propertyConditionContainerProvider;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<WebViewActivityIntentProvider> webViewActivityIntentProvider;

  private final Provider<ZgTelemetry> zgTelemetryProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<ClaimHomeManagerInterface> claimHomeManagerProvider;

  private final Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider;

  private final Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider;

  private final Provider<ZillowCookieManager> zillowCookieManagerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  /**
   * Private, so use create(). Providers are stored in the same order they are passed, and get()
   * relies on that order to fill the matching constructor slot.
   */
  private YourRentalJavascriptObject_Factory(
      Provider<PropertyConditionContainer> propertyConditionContainerProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<WebViewActivityIntentProvider> webViewActivityIntentProvider,
      Provider<ZgTelemetry> zgTelemetryProvider,
      Provider<WebHost> webHostProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider,
      Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider,
      Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<BuildInfo> buildInfoProvider) {
    this.propertyConditionContainerProvider = propertyConditionContainerProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.webViewActivityIntentProvider = webViewActivityIntentProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
    this.webHostProvider = webHostProvider;
    this.claimHomeManagerProvider = claimHomeManagerProvider;
    this.activityNavigatorUtilProvider = activityNavigatorUtilProvider;
    this.legacyCookieSyncronizerProvider = legacyCookieSyncronizerProvider;
    this.zillowCookieManagerProvider = zillowCookieManagerProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  /**
   * Each call reads every provider again. Whether that yields new objects depends on how each
   * binding is scoped. The first six dependencies and the fragment go into the constructor.
   */
  public YourRentalJavascriptObject get(ZillowWebViewFragment fragment) {
    YourRentalJavascriptObject instance = newInstance(propertyConditionContainerProvider.get(), analyticsProvider.get(), featureFlagManagerProvider.get(), webViewActivityIntentProvider.get(), zgTelemetryProvider.get(), webHostProvider.get(), fragment);
    // These five members are set only after the constructor returns. Constructor code must not
    // rely on them, because they are still unset at that point.
    UniversalJavascriptObject_MembersInjector.injectClaimHomeManager(instance, claimHomeManagerProvider.get());
    UniversalJavascriptObject_MembersInjector.injectActivityNavigatorUtil(instance, activityNavigatorUtilProvider.get());
    UniversalJavascriptObject_MembersInjector.injectLegacyCookieSyncronizer(instance, legacyCookieSyncronizerProvider.get());
    UniversalJavascriptObject_MembersInjector.injectZillowCookieManager(instance, zillowCookieManagerProvider.get());
    UniversalJavascriptObject_MembersInjector.injectBuildInfo(instance, buildInfoProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get(fragment) is called.
   */
  public static YourRentalJavascriptObject_Factory create(
      Provider<PropertyConditionContainer> propertyConditionContainerProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<WebViewActivityIntentProvider> webViewActivityIntentProvider,
      Provider<ZgTelemetry> zgTelemetryProvider,
      Provider<WebHost> webHostProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider,
      Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider,
      Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<BuildInfo> buildInfoProvider) {
    return new YourRentalJavascriptObject_Factory(propertyConditionContainerProvider, analyticsProvider, featureFlagManagerProvider, webViewActivityIntentProvider, zgTelemetryProvider, webHostProvider, claimHomeManagerProvider, activityNavigatorUtilProvider, legacyCookieSyncronizerProvider, zillowCookieManagerProvider, buildInfoProvider);
  }

  /**
   * Builds the object without member injection. A caller using this directly must set the five
   * injected members itself, or they stay unset.
   */
  public static YourRentalJavascriptObject newInstance(
      PropertyConditionContainer propertyConditionContainer,
      ZillowAnalyticsInterface analytics,
      FeatureFlagManager featureFlagManager,
      WebViewActivityIntentProvider webViewActivityIntentProvider, ZgTelemetry zgTelemetry,
      WebHost zillowWebHost,
      ZillowWebViewFragment zillowWebViewFragment) {
    // The arguments are positional, so their order must match the YourRentalJavascriptObject
    // constructor exactly.
    return new YourRentalJavascriptObject(propertyConditionContainer, analytics, featureFlagManager, webViewActivityIntentProvider, zgTelemetry, zillowWebHost, zillowWebViewFragment);
  }
}
