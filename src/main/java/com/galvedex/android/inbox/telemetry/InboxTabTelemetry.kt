/*
 * Describes the inbox tab's telemetry errors, each pairing an error type name with an exception
 * whose message is a fixed reason text, plus custom data and a reason built from that message.
 */
package com.galvedex.android.inbox.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

interface InboxTabTelemetry {
    sealed interface Event : ZgIlluminateTelemetryType.Event {
        /** Where the inbox tab was opened from. */
        data class EntryPointEvent(val entryPoint: EntryPoint) : Event {
            enum class EntryPoint(val value: String) {
                InboxTab("inbox-tab"),
                Deeplink("deeplink"),
            }

            override val name = InboxTabTelemetryEventType.INBOX_TAB_ENTRY_POINT
            override val customData: HashMap<String, Any> =
                hashMapOf(InboxTabTelemetryCustomDataKeys.ENTRY_POINT.value to entryPoint.value)
        }

        /** Names the transaction timed from the tab's start until its sub-tabs are determined. */
        data object EligibilityRenderTime : Event {
            override val name = InboxTabTelemetryEventType.INBOX_TAB_ELIGIBILITY_RENDER_TIME
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object TabRendered : Event {
            override val name = InboxTabTelemetryEventType.INBOX_TAB_RENDERED
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data class SubTabSelected(val subTabTitle: String) : Event {
            override val name = InboxTabTelemetryEventType.INBOX_TAB_SUB_TAB_SELECTED
            override val customData: HashMap<String, Any> =
                hashMapOf(InboxTabTelemetryCustomDataKeys.SUB_TAB_TITLE.value to subTabTitle)
        }

        data object ProfileIconPressed : Event {
            override val name = InboxTabTelemetryEventType.INBOX_TAB_PROFILE_ICON_PRESSED
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object OnboardingBannerRendered : Event {
            override val name = InboxTabTelemetryEventType.INBOX_TAB_ONBOARDING_BANNER_RENDERED
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data class OnboardingBannerAction(val action: Action) : Event {
            enum class Action(val value: String) {
                SavedHomes("saved-homes"),
                Dismiss("dismiss"),
            }

            override val name = InboxTabTelemetryEventType.INBOX_TAB_ONBOARDING_BANNER_ACTION
            override val customData: HashMap<String, Any> =
                hashMapOf(InboxTabTelemetryCustomDataKeys.ONBOARDING_BANNER_ACTION.value to action.value)
        }

        data object MessagesLoggedOutStateRendered : Event {
            override val name = InboxTabTelemetryEventType.INBOX_TAB_MESSAGES_LOGGED_OUT_STATE_RENDERED
            override val customData: HashMap<String, Any> = hashMapOf()
        }
    }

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
