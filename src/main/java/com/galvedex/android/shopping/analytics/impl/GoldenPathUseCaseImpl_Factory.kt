/*
 * Builds GoldenPathUseCaseImpl instances for injection and reads a Telemetry from its provider on
 * each get. create wraps a provider, and newInstance calls the constructor directly with a ready
 * Telemetry.
 */
package com.galvedex.android.shopping.analytics.impl

import com.zg.android.monitoring.Telemetry
import dagger.internal.Factory
import javax.inject.Provider

public class GoldenPathUseCaseImpl_Factory(
  private val telemetry: Provider<Telemetry>,
) : Factory<GoldenPathUseCaseImpl> {
  public override fun `get`(): GoldenPathUseCaseImpl = newInstance(telemetry.get())

  public companion object {
    @JvmStatic
    public fun create(telemetry: Provider<Telemetry>): GoldenPathUseCaseImpl_Factory =
        GoldenPathUseCaseImpl_Factory(telemetry)

    @JvmStatic
    public fun newInstance(telemetry: Telemetry): GoldenPathUseCaseImpl =
        GoldenPathUseCaseImpl(telemetry)
  }
}
