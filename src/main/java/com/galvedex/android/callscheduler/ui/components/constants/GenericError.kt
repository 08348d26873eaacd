package com.galvedex.android.callscheduler.ui.components.constants

import com.galvedex.android.callscheduler.impl.R
import com.galvedex.android.callscheduler.navigation.CallSchedulerNavAction
import com.galvedex.android.callscheduler.ui.components.CallSchedulerErrorType
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.resource.provider.StringProvider

/**
 * The error screen the call scheduler shows when a request fails or its response can't be read:
 * the call could not be scheduled, and its one action goes back.
 */
object GenericError {
    fun getGenericError(stringProvider: StringProvider): CallSchedulerState =
        CallSchedulerState.CallSchedulerError(
            imageRes = com.galvedex.android.zhl.ui.R.drawable.ic_zhl_error,
            title = stringProvider.getString(R.string.call_scheduler_generic_error_title),
            subtitle = stringProvider.getString(R.string.call_scheduler_generic_error_subtitle),
            navAction = CallSchedulerNavAction(
                text = stringProvider.getString(R.string.call_scheduler_generic_error_cta),
                event = CallSchedulerEvent.OnBackEvent(),
            ),
            callSchedulerErrorType = CallSchedulerErrorType.SystemFailsToSchedule,
        )
}
