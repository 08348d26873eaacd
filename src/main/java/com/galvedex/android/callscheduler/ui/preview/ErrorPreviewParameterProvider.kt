/*
 * Builds fixed call-scheduler error states for previews: a fatal scheduling failure and an
 * already-scheduled call. Each state pairs a top app bar state with an image resource, message
 * text, a back navigation action and an error type. The fatal error's app bar is made from the
 * already-scheduled one, so both states share the close icon.
 */
package com.galvedex.android.callscheduler.ui.preview

import com.galvedex.android.callscheduler.navigation.CallSchedulerNavAction
import com.galvedex.android.callscheduler.ui.components.CallSchedulerErrorType
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.ui.topbar.ZhlTopAppBarState

// Top-level values are initialized in declaration order, so the app bar states come first.
private val APPOINTMENT_ALREADY_SCHEDULED_ERROR_APP_BAR_STATE: ZhlTopAppBarState =
    ZhlTopAppBarState(
        title = "Cancel your call",
        navigationIcon = R.drawable.ic_cn_close_native_filled
    )

/**
 * copy keeps the close iconId and changes only the title.
 */
private val APPOINTMENT_FATAL_ERROR_APP_BAR_STATE: ZhlTopAppBarState =
    APPOINTMENT_ALREADY_SCHEDULED_ERROR_APP_BAR_STATE.copy(title = "Schedule your call")

/**
 * This is public so other preview code in this package can return it, as fatalError() does. Its
 * action sends OnBackEvent under a dashboard label.
 */
val APPOINTMENT_FATAL_ERROR: CallSchedulerState.CallSchedulerError =
    CallSchedulerState.CallSchedulerError(
        appBarState = APPOINTMENT_FATAL_ERROR_APP_BAR_STATE,
        imageRes = com.galvedex.android.zhl.ui.R.drawable.ic_zhl_error,
        title = "**Looks like something**\n**went wrong**",
        subtitle = "Please call us at **(555) 010-0100** to schedule your call.",
        navAction = CallSchedulerNavAction(
            text = "Go to your dashboard",
            event = CallSchedulerEvent.OnBackEvent()
        ),
        callSchedulerErrorType = CallSchedulerErrorType.SystemFailsToSchedule
    )

/**
 * This shares errorLine1 and the back action with the fatal error. It uses a calendar image from
 * the impl module's resources, and its multi-line text is joined with + across three literals.
 */
private val APPOINTMENT_ALREADY_SCHEDULED_ERROR: CallSchedulerState.CallSchedulerError =
    CallSchedulerState.CallSchedulerError(
        appBarState = APPOINTMENT_ALREADY_SCHEDULED_ERROR_APP_BAR_STATE,
        imageRes = com.galvedex.android.callscheduler.impl.R.drawable.bg_calendar_schedule,
        title = "**Looks like something**\n**went wrong**",
        subtitle = "We’ll call you on Wed, Nov 6 at 8:30am PT at (555) 010-0100.\n" +
            "You’ll get a reminder text 15 minutes before your call. Need to update your number? \n" +
            "Call us at (555) 010-0199",
        navAction = CallSchedulerNavAction(
            text = "Go to your dashboard",
            event = CallSchedulerEvent.OnBackEvent()
        ),
        callSchedulerErrorType = CallSchedulerErrorType.AlreadyHaveACallScheduled
    )
