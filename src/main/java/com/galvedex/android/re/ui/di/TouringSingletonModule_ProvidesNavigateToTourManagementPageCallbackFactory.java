/*
 * Builds a NavigateToTourManagementPageCallback by handing a ZgTourTelemetryContract to
 * TouringSingletonModule.providesNavigateToTourManagementPageCallback. The factory stores the
 * module and the telemetry provider. Each get() resolves the telemetry contract and sends it
 * through the static helper, which enforces a non-null result.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.cta.provider.usecase.NavigateToTourManagementPageCallback;
import com.callano.android.touring.telemetry.ZgTourTelemetryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TouringSingletonModule_ProvidesNavigateToTourManagementPageCallbackFactory implements Factory<NavigateToTourManagementPageCallback> {
  private final TouringSingletonModule module;

  /**
   * Source of the telemetry contract the callback is created with; it is consulted once per get().
   */
  private final Provider<ZgTourTelemetryContract> telemetryContractProvider;

  public TouringSingletonModule_ProvidesNavigateToTourManagementPageCallbackFactory(
      TouringSingletonModule module,
      Provider<ZgTourTelemetryContract> telemetryContractProvider) {
    ReaperInternal.logMethodEntry(-9022061367551984224L);
    this.module = module;
    this.telemetryContractProvider = telemetryContractProvider;
  }

  @Override
  public NavigateToTourManagementPageCallback get() {
    // No instance is kept between calls, so scoping of this binding, if any, is handled by
    // whatever wraps this factory in the graph.
    return providesNavigateToTourManagementPageCallback(module, telemetryContractProvider.get());
  }

  public static TouringSingletonModule_ProvidesNavigateToTourManagementPageCallbackFactory create(
      TouringSingletonModule module,
      Provider<ZgTourTelemetryContract> telemetryContractProvider) {
    return new TouringSingletonModule_ProvidesNavigateToTourManagementPageCallbackFactory(module, telemetryContractProvider);
  }

  public static NavigateToTourManagementPageCallback providesNavigateToTourManagementPageCallback(
      TouringSingletonModule instance, ZgTourTelemetryContract telemetryContract) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing callback fails right here.
    return Preconditions.checkNotNullFromProvides(instance.providesNavigateToTourManagementPageCallback(telemetryContract));
  }
}
