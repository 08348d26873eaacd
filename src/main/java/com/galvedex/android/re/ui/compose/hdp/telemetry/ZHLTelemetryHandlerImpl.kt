/*
 * Routes telemetry values to ZHLTelemetryContract by their runtime type, and is bound app-wide
 * through Anvil's ContributesBinding. Personalized-payment events become standard impression or
 * interaction events that carry their name and custom data. Transaction markers call start or stop
 * by name, and other ZHLEvent values are passed through unchanged.
 */
package com.galvedex.android.re.ui.compose.hdp.telemetry

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.compose.hdp.event.OnPersonalizedPaymentImpressionEvent
import com.galvedex.android.re.ui.compose.hdp.event.OnPersonalizedPaymentInteractionEvent
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent
import com.galvedex.android.zhl.telemetry.types.ZHLTelemetryType
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStart
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStop
import javax.inject.Inject

/** Implementation for [ZHLTelemetryHandler]. */
@ContributesBinding(scope = AppScope::class)
class ZHLTelemetryHandlerImpl @Inject constructor(private val zhlTelemetryContract: ZHLTelemetryContract) : ZHLTelemetryHandler {
    override fun log(zhlTelemetryType: ZHLTelemetryType) {
        // Branch order matters: the payment events are checked before the general ZHLEvent case,
        // so if they are also ZHLEvent instances they are wrapped rather than logged as they are.
        // Types that match no branch are dropped silently.
        when (zhlTelemetryType) {
            is OnPersonalizedPaymentImpressionEvent -> zhlTelemetryContract.logEvent(
                ZHLStandardEvent.Impression(zhlTelemetryType.name, zhlTelemetryType.customData)
            )

            is OnPersonalizedPaymentInteractionEvent -> zhlTelemetryContract.logEvent(
                ZHLStandardEvent.Interaction(zhlTelemetryType.name, zhlTelemetryType.customData)
            )

            is ZHLTransactionStart -> zhlTelemetryContract.transactionStart(zhlTelemetryType.name)

            is ZHLTransactionStop -> zhlTelemetryContract.transactionStop(zhlTelemetryType.name)

            is ZHLEvent -> zhlTelemetryContract.logEvent(zhlTelemetryType)

            else -> {}
        }
    }
}
