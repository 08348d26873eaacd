/*
 * Supplies Dagger with a factory for the emitter implementation. The factory holds providers for
 * the analytics interface and for telemetry. get() resolves both providers at call time and passes
 * them to newInstance, so each get() constructs a new emitter. The static create and newInstance
 * functions let callers build the factory, or an emitter, directly.
 */
package com.galvedex.android.owner.dashboard.analytics.impl

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import dagger.internal.Factory
import javax.inject.Provider

public class OwnerDashboardAnalyticsEmitterImpl_Factory(
  private val analyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val telemetry: Provider<Telemetry>,
) : Factory<OwnerDashboardAnalyticsEmitterImpl> {
  init {

    com.emergetools.reaper.ReaperInternal.logMethodEntry(1492629051792558236L)
  }

  /**
   * The providers are queried on every call, so each dependency keeps whatever lifetime its own
   * provider gives it.
   */
  override fun get(): OwnerDashboardAnalyticsEmitterImpl =
      newInstance(analyticsInterface.get(), telemetry.get())

  public companion object {
    @JvmStatic
    public fun create(analyticsInterface: Provider<ZillowAnalyticsInterface>,
        telemetry: Provider<Telemetry>): OwnerDashboardAnalyticsEmitterImpl_Factory {
      // create only stores the providers; nothing is resolved until get() runs.
      return OwnerDashboardAnalyticsEmitterImpl_Factory(analyticsInterface, telemetry)
    }

    @JvmStatic
    public fun newInstance(analyticsInterface: ZillowAnalyticsInterface,
        telemetry: Telemetry): OwnerDashboardAnalyticsEmitterImpl {
      return OwnerDashboardAnalyticsEmitterImpl(analyticsInterface, telemetry)
    }

    init {
      com.emergetools.reaper.ReaperInternal.logMethodEntry(-7057836961115773455L)
    }
  }
}
