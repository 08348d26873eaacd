package com.galvedex.android.yourteam.pub.tracking

import com.galvedex.android.illuminate.analytics.SemanticEvent

/**
 * What happened in the your-team module; each sends its constant name in lower case.
 */
enum class YourTeamSemanticEvent : SemanticEvent {
    SIGN_IN,
    YOUR_TEAM_PROFILE_INTERACTION,
    ;

    override val value: String
        get() = name.lowercase()
}
