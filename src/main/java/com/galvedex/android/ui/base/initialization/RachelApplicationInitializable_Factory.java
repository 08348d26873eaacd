/*
 * Builds RachelApplicationInitializable objects for Dagger from seven dependencies: the
 * Application, a WebHost, a FeatureFlagManager, Telemetry, an ErrorReporter, an OkHttpClient and a
 * String. create stores all seven providers. On each call, get resolves six of them in constructor
 * order and then calls newInstance. The String is the exception: its provider itself is handed to
 * the constructor, so the string is read not when the object is built but whenever the
 * initializable asks for it.
 */
package com.galvedex.android.ui.base.initialization;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class RachelApplicationInitializable_Factory implements Factory<RachelApplicationInitializable> {
  private final Provider<Application> applicationProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Kept as a provider and passed on unresolved; unlike every other field, get never calls get on
   * it.
   */
  private final Provider<String> zuidProvider;

  public RachelApplicationInitializable_Factory(Provider<Application> applicationProvider,
      Provider<WebHost> webHostProvider, Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Telemetry> telemetryProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> zuidProvider) {
    ReaperInternal.logMethodEntry(-4206238644581715231L);
    this.applicationProvider = applicationProvider;
    this.webHostProvider = webHostProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.telemetryProvider = telemetryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.zuidProvider = zuidProvider;
  }

  @Override
  public RachelApplicationInitializable get() {
    // zuidProvider goes in without .get(), so each later read of the string goes through the
    // provider rather than using a value captured at this call.
    return newInstance(applicationProvider.get(), webHostProvider.get(), featureFlagManagerProvider.get(), telemetryProvider.get(), errorReporterProvider.get(), okHttpClientProvider.get(), zuidProvider);
  }

  public static RachelApplicationInitializable_Factory create(
      Provider<Application> applicationProvider, Provider<WebHost> webHostProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<Telemetry> telemetryProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> zuidProvider) {
    return new RachelApplicationInitializable_Factory(applicationProvider, webHostProvider, featureFlagManagerProvider, telemetryProvider, errorReporterProvider, okHttpClientProvider, zuidProvider);
  }

  /**
   * The last parameter is typed as javax.inject.Provider, and the dagger.internal.Provider field
   * is passed to it as is.
   */
  public static RachelApplicationInitializable newInstance(Application application,
      WebHost webHost, FeatureFlagManager featureFlagManager, Telemetry telemetry,
      ErrorReporter errorReporter, OkHttpClient okHttpClient,
      javax.inject.Provider<String> zuidProvider) {
    return new RachelApplicationInitializable(application, webHost, featureFlagManager, telemetry, errorReporter, okHttpClient, zuidProvider);
  }
}
