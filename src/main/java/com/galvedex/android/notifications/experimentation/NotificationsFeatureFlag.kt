package com.galvedex.android.notifications.experimentation

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the notifications feature, each known to the platform by its constant name.
 */
enum class NotificationsFeatureFlag : BooleanFeatureFlag {
    PUSH_REGISTRATION_ZGGRAPH,
    NOTIFICATION_CENTER,
    ;

    override val trialName: String
        get() = name
}
