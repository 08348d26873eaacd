/*
 * Fills the telemetryContract field of a TouringWebViewActivity for Dagger. injectMembers pulls a
 * ZgTourTelemetryContract from the stored provider and assigns it through the static
 * injectTelemetryContract.
 */
package com.galvedex.android.ui.base.web;

import com.emergetools.reaper.ReaperInternal;
import com.callano.android.touring.telemetry.ZgTourTelemetryContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TouringWebViewActivity_MembersInjector implements MembersInjector<TouringWebViewActivity> {
  private final Provider<ZgTourTelemetryContract> telemetryContractProvider;

  public TouringWebViewActivity_MembersInjector(
      Provider<ZgTourTelemetryContract> telemetryContractProvider) {
    ReaperInternal.logMethodEntry(5854507602602222064L);
    this.telemetryContractProvider = telemetryContractProvider;
  }

  public static MembersInjector<TouringWebViewActivity> create(
      Provider<ZgTourTelemetryContract> telemetryContractProvider) {
    return new TouringWebViewActivity_MembersInjector(telemetryContractProvider);
  }

  @Override
  public void injectMembers(TouringWebViewActivity instance) {
    // The provider is read once per injection, so the activity must be injected before any of its
    // code reads telemetryContract; this class sets that field nowhere else.
    injectTelemetryContract(instance, telemetryContractProvider.get());
  }

  /**
   * Static, so a contract already in hand can be assigned without building an injector. It writes
   * the field directly, which needs telemetryContract to be accessible from this package.
   */
  public static void injectTelemetryContract(TouringWebViewActivity instance,
      ZgTourTelemetryContract telemetryContract) {
    instance.telemetryContract = telemetryContract;
  }
}
