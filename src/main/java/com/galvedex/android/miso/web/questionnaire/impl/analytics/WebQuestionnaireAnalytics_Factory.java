/*
 * Builds WebQuestionnaireAnalytics objects for injection, each wrapping a Telemetry. get()
 * resolves the Telemetry provider and passes the result to newInstance. The static create builds
 * the factory from that provider.
 */
package com.galvedex.android.miso.web.questionnaire.impl.analytics;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebQuestionnaireAnalytics_Factory implements Factory<WebQuestionnaireAnalytics> {
  private final Provider<Telemetry> telemetryProvider;

  public WebQuestionnaireAnalytics_Factory(Provider<Telemetry> telemetryProvider) {
    ReaperInternal.logMethodEntry(-2176937650931923137L);
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public WebQuestionnaireAnalytics get() {
    // A new analytics object is created on every call, while the Telemetry it receives is whatever
    // the provider returns, possibly a shared instance.
    return newInstance(telemetryProvider.get());
  }


    public static WebQuestionnaireAnalytics_Factory create(Provider<Telemetry> telemetryProvider) {
    return new WebQuestionnaireAnalytics_Factory(telemetryProvider);
  }


    public static WebQuestionnaireAnalytics newInstance(Telemetry telemetry) {
    return new WebQuestionnaireAnalytics(telemetry);
  }
}
