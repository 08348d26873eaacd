/*
 * Supplies an AbadHandlerConfig built from the injected telemetry contract and ABAD provider, and
 * is bound in the app scope as AbadConfigProvider through Anvil.
 */
package com.galvedex.android.finance.impl.handler

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.abad.AbadHandlerConfig
import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
public class AbadConfigProviderImpl @Inject constructor(
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val abadProvider: AbadProvider,
) : AbadConfigProvider {

    /**
     * Each call builds a new config object that holds the same two injected dependencies.
     */
    override fun getAbadHandlerConfig(): AbadHandlerConfig {
        return AbadHandlerConfig(
            telemetryContract = telemetryContract,
            abadProvider = abadProvider
        )
    }
}
