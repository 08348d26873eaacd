package com.galvedex.android.messaging.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import com.galvedex.android.messaging.impl.telemetry.upgrade.MessagingUpgradeTelemetryEventType

/**
 * Telemetry of the app-upgrade prompts messaging shows.
 */
internal object MessagingUpgradeTelemetry {
    /**
     * Upgrade prompt telemetry events. None of them carries extra custom data.
     */
    sealed interface MessagingUpgradeEvent : ZgIlluminateTelemetryType.Event {

        data object ForceUpgradeShown : MessagingUpgradeEvent {
            override val name: ZgIlluminateTelemetryEventType = MessagingUpgradeTelemetryEventType.FORCE_UPGRADE_SHOWN
            /**
             * These are singleton objects, so this one map instance is reused every time this event is
             * reported, and entries put into it persist.
             */
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object ForceUpgradeAccepted : MessagingUpgradeEvent {
            override val name: ZgIlluminateTelemetryEventType = MessagingUpgradeTelemetryEventType.FORCE_UPGRADE_ACCEPTED
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object SuggestUpgradeShown : MessagingUpgradeEvent {
            override val name: ZgIlluminateTelemetryEventType = MessagingUpgradeTelemetryEventType.SUGGEST_UPGRADE_SHOWN
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object SuggestUpgradeAccepted : MessagingUpgradeEvent {
            override val name: ZgIlluminateTelemetryEventType =
                MessagingUpgradeTelemetryEventType.SUGGEST_UPGRADE_ACCEPTED
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object SuggestUpgradeDeclined : MessagingUpgradeEvent {
            override val name: ZgIlluminateTelemetryEventType =
                MessagingUpgradeTelemetryEventType.SUGGEST_UPGRADE_DECLINED
            override val customData: HashMap<String, Any> = hashMapOf()
        }
    }
}
