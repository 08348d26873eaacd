package com.galvedex.android.callscheduler.ui.components

/**
 * Why the call scheduler shows its error screen: the user already has a call booked, a form could
 * not be loaded, or the booking failed.
 */
sealed interface CallSchedulerErrorType {
    data object AlreadyHaveACallScheduled : CallSchedulerErrorType

    data object FormLoadFailed : CallSchedulerErrorType

    data object SystemFailsToSchedule : CallSchedulerErrorType
}
