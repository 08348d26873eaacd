/*
 * Renders one row of the submitted-applications lazy list, with the same layout as the approved
 * rows. The differences are a submission-status line and ShowSubmittedWithdrawDialogAction for
 * withdrawal. The composable item lambda reads the application at the given index from `items`,
 * builds the status text, and shows ApplicationCard. A tap forwards the application and the screen
 * state to the callback. The divider check reads the Success state's submitted list, so the screen
 * must be in Success when rows are drawn.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.util.Log
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ViewAllApplicationsUIState
import com.galvedex.android.rachelapplication.lib.utils.toSimpleText
import com.galvedex.android.rentalsapplications.pub.R

internal class ViewAllApplicationItemContent8(
    private val items: List<RentalApplication>,
    private val viewAllApplicationState: ViewAllApplicationState,
    private val onViewApplicationStatusAction: (
        rentalApplication: RentalApplication,
        viewAllApplicationState: ViewAllApplicationState
    ) -> Unit,
    private val uiState: ViewAllApplicationsUIState
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val rentalApplication = items[index]
        val rentalListing = rentalApplication.rentalListing
        // Withdraw progress for this row, remembered across recomposition and shared by the card
        // and the confirm action.
        val withdrawState = remember { mutableStateOf(WithdrawApplicationState.NOT_STARTED) }
        val emptyDataText = stringResource(R.string.empty_data_placeholder)
        // Conditionally approved rows lead with that status string, and every other status is
        // shown as submitted. In both branches a missing submission date becomes an empty string,
        // not the placeholder; the placeholder is only handed on to the withdraw action. For a
        // null date, "Submitted " is trimmed by trimEnd to "Submitted".
        val status =
            if (rentalApplication.applicationStatus == ApplicationStatus.CONDITIONALLY_APPROVED) {
                val str = stringResource(R.string.conditionally_approved)
                val submittedDate = rentalApplication.submittedDateTime?.toSimpleText() ?: ""
                // isNotBlank keeps the label alone when no date is known. With a date the text is
                // "<label> <date>"; without one it is just "<label>", with no trailing space.
                val submittedDateText = if (submittedDate.isNotBlank()) {
                    "$str $submittedDate"
                } else str

                submittedDateText
            } else "Submitted ${rentalApplication.submittedDateTime?.toSimpleText() ?: ""}".trimEnd()
        // A shared application (non-null share information) shows the shared property's address
        // (ApplicationCard reads it from the application). A tap opens the status, and Withdraw
        // asks to confirm in the bottom sheet.
        ApplicationCard(
            application = rentalApplication,
            updatedStatusMessage = status,
            isPalsCenterNewDesignEnabled = false,
            onClick = {
                onViewApplicationStatusAction.invoke(
                    rentalApplication,
                    viewAllApplicationState,
                )
            },
            withdrawApplicationState = withdrawState,
            onWithdraw = ShowSubmittedWithdrawDialogAction(
                viewAllApplicationState,
                rentalListing,
                emptyDataText,
                rentalApplication,
                withdrawState,
            ),
        )

        // The cast throws ClassCastException if uiState is not Success, and last() throws if the
        // submitted list is empty.
        val list = (uiState as ViewAllApplicationsUIState.Success).submittedApplications
        // Equality, not identity, picks out the last row, so any row equal to the final submitted
        // application skips its divider.
        if (rentalApplication != list.last()) {
            HorizontalLineDivider(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(ConstellationR.dimen.spacing_small),
                        end = dimensionResource(ConstellationR.dimen.spacing_small),
                    )
            )
        }
    }
}
