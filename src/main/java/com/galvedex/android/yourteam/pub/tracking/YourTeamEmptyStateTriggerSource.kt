package com.galvedex.android.yourteam.pub.tracking

import com.galvedex.android.illuminate.analytics.TriggerSource

/**
 * The controls of an empty team card's bottom sheet; each sends its constant name in lower case.
 */
enum class YourTeamEmptyStateTriggerSource : TriggerSource {
    BUTTON_CLOSE,
    ;

    override val value: String
        get() = name.lowercase()
}
