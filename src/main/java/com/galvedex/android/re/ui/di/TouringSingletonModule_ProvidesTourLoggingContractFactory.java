/*
 * Produces a TourLoggingContract from an ErrorReporter by delegating to
 * TouringSingletonModule.providesTourLoggingContract. get() pulls the reporter from its provider
 * and passes it with the stored module to the static helper, which checks the result for null.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.reporting.ErrorReporter;
import com.callano.android.touring.telemetry.TourLoggingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TouringSingletonModule_ProvidesTourLoggingContractFactory implements Factory<TourLoggingContract> {
  private final TouringSingletonModule module;

  private final Provider<ErrorReporter> errorReporterProvider;

  public TouringSingletonModule_ProvidesTourLoggingContractFactory(TouringSingletonModule module,
      Provider<ErrorReporter> errorReporterProvider) {
    ReaperInternal.logMethodEntry(6193393515089107584L);
    this.module = module;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public TourLoggingContract get() {
    // The error reporter is resolved on each call, and the module method then runs again, so every
    // call yields whatever the module returns for that reporter.
    return providesTourLoggingContract(module, errorReporterProvider.get());
  }

  public static TouringSingletonModule_ProvidesTourLoggingContractFactory create(
      TouringSingletonModule module, Provider<ErrorReporter> errorReporterProvider) {
    return new TouringSingletonModule_ProvidesTourLoggingContractFactory(module, errorReporterProvider);
  }

  public static TourLoggingContract providesTourLoggingContract(TouringSingletonModule instance,
      ErrorReporter errorReporter) {
    // A null from the module surfaces as NullPointerException rather than a null
    // TourLoggingContract.
    return Preconditions.checkNotNullFromProvides(instance.providesTourLoggingContract(errorReporter));
  }
}
