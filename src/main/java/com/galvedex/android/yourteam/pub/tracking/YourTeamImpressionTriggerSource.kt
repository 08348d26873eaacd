package com.galvedex.android.yourteam.pub.tracking

import com.galvedex.android.illuminate.analytics.TriggerSource

/**
 * The your-team module's impressions; each sends its constant name in lower case.
 */
enum class YourTeamImpressionTriggerSource : TriggerSource {
    SIGN_IN,
    YOUR_TEAM_AGENT,
    YOUR_TEAM_LOAN_OFFICER,
    ;

    override val value: String
        get() = name.lowercase()
}
