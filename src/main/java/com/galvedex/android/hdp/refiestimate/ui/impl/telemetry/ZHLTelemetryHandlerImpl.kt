/*
 * Sends ZHL telemetry values to the injected contract according to their concrete type.
 * Transaction starts and stops pass only their name, while an event is passed whole to logEvent.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.telemetry

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLTelemetryType
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStart
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStop
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ZHLTelemetryHandlerImpl @Inject constructor(
    private val zhlTelemetryContract: ZHLTelemetryContract
) : ZHLTelemetryHandler {
    override fun log(zhlTelemetryType: ZHLTelemetryType) {
        // The when is used as a statement with no else branch, so any ZHLTelemetryType that
        // matches none of the three checks is dropped without reaching the contract.
        when (zhlTelemetryType) {
            is ZHLTransactionStart -> {
                zhlTelemetryContract.transactionStart(zhlTelemetryType.name)
            }
            is ZHLTransactionStop -> {
                zhlTelemetryContract.transactionStop(zhlTelemetryType.name)
            }
            is ZHLEvent -> {
                zhlTelemetryContract.logEvent(zhlTelemetryType)
            }
        }
    }
}
