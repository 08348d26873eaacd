/*
 * Describes the inbox tab's telemetry errors, each pairing an error type name with an exception
 * whose message is a fixed reason text, plus custom data and a reason built from that message.
 */
package com.galvedex.android.inbox.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

interface InboxTabTelemetry {
    sealed interface Error : ZgIlluminateTelemetryType.Error {
        data class InboxTabSubTabEligibilityTimeoutFailure(val subTab: String) : Error {
            companion object {
                private const val REASON = "Sub tab eligibility timed out"
            }

            override val name = InboxTabTelemetryErrorType.INBOX_TAB_SUB_TAB_ELIGIBILITY_TIMEOUT_FAILURE
            override val throwable = TelemetryError(REASON)
            /**
             * The sub tab that timed out is sent as custom data under the sub tab title key.
             */
            override val customData: HashMap<String, Any> = hashMapOf(InboxTabTelemetryCustomDataKeys.SUB_TAB_TITLE.value to subTab)
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(throwable.message ?: "")
        }

        /**
         * One shared instance is enough, because this failure carries no per-occurrence data and
         * always sends an empty custom data map.
         */
        data object InboxTabAllTabsHiddenFailure : Error {
            private const val REASON = "No tabs were shown in inbox tab"

            override val name = InboxTabTelemetryErrorType.INBOX_TAB_ALL_TABS_HIDDEN_FAILURE
            override val throwable = TelemetryError(REASON)
            override val customData: HashMap<String, Any> = hashMapOf()
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(throwable.message ?: "")
        }

        /**
         * A plain exception whose only job here is to carry the reason text as its message.
         */
        class TelemetryError(override val message: String) : Exception(message)
    }

}
