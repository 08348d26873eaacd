/*
 * Returns the shared fatal error state for call-scheduler previews.
 */
package com.galvedex.android.callscheduler.ui.preview

import com.galvedex.android.callscheduler.ui.components.CallSchedulerState

fun fatalError(): CallSchedulerState.CallSchedulerError = APPOINTMENT_FATAL_ERROR
