/*
 * A Dagger Factory that builds EligibilityAndUpgradeValidator, taking the telemetry contract from
 * its Provider whenever get is called.
 */
package com.galvedex.android.messaging.impl.domain.gatekeeper.validator

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import dagger.internal.Factory
import javax.inject.Provider

@SuppressWarnings(
    value = [
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
    ]
)
class EligibilityAndUpgradeValidator_Factory(
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
) : Factory<EligibilityAndUpgradeValidator> {
  /**
   * Each call asks the provider again and builds a new validator; nothing is cached here.
   */
  override fun `get`(): EligibilityAndUpgradeValidator = newInstance(telemetryContract.get())

  public companion object {
    @JvmStatic
    public fun create(telemetryContract: Provider<ZgIlluminateTelemetryContract>):
        EligibilityAndUpgradeValidator_Factory =
        EligibilityAndUpgradeValidator_Factory(telemetryContract)

    // newInstance takes a contract that is already resolved and skips the Provider entirely.
    @JvmStatic
    public fun newInstance(telemetryContract: ZgIlluminateTelemetryContract):
        EligibilityAndUpgradeValidator = EligibilityAndUpgradeValidator(telemetryContract)
  }
}
