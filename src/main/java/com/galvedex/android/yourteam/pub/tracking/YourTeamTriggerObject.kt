package com.galvedex.android.yourteam.pub.tracking

import com.galvedex.android.illuminate.analytics.TriggerObject

/**
 * The your-team module's tracked objects; each sends its constant name in lower case.
 */
enum class YourTeamTriggerObject : TriggerObject {
    HOME_LOANS_YOUR_TEAM,
    HOME_LOANS_YOUR_TEAM_MEMBER_PROFILE,
    HOME_LOANS_YOUR_TEAM_QUESTIONS_LOAN_OFFICERS_CAN_ANSWER,
    HOME_LOANS_YOUR_TEAM_WAYS_AGENTS_CAN_HELP_YOU,
    ;

    override val value: String
        get() = name.lowercase()
}
