/*
 * Creates ZHLTelemetryHandlerImpl objects for dependency injection from a single
 * ZHLTelemetryContract provider. The create method wraps the provider, get resolves it on each
 * call and passes the contract to newInstance, and newInstance calls the handler constructor.
 */
package com.galvedex.android.re.ui.compose.hdp.telemetry;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZHLTelemetryHandlerImpl_Factory implements Factory<ZHLTelemetryHandlerImpl> {
  private final Provider<ZHLTelemetryContract> zhlTelemetryContractProvider;

  public ZHLTelemetryHandlerImpl_Factory(
      Provider<ZHLTelemetryContract> zhlTelemetryContractProvider) {
    // Records constructor entry through ReaperInternal with a fixed identifier before the provider
    // is stored.
    ReaperInternal.logMethodEntry(2569736040913909308L);
    this.zhlTelemetryContractProvider = zhlTelemetryContractProvider;
  }

  @Override
  public ZHLTelemetryHandlerImpl get() {
    // Each call resolves the provider anew and builds a fresh handler.
    return newInstance(zhlTelemetryContractProvider.get());
  }

  public static ZHLTelemetryHandlerImpl_Factory create(
      Provider<ZHLTelemetryContract> zhlTelemetryContractProvider) {
    return new ZHLTelemetryHandlerImpl_Factory(zhlTelemetryContractProvider);
  }

  public static ZHLTelemetryHandlerImpl newInstance(ZHLTelemetryContract zhlTelemetryContract) {
    return new ZHLTelemetryHandlerImpl(zhlTelemetryContract);
  }
}
