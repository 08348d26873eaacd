/*
 * Click action for an approved application: it sends the listing's street, the application id and
 * the approved-withdraw state holder to showWithdrawApplicationBottomDialog on the shared screen
 * state.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalListing

internal class ShowApprovedWithdrawDialogAction(
    private val viewAllApplicationState: ViewAllApplicationState,
    private val itemListing: RentalListing?,
    private val emptyDataPlaceHolder: String,
    private val item: RentalApplication,
    private val approvedWithdrawApplicationState: MutableState<WithdrawApplicationState>
) : () -> Unit {
    override fun invoke() {
        // A missing listing, address or street falls back to the placeholder, so a null address
        // yields emptyDataPlaceHolder.
        val itemAddress = itemListing?.address?.street ?: emptyDataPlaceHolder
        viewAllApplicationState.showWithdrawApplicationBottomDialog(
            itemAddress,
            item.id,
            approvedWithdrawApplicationState
        )
    }
}
