/*
 * Feeds telemetry types to the HDP handler over a recording contract and checks the calls made.
 * The two personalized payment events become standard impression and interaction events with the
 * same name and data. Transaction start and stop call the contract by name, a standard event is
 * passed on as is, and a type the handler does not know makes no call.
 */
package com.galvedex.android.re.ui.compose.hdp.telemetry

import com.galvedex.android.re.ui.compose.hdp.event.OnPersonalizedPaymentImpressionEvent
import com.galvedex.android.re.ui.compose.hdp.event.OnPersonalizedPaymentInteractionEvent
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import com.galvedex.android.zhl.telemetry.types.ZHLError
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLException
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent
import com.galvedex.android.zhl.telemetry.types.ZHLTelemetryType
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStart
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** How the HDP's ZHL telemetry handler routes each telemetry type to the ZHL contract. */
class ZHLTelemetryHandlerImplTest {

    /**
     * Records every contract call in order: transactions as "start:" or "stop:" plus the name, and
     * events, errors and exceptions as the objects themselves.
     */
    private class RecordingContract : ZHLTelemetryContract {
        val calls = mutableListOf<Any>()
        override fun transactionStart(transactionName: String) { calls += "start:$transactionName" }
        override fun transactionStop(transactionName: String) { calls += "stop:$transactionName" }
        override fun logEvent(event: ZHLEvent) { calls += event }
        override fun logError(error: ZHLError) { calls += error }
        override fun logException(exception: ZHLException) { calls += exception }
    }

    @Test
    fun paymentEventsAreLoggedAsStandardEventsAndTransactionsByName() {
        val contract = RecordingContract()
        val handler = ZHLTelemetryHandlerImpl(contract)
        // The same data map goes into both payment events and must come out in each converted
        // event.
        val data = mutableMapOf<String, Any>("range" to "720+")

        handler.log(OnPersonalizedPaymentImpressionEvent("pp_seen", data))
        handler.log(OnPersonalizedPaymentInteractionEvent("pp_changed", data))
        handler.log(ZHLTransactionStart("recalculate"))
        handler.log(ZHLTransactionStop("recalculate"))

        assertEquals(
            listOf(
                ZHLStandardEvent.Impression("pp_seen", data),
                ZHLStandardEvent.Interaction("pp_changed", data),
                "start:recalculate",
                "stop:recalculate",
            ),
            contract.calls,
        )
    }

    @Test
    fun otherEventsPassThroughAndUnknownTypesAreDropped() {
        val contract = RecordingContract()
        val handler = ZHLTelemetryHandlerImpl(contract)
        val plain = ZHLStandardEvent.Impression("hero_seen")

        handler.log(plain)
        // An anonymous telemetry type matches none of the handled kinds.
        handler.log(object : ZHLTelemetryType {})

        assertEquals(1, contract.calls.size)
        // The standard event reaches the contract as the same instance.
        assertSame(plain, contract.calls.single())
    }
}
