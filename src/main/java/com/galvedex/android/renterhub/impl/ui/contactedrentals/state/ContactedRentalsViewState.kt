/*
 * Describes the whole contacted rentals screen as one immutable value whose defaults give an idle,
 * empty screen with every flag off and a blank title.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state

data class ContactedRentalsViewState(
    val inProgress: Boolean = false,
    val userState: ContactedRentalUserState? = null,
    val nextStepRentals: List<ContactedRentalState> = emptyList(),
    val contactedRentals: List<ContactedRentalState> = emptyList(),
    val showErrorAlert: Boolean = false,
    val withdrawApplicationDialogState: WithdrawApplicationDialogState? = null,
    val showYourRental: Boolean = false,
    val showMessagesButton: Boolean = false,
    val showOffMarketNextSteps: Boolean = false,
    val showOffMarketContactedRentals: Boolean = false,
    val isAccountPageDiscoverabilityEnabled: Boolean = false,
    val showAccountSettings: Boolean = false,
    val showBackButton: Boolean = false,
    val topBarTitle: String = "",
) {
    /**
     * True when either list has an entry, so it is also true when only next-step rentals are
     * present.
     */
    val hasContactedRentals
        get() = nextStepRentals.isNotEmpty() || contactedRentals.isNotEmpty()
}
