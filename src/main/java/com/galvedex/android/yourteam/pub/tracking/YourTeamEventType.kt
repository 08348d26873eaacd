package com.galvedex.android.yourteam.pub.tracking

import com.galvedex.android.illuminate.analytics.EventType

/**
 * The your-team module's event types; each sends its constant name in lower case.
 */
enum class YourTeamEventType : EventType {
    ADDED_STATE_INTERACTION,
    EMPTY_STATE_BOTTOM_SHEET_INTERACTION,
    EMPTY_STATE_INTERACTION,
    SIGNED_OUT_INTERACTION,
    TEAM_MEMBER_IMPRESSION,
    ;

    override val value: String
        get() = name.lowercase()
}
