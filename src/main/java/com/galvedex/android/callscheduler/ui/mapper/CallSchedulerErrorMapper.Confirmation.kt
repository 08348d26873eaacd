package com.galvedex.android.callscheduler.ui.mapper

import com.galvedex.android.callscheduler.impl.R
import com.galvedex.android.callscheduler.navigation.CallSchedulerNavAction
import com.galvedex.android.callscheduler.ui.components.CallSchedulerErrorType
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation
import com.galvedex.android.webservices.queries.zggraph.type.NativeNavigationDestination
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceSupportedOperation

/**
 * Maps a data to CallSchedulerState.CallSchedulerError
 *
 * @property data -- supplies the heading, body, image and button text
 * @property action -- navigation destination for the action button, if any
 * @property operation -- used for the action button when [action] gives no event
 */
data class Confirmation(private val data: SubmitScheduleMutation.BlocksByName?,
                        private val action: NativeNavigationDestination? = null,
                        private val operation: ZHLExperienceSupportedOperation? = null) {
    /**
     * A null data still gives a full error state: the fixed image, an empty heading, and null body
     * and button text.
     */
    fun convert(type: CallSchedulerErrorType): CallSchedulerState.CallSchedulerError {
        val continueButton = data?.continueButton?.androidButtonFragment
        // The body is the first content block with non-empty text. The button event prefers
        // [action], then [operation], then the home loans screen, so it is never null.
        return CallSchedulerState.CallSchedulerError(
            primaryImageRes = R.drawable.bg_calendar_schedule,
            primaryText = data?.heading?.androidTextFragment?.content ?: "",
            primaryImageUrl = data?.image?.src,
            body = data?.content?.firstOrNull { it.androidTextFragment.content.isNotEmpty() }?.androidTextFragment?.content,

            actionBtn = CallSchedulerNavAction(
                text = continueButton?.content,
                event = action?.convert()
                    ?: operation?.convert()
                    ?: CallSchedulerEvent.OnHomeLoansScreen()
            ),
            type = type,
            navIconRes = null,
        )
    }
}
