/*
 * Builds LegacyGatekeeperViewModel from logic supplied at call time plus a telemetry contract
 * drawn from a Provider.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import javax.inject.Provider

class LegacyGatekeeperViewModel_Factory(
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>
) {
  /**
   * Fetches the telemetry contract from the provider on each call, so every instance gets whatever
   * the provider returns then.
   */
  fun get(gatekeeperLogic: LegacyGatekeeperLogic): LegacyGatekeeperViewModel =
      newInstance(gatekeeperLogic, telemetryContract.get())

  companion object {
    @JvmStatic
    fun create(telemetryContract: Provider<ZgIlluminateTelemetryContract>):
        LegacyGatekeeperViewModel_Factory = LegacyGatekeeperViewModel_Factory(telemetryContract)

    // Calls the constructor directly, bypassing the provider.
    @JvmStatic
    fun newInstance(gatekeeperLogic: LegacyGatekeeperLogic,
        telemetryContract: ZgIlluminateTelemetryContract): LegacyGatekeeperViewModel =
        LegacyGatekeeperViewModel(gatekeeperLogic, telemetryContract)
  }
}
