/*
 * Turns one-shot security-question selection events into screen actions: failures that end
 * verification go to onError, retryable failures show a critical snackbar, and Next scrolls the
 * pager. The two success events refresh the screening report status and then call their completion
 * callbacks. SecurityQuestionSelectionCollection creates an instance and collects the view model's
 * flow with it, so emit runs once per event, in order. The loading flag, snackbar type ref, pager
 * and snackbar host state are shared with the screen that built them.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import android.content.Context

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionError
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionSelectionEvents
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.VerificationErrorType
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.utils.SingleEvent
import com.galvedex.android.rentalsapplications.pub.R

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

@Suppress("ComplexCondition")
internal class SecurityQuestionEventCollector(
    private val onError: (VerificationErrorType) -> Unit,
    private val snackbarType: Ref.ObjectRef<SnackbarType>,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val onExit: () -> Unit,
    private val state: SecurityQuestionState,
    private val pagerState: PagerState,
    private val rentalApplicationViewModel: RentalApplicationViewModel,
    private val onCompleted: () -> Unit,
    private val onReAuthCompleted: () -> Unit,
    private val isSubmitSelectionLoading: MutableState<Boolean>,
) :
    FlowCollector<SingleEvent<SecurityQuestionSelectionEvents>> {
    /**
     * Handles one event and suspends while a snackbar is showing or the pager is scrolling, so
     * later events wait until it finishes.
     */
    override suspend fun emit(value: SingleEvent<SecurityQuestionSelectionEvents>) {
        // Events whose content comes back null are dropped here, before the loading flag is
        // touched.
        val event = value.getContentIfNotHandled() ?: return
        // Every delivered event clears the loading indicator first, so only SubmissionLoading
        // leaves it set to true.
        isSubmitSelectionLoading.value = false
        when (event) {
            is SecurityQuestionSelectionEvents.SubmissionError -> {
                // Each error case either hands off to onError, which ends the question flow, or
                // shows a snackbar and leaves the user on the current question.
                when (event.error) {
                    SecurityQuestionError.FrozenCreditReport -> {
                        onError(VerificationErrorType.FrozenCreditReportOnFile)
                    }

                    is SecurityQuestionError.IncorrectAnswers -> {
                        // The remaining attempt count is passed on so the error screen can show
                        // it.
                        onError(
                            VerificationErrorType.IncorrectAnswers(
                                remainingAttempts
                                = (event.error as SecurityQuestionError.IncorrectAnswers).remainingAttempts
                            )
                        )
                    }

                    SecurityQuestionError.LockedOut -> {
                        onError(VerificationErrorType.UserLockedOut)
                    }

                    // Both of these cases show the same generic message.
                    SecurityQuestionError.IncorrectState, SecurityQuestionError.GeneralError -> {
                        // The type is written before the snackbar is shown, so anything reading
                        // the shared ref sees CRITICAL while this message is up.
                        snackbarType.element = SnackbarType.CRITICAL
                        snackbarHostState.showSnackbar(
                            message = context.getString(R.string.something_went_wrong),
                            duration = SnackbarDuration.Short
                        )
                    }

                    // Network failures get their own connection message but use the same critical
                    // style.
                    SecurityQuestionError.Network -> {
                        snackbarType.element = SnackbarType.CRITICAL
                        snackbarHostState.showSnackbar(
                            message = context.getString(R.string.network_connection_error),
                            duration = SnackbarDuration.Short
                        )
                    }

                    SecurityQuestionError.SessionExpired -> {
                        onError(VerificationErrorType.SessionExpired)
                    }

                    SecurityQuestionError.LimitedOrNoCreditHistory -> {
                        onError(VerificationErrorType.LimitedOrNoCreditHistory)
                    }

                    SecurityQuestionError.IPAddressForbidden -> {
                        onError(VerificationErrorType.IPAddressForbidden)
                    }
                }
            }

            SecurityQuestionSelectionEvents.Exit -> {
                onExit()
            }

            // Init only clears the loading flag, through the reset above.
            SecurityQuestionSelectionEvents.Init -> {
                // no-op
            }

            SecurityQuestionSelectionEvents.SubmissionLoading -> {
                isSubmitSelectionLoading.value = true
            }

            is SecurityQuestionSelectionEvents.Next -> {
                // Only Content has questions. The last valid page is size - 1, so with 3 questions
                // nextIndex 3 shows the generic error snackbar instead of scrolling.
                if (event.nextIndex > (state as SecurityQuestionState.Content).questions.size - 1) {
                    snackbarType.element = SnackbarType.CRITICAL
                    snackbarHostState.showSnackbar(
                        message = context.getString(R.string.something_went_wrong),
                        duration = SnackbarDuration.Short
                    )
                } else {
                    // Suspends until the animation ends, which delays handling of the next event.
                    pagerState.animateScrollToPage(event.nextIndex)
                }
            }

            SecurityQuestionSelectionEvents.IDVSuccessfullyCompleted -> {
                // The report status is refreshed before the callback runs. The re-auth case below
                // does the same and differs only in which callback it calls.
                rentalApplicationViewModel.getScreeningReportStatus()
                onCompleted()
            }

            SecurityQuestionSelectionEvents.IDVReAuthSuccessfullyCompleted -> {
                rentalApplicationViewModel.getScreeningReportStatus()
                onReAuthCompleted()
            }
        }
    }
}
