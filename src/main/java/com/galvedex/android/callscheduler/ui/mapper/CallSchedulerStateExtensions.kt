/*
 * Returns a copy of any CallSchedulerState with its previousState field set to the given state,
 * leaving the receiver unchanged. The when lists every subtype because copy exists only on each
 * concrete class. A newly added subtype must get a branch here before this compiles.
 */
package com.galvedex.android.callscheduler.ui.mapper

import com.galvedex.android.callscheduler.ui.components.CallSchedulerState

/**
 * Extension functions for [CallSchedulerState]
 *
 */

/**
 * Extension function to add previous [CallSchedulerState] to states requiring it.
 *
 * @param previousState The previous [CallSchedulerState] to be added.
 *
 * @return a new [CallSchedulerState] with the updated previous state.
 */
internal fun CallSchedulerState.addPreviousState(previousState: CallSchedulerState): CallSchedulerState {
    // Any existing previousState on the receiver is overwritten, not appended to. Earlier history
    // survives only through the previousState that the argument itself carries.
    return when (this) {
        is CallSchedulerState.Idle -> copy(previousState = previousState)
        is CallSchedulerState.CheckingAvailableTimes -> copy(previousState = previousState)
        is CallSchedulerState.SelectAPreferredTime -> copy(previousState = previousState)
        is CallSchedulerState.SchedulingYourCall -> copy(previousState = previousState)
        is CallSchedulerState.AppointmentConfirmed -> copy(previousState = previousState)
        is CallSchedulerState.CallSchedulerError -> copy(previousState = previousState)
        is CallSchedulerState.CallSchedulerContactForm -> copy(previousState = previousState)
        is CallSchedulerState.ContextScreen -> copy(previousState = previousState)
        is CallSchedulerState.AbadScreen -> copy(previousState = previousState)
        is CallSchedulerState.Back -> copy(previousState = previousState)
        is CallSchedulerState.AppointmentConfirmedLoading -> copy(previousState = previousState)
        is CallSchedulerState.SelectAPreferredTimeLoading -> copy(previousState = previousState)
    }
}
