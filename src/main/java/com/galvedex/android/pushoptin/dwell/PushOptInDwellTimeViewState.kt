package com.galvedex.android.pushoptin.dwell

/**
 * What the dwell-time opt-in shows: nothing, a wait for the user to be back on the screen once
 * the dwell time has passed, or the sheet.
 */
sealed interface PushOptInDwellTimeViewState {
    data object None : PushOptInDwellTimeViewState

    data object Waiting : PushOptInDwellTimeViewState

    data object Show : PushOptInDwellTimeViewState
}
