package com.galvedex.android.callscheduler.ui.mapper

import com.galvedex.android.callscheduler.impl.R
import com.galvedex.android.callscheduler.navigation.CallSchedulerNavAction
import com.galvedex.android.callscheduler.ui.components.CallSchedulerErrorType
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation
import com.galvedex.android.webservices.queries.zggraph.fragment.CallAppointmentScheduleFailureAndroidModuleFragment
import com.galvedex.android.webservices.queries.zggraph.type.NativeNavigationDestination
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceSupportedOperation

/**
 * Builds the call scheduler's error screen from a failure module: the form queries' ([Form]) or
 * the schedule mutation's ([Confirmation]).
 */
object CallSchedulerErrorMapper {

    /**
     * Maps a form query's failure module to CallSchedulerState.CallSchedulerError
     *
     * @property blocksByName -- supplies the heading, body, image and button text
     * @property action -- navigation destination for the action button, if any
     */
    data class Form(
        private val blocksByName: CallAppointmentScheduleFailureAndroidModuleFragment.BlocksByName?,
        private val action: NativeNavigationDestination? = null,
    ) {
        /**
         * A null module still gives a full error state: the fixed image, an empty heading, and null
         * body and button text. The button goes to the home loans screen unless [action] gives an
         * event.
         */
        fun convert(type: CallSchedulerErrorType): CallSchedulerState.CallSchedulerError =
            CallSchedulerState.CallSchedulerError(
                imageRes = R.drawable.bg_calendar_schedule,
                title = blocksByName?.heading?.androidTextWithEmbeddedBlocksFragment?.content ?: "",
                imageUrl = blocksByName?.image?.src,
                subtitle = blocksByName?.content
                    ?.firstOrNull { it.androidTextWithEmbeddedBlocksFragment.content.isNotEmpty() }
                    ?.androidTextWithEmbeddedBlocksFragment?.content,
                navAction = CallSchedulerNavAction(
                    text = blocksByName?.continueButton?.androidButtonFragment?.content,
                    event = action?.convert() ?: CallSchedulerEvent.OnHomeLoansScreen(),
                ),
                callSchedulerErrorType = type,
            )
    }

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
                imageRes = R.drawable.bg_calendar_schedule,
                title = data?.heading?.androidTextFragment?.content ?: "",
                imageUrl = data?.image?.src,
                subtitle = data?.content?.firstOrNull { it?.androidTextFragment?.content?.isNotEmpty() == true }
                    ?.androidTextFragment?.content,

                navAction = CallSchedulerNavAction(
                    text = continueButton?.content,
                    event = action?.convert()
                        ?: operation?.convert()
                        ?: CallSchedulerEvent.OnHomeLoansScreen()
                ),
                callSchedulerErrorType = type,
            )
        }
    }
}
