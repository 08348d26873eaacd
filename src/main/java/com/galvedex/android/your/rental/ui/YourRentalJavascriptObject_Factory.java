/*
 * Builds YourRentalJavascriptObject instances from six injected dependencies plus a
 * ZillowWebViewFragment supplied at call time. create stores the six providers. get resolves them
 * and passes them, with the fragment, to newInstance, which calls the object's constructor
 * directly.
 */
package com.galvedex.android.your.rental.ui;

import com.zg.android.monitoring.ZgTelemetry;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.property.condition.PropertyConditionContainer;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.web.WebViewActivityIntentProvider;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Provider;

public final class YourRentalJavascriptObject_Factory {
  /**
   * Providers are stored rather than values, so no dependency is resolved until get is called.
   */
  private final Provider<PropertyConditionContainer> propertyConditionContainerProvider;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<WebViewActivityIntentProvider> webViewActivityIntentProvider;

  private final Provider<ZgTelemetry> zgTelemetryProvider;

  private final Provider<WebHost> webHostProvider;

  /**
   * Private, so instances come only from create.
   */
  private YourRentalJavascriptObject_Factory(
      Provider<PropertyConditionContainer> propertyConditionContainerProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<WebViewActivityIntentProvider> webViewActivityIntentProvider,
      Provider<ZgTelemetry> zgTelemetryProvider,
      Provider<WebHost> webHostProvider) {
    this.propertyConditionContainerProvider = propertyConditionContainerProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.webViewActivityIntentProvider = webViewActivityIntentProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
    this.webHostProvider = webHostProvider;
  }

  /**
   * Each call reads every provider again. Whether that yields new objects depends on how each
   * binding is scoped. The six dependencies and the fragment go into the constructor.
   */
  public YourRentalJavascriptObject get(ZillowWebViewFragment fragment) {
    // Arguments follow newInstance's parameter order: webHostProvider feeds the zillowWebHost
    // parameter and the fragment goes last, so any reordering here must be matched there.
    YourRentalJavascriptObject instance = newInstance(propertyConditionContainerProvider.get(), analyticsProvider.get(), featureFlagManagerProvider.get(), webViewActivityIntentProvider.get(), zgTelemetryProvider.get(), webHostProvider.get(), fragment);
    return instance;
  }

  /**
   * Only stores the providers; none of them is read here.
   */
  public static YourRentalJavascriptObject_Factory create(
      Provider<PropertyConditionContainer> propertyConditionContainerProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<WebViewActivityIntentProvider> webViewActivityIntentProvider,
      Provider<ZgTelemetry> zgTelemetryProvider,
      Provider<WebHost> webHostProvider) {
    return new YourRentalJavascriptObject_Factory(propertyConditionContainerProvider, analyticsProvider, featureFlagManagerProvider, webViewActivityIntentProvider, zgTelemetryProvider, webHostProvider);
  }

  /**
   * Builds the object from the given dependencies; its universal-bridge members come from the
   * constructor of UniversalJavascriptObject.
   */
  public static YourRentalJavascriptObject newInstance(
      PropertyConditionContainer propertyConditionContainer,
      ZillowAnalyticsInterface analytics,
      FeatureFlagManager featureFlagManager,
      WebViewActivityIntentProvider webViewActivityIntentProvider, ZgTelemetry zgTelemetry,
      WebHost zillowWebHost,
      ZillowWebViewFragment zillowWebViewFragment) {
    // Being static and taking resolved values, this builds the object without going through any
    // provider.
    return new YourRentalJavascriptObject(propertyConditionContainer, analytics, featureFlagManager, webViewActivityIntentProvider, zgTelemetry, zillowWebHost, zillowWebViewFragment);
  }
}
