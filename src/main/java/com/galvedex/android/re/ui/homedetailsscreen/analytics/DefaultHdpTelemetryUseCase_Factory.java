/*
 * Builds DefaultHdpTelemetryUseCase objects from a Telemetry and a MappableItemRepository, each
 * taken from its own Dagger Provider. create() wraps the two providers in a factory, and every
 * get() asks both providers again and passes the results to newInstance(), which only calls the
 * constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.hdp.mappable.MappableItemRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHdpTelemetryUseCase_Factory implements Factory<DefaultHdpTelemetryUseCase> {
  private final Provider<Telemetry> telemetryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  /**
   * Calls ReaperInternal.logMethodEntry with a fixed id before storing the providers. The
   * constructor only keeps the providers and resolves neither.
   */
  public DefaultHdpTelemetryUseCase_Factory(Provider<Telemetry> telemetryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider) {
    ReaperInternal.logMethodEntry(-86569987733369475L);
    this.telemetryProvider = telemetryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
  }

  @Override
  public DefaultHdpTelemetryUseCase get() {
    // Arguments are resolved in constructor order, telemetry first. Nothing is cached here, so
    // whether two get() calls share objects depends on the providers.
    return newInstance(telemetryProvider.get(), mappableItemRepositoryProvider.get());
  }

  public static DefaultHdpTelemetryUseCase_Factory create(Provider<Telemetry> telemetryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider) {
    return new DefaultHdpTelemetryUseCase_Factory(telemetryProvider, mappableItemRepositoryProvider);
  }

  /**
   * A direct construction path that skips the providers, for callers that already hold both
   * dependencies.
   */
  public static DefaultHdpTelemetryUseCase newInstance(Telemetry telemetry,
      MappableItemRepository mappableItemRepository) {
    return new DefaultHdpTelemetryUseCase(telemetry, mappableItemRepository);
  }
}
