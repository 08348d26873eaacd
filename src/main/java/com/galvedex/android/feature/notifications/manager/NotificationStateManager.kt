/*
 * Compares a push option's enabled flag with a desired state and reports only a change.
 */
package com.galvedex.android.feature.notifications.manager

import com.galvedex.android.webservices.push.PushRegistrationApi

/**
 * We only need to detect a state update and pass on the new value.
 */
fun callIfStateUpdated(
    pushOption: PushRegistrationApi.PushOption?,
    isTurnedOn: Boolean,
    onStateUpdated: (Boolean) -> Unit
) {
    // For example, if the option is enabled and isTurnedOn is false, xor yields true and the
    // callback gets false. A null option never fires.
    if (pushOption != null && pushOption.isEnabled() xor isTurnedOn) {
        onStateUpdated(isTurnedOn)
    }
}
