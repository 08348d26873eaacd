/*
 * Six data-object events; the sealed interface lets a when over them be exhaustive without an
 * else, and each prints its plain name.
 */
package com.galvedex.android.pushoptin.dwell

/**
 * User and screen events sent to [PushOptInDwellTimeViewModel.onEvent].
 */
sealed interface PushOptInDwellTimeEvents {
    data object OnTurnOn : PushOptInDwellTimeEvents

    data object OnNotNow : PushOptInDwellTimeEvents

    data object OnDismissed : PushOptInDwellTimeEvents

    data object OnClose : PushOptInDwellTimeEvents

    data object UserReturned : PushOptInDwellTimeEvents

    data object OnShow : PushOptInDwellTimeEvents
}
