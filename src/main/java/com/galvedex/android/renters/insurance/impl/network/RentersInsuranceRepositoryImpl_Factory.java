/*
 * Constructs RentersInsuranceRepositoryImpl for Dagger from a RenterHubRetrofitService, an
 * ErrorReporter and a Telemetry. The providers are stored at construction. Each get() resolves all
 * three and passes them to newInstance, so the repository is rebuilt on every call unless the
 * caller keeps the result.
 */
package com.galvedex.android.renters.insurance.impl.network;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.reporting.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentersInsuranceRepositoryImpl_Factory implements Factory<RentersInsuranceRepositoryImpl> {
  private final Provider<RenterHubRetrofitService> renterHubRetrofitServiceProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Telemetry> telemetryProvider;

  public RentersInsuranceRepositoryImpl_Factory(
      Provider<RenterHubRetrofitService> renterHubRetrofitServiceProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Telemetry> telemetryProvider) {
    // Logs entry into the constructor with a fixed id before the providers are stored. The id is
    // passed through as-is and is not used anywhere else in this class.
    ReaperInternal.logMethodEntry(-2559990291555491307L);
    this.renterHubRetrofitServiceProvider = renterHubRetrofitServiceProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public RentersInsuranceRepositoryImpl get() {
    return newInstance(renterHubRetrofitServiceProvider.get(), errorReporterProvider.get(), telemetryProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory. It does no resolution, so
   * a provider that fails only surfaces when get() runs.
   */
  public static RentersInsuranceRepositoryImpl_Factory create(
      Provider<RenterHubRetrofitService> renterHubRetrofitServiceProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Telemetry> telemetryProvider) {
    return new RentersInsuranceRepositoryImpl_Factory(renterHubRetrofitServiceProvider, errorReporterProvider, telemetryProvider);
  }

  public static RentersInsuranceRepositoryImpl newInstance(
      RenterHubRetrofitService renterHubRetrofitService, ErrorReporter errorReporter,
      Telemetry telemetry) {
    return new RentersInsuranceRepositoryImpl(renterHubRetrofitService, errorReporter, telemetry);
  }
}
