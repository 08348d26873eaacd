/*
 * Click action for a submitted application: it sends the listing's street, the application id and
 * the submitted-withdraw state holder to showWithdrawApplicationBottomDialog on the shared screen
 * state.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalListing

internal class ShowSubmittedWithdrawDialogAction(
    private val viewAllApplicationState: ViewAllApplicationState,
    private val itemListing: RentalListing?,
    private val emptyDataPlaceHolder: String,
    private val item: RentalApplication,
    private val submittedWithdrawApplicationState: MutableState<WithdrawApplicationState>
) : () -> Unit {
    override fun invoke() {
        // A null listing, address or street gives the placeholder, so the dialog always receives
        // some address text.
        val rentalAddress =
            itemListing?.address?.street ?: emptyDataPlaceHolder
        viewAllApplicationState.showWithdrawApplicationBottomDialog(
            rentalAddress,
            item.id,
            submittedWithdrawApplicationState
        )
    }
}
