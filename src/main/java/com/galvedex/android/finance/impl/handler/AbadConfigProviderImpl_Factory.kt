/*
 * Builds AbadConfigProviderImpl for Dagger from providers of its telemetry contract and ABAD
 * provider, either through an instance's get or through the static helpers.
 */
package com.galvedex.android.finance.impl.handler

import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import dagger.internal.Factory
import javax.inject.Provider

public class AbadConfigProviderImpl_Factory(
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val abadProvider: Provider<AbadProvider>,
) : Factory<AbadConfigProviderImpl> {
  /**
   * Each get call reads both providers again and constructs a new instance; nothing is cached
   * here.
   */
  public override fun `get`(): AbadConfigProviderImpl = newInstance(telemetryContract.`get`(),
      abadProvider.`get`())

  public companion object {
    // create only wraps the providers and resolves nothing until get is called.
    @JvmStatic
    public fun create(telemetryContract: Provider<ZgIlluminateTelemetryContract>,
        abadProvider: Provider<AbadProvider>): AbadConfigProviderImpl_Factory =
        AbadConfigProviderImpl_Factory(telemetryContract, abadProvider)

    // newInstance bypasses providers and takes ready dependencies directly.
    @JvmStatic
    public fun newInstance(telemetryContract: ZgIlluminateTelemetryContract,
        abadProvider: AbadProvider): AbadConfigProviderImpl = AbadConfigProviderImpl(telemetryContract,
        abadProvider)
  }
}
