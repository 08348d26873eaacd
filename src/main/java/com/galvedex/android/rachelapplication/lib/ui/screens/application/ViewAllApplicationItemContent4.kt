/*
 * Renders one row of the approved-applications lazy list. The instance is a composable item
 * lambda: given an index, it reads that application from `items` and draws an ApplicationCard
 * whose status line is the approval date. A tap passes the application and the screen state to the
 * supplied callback. Withdrawal goes through ShowApprovedWithdrawDialogAction, which gets the same
 * per-row withdraw state the card shows. The divider check reads the approved list of the Success
 * state, so `uiState` must be Success whenever a row is drawn.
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
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ViewAllApplicationsUIState
import com.galvedex.android.rachelapplication.lib.utils.toSimpleText
import com.galvedex.android.rachelapplication.lib.utils.toSummaryText
import com.galvedex.android.rentalsapplications.pub.R

import unnamed.getDollarAmount
import unnamed.getNumberFormatted

internal class ViewAllApplicationItemContent4(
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
        // An index past the end of `items` throws, so the lazy list's item count has to match
        // `items.size`.
        val rentalApplication = items[index]
        val rentalListing = rentalApplication.rentalListing
        // The state is remembered at this row's place in composition, so withdraw progress
        // survives recomposition. The same State object goes to the card and to the dialog action,
        // so both see one value.
        val withdrawState = remember { mutableStateOf(WithdrawApplicationState.NOT_STARTED) }
        val emptyDataText = stringResource(R.string.empty_data_placeholder)
        // A missing move-in date falls back to the placeholder, so the line reads "Approved " plus
        // the placeholder text instead of ending blank.
        val dateText = "Approved ${rentalApplication.invitedToMoveInDateTime?.toSimpleText() ?: emptyDataText}"

        // The card shows the listing's photo, rent and address (ApplicationCard reads them from
        // the application) with the approval date; a tap opens the application's status, and
        // Withdraw asks to confirm in the bottom sheet.
        ApplicationCard(
            application = rentalApplication,
            updatedStatusMessage = dateText,
            isPalsCenterNewDesignEnabled = false,
            onClick = {
                onViewApplicationStatusAction.invoke(
                    rentalApplication,
                    viewAllApplicationState,
                )
            },
            withdrawApplicationState = withdrawState,
            onWithdraw = ShowApprovedWithdrawDialogAction(
                viewAllApplicationState,
                rentalListing,
                emptyDataText,
                rentalApplication,
                withdrawState,
            ),
        )

        // The cast throws ClassCastException for any other UI state, and last() throws on an empty
        // approved list.
        val list = (uiState as ViewAllApplicationsUIState.Success).approvedApplications
        // This compares with equals, so any row equal to the final approved application also gets
        // no divider. Dividers separate rows but never trail the last one.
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
