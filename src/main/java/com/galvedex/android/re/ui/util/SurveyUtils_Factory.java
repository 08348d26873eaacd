/*
 * Builds SurveyUtils objects for injection from six providers: survey service, telemetry, feature
 * flags, coroutine dispatchers, survey manager and UI analytics. create stores the providers. get
 * pulls one value from each, in constructor-argument order, and passes them to newInstance, which
 * calls the SurveyUtils constructor directly. newInstance can also be called on its own with
 * ready-made values, without any providers.
 */
package com.galvedex.android.re.ui.util;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract;
import com.galvedex.android.survey.services.SurveyService;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.util.SurveyManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SurveyUtils_Factory implements Factory<SurveyUtils> {
  /**
   * Providers are held rather than their values, so no dependency is resolved until get() runs.
   */
  private final Provider<SurveyService> surveyServiceProvider;

  private final Provider<ZgIlluminateTelemetryContract> telemetryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<SurveyManager> surveyManagerProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  /**
   * Private, so instances come only through create; every argument is stored as given, with no
   * null checks.
   */
  private SurveyUtils_Factory(Provider<SurveyService> surveyServiceProvider,
      Provider<ZgIlluminateTelemetryContract> telemetryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<SurveyManager> surveyManagerProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider) {
    ReaperInternal.logMethodEntry(-6669820105678012581L);
    this.surveyServiceProvider = surveyServiceProvider;
    this.telemetryProvider = telemetryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.surveyManagerProvider = surveyManagerProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
  }

  @Override
  public SurveyUtils get() {
    // Each call fetches all six dependencies again and builds a new SurveyUtils. Whether the
    // dependencies are shared between calls therefore depends on the providers passed in, not on
    // this factory.
    return newInstance(surveyServiceProvider.get(), telemetryProvider.get(), featureFlagManagerProvider.get(), coroutineDispatcherProvider.get(), surveyManagerProvider.get(), reuiAnalyticsInterfaceProvider.get());
  }

  public static SurveyUtils_Factory create(Provider<SurveyService> surveyServiceProvider,
      Provider<ZgIlluminateTelemetryContract> telemetryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<SurveyManager> surveyManagerProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider) {
    return new SurveyUtils_Factory(surveyServiceProvider, telemetryProvider, featureFlagManagerProvider, coroutineDispatcherProvider, surveyManagerProvider, reuiAnalyticsInterfaceProvider);
  }

  /**
   * Values are forwarded by position, so the parameter order must match the SurveyUtils
   * constructor exactly.
   */
  public static SurveyUtils newInstance(SurveyService surveyService,
      ZgIlluminateTelemetryContract telemetry, FeatureFlagManager featureFlagManager,
      CoroutineDispatcherProvider coroutineDispatcherProvider, SurveyManager surveyManager,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    return new SurveyUtils(surveyService, telemetry, featureFlagManager, coroutineDispatcherProvider, surveyManager, reuiAnalyticsInterface);
  }
}
