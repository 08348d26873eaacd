package com.galvedex.android.callscheduler.ui.components.exception

import com.galvedex.android.callscheduler.ui.components.CallSchedulerState

/**
 * Thrown when a response can't be turned into a screen; [failure] is the error state to show
 * instead, or null for the generic error.
 */
class CallSchedulerException(
    val failure: CallSchedulerState? = null,
    message: String? = null,
) : Exception(message)
