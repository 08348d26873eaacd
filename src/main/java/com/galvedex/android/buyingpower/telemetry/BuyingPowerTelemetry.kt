/*
 * Defines the buying-power error event reported through Illuminate telemetry: a sealed error
 * family whose one case wraps a throwable and a plain reason string under a fixed error name,
 * and the buying-power events, each named by a BuyingPowerTelemetryEventType.
 */
package com.galvedex.android.buyingpower.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

interface BuyingPowerTelemetry {
    sealed interface Error: ZgIlluminateTelemetryType.Error {

        data class BuyingPowerError(
            override val throwable: Throwable,
            private val errorReason: String
        ) : Error {
            override val name: BuyingPowerTelemetryErrorType = BuyingPowerTelemetryErrorType.BUYING_POWER_ERROR
            override val customData: HashMap<String, Any> = HashMap()
            /**
             * The reason string is wrapped into a ZgIlluminateTelemetryErrorReason when the error
             * is constructed.
             */
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(errorReason)
        }

    }

    sealed interface Event : ZgIlluminateTelemetryType.Event {

        /**
         * One buying-power event, named by its event type; it carries no custom data.
         */
        data class BuyingPowerDetailEvent(
            private val eventType: BuyingPowerTelemetryEventType
        ) : Event {
            override val name: BuyingPowerTelemetryEventType = eventType
            override val customData: HashMap<String, Any> = HashMap()
        }
    }
}
