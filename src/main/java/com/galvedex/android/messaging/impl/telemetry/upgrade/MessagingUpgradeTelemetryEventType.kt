/*
 * Names the five upgrade-prompt events; the event objects in MessagingUpgradeTelemetry point their
 * name at these constants, and value is the string each is logged under.
 */
package com.galvedex.android.messaging.impl.telemetry.upgrade

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * The names the upgrade prompt events are logged under.
 */
enum class MessagingUpgradeTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    FORCE_UPGRADE_SHOWN("force-upgrade-shown"),
    FORCE_UPGRADE_ACCEPTED("force-upgrade-accepted"),
    SUGGEST_UPGRADE_SHOWN("suggest-upgrade-shown"),
    SUGGEST_UPGRADE_ACCEPTED("suggest-upgrade-accepted"),
    SUGGEST_UPGRADE_DECLINED("suggest-upgrade-declined"),
}
