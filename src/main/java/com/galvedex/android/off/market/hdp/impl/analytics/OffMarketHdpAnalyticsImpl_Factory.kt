/*
 * Supplies OffMarketHdpAnalyticsImpl to Dagger. It keeps providers for its two dependencies,
 * resolves them only when get is called, and then builds the instance through newInstance.
 */
package com.galvedex.android.off.market.hdp.impl.analytics

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface

import dagger.internal.Factory

import javax.inject.Provider

class OffMarketHdpAnalyticsImpl_Factory(
  private val analyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val telemetry: Provider<Telemetry>,
) : Factory<OffMarketHdpAnalyticsImpl> {

  /**
   * Each call reads both providers and constructs a new OffMarketHdpAnalyticsImpl, because this
   * factory caches nothing.
   */
  override fun get(): OffMarketHdpAnalyticsImpl =
    newInstance(analyticsInterface.get(), telemetry.get())

  companion object {
    @JvmStatic
    fun create(
      analyticsInterface: Provider<ZillowAnalyticsInterface>,
      telemetry: Provider<Telemetry>,
    ): OffMarketHdpAnalyticsImpl_Factory =
      OffMarketHdpAnalyticsImpl_Factory(analyticsInterface, telemetry)

    @JvmStatic
    fun newInstance(
      analyticsInterface: ZillowAnalyticsInterface,
      telemetry: Telemetry,
    ): OffMarketHdpAnalyticsImpl = OffMarketHdpAnalyticsImpl(analyticsInterface, telemetry)
  }
}
