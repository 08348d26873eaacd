/*
 * Defines the closed set of events the contacted-rentals screen can emit, either as plain signals
 * with no data (data objects) or as data classes carrying what handling them needs. Because the
 * root is sealed and every case is declared here, a `when` over these events can be exhaustive
 * without an else branch.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.ui.base.mappable.MappableItemID

sealed interface ContactedRentalsViewEvent {
    @StabilityInferred(parameters = 1)
    data object AccountSettings : ContactedRentalsViewEvent

    @StabilityInferred(parameters = 1)
    data object BackPressed : ContactedRentalsViewEvent

    @StabilityInferred(parameters = 1)
    data object Refresh : ContactedRentalsViewEvent

    @StabilityInferred(parameters = 1)
    data object Init : ContactedRentalsViewEvent

    /**
     * Pairs the chosen action with the rental state it was taken on, so whoever handles it needs
     * no separate lookup for the target rental.
     */
    @StabilityInferred(parameters = 0)
    data class Action(val contactedRentalAction: ContactedRentalAction, val contactedRentalState: ContactedRentalState) : ContactedRentalsViewEvent

    @StabilityInferred(parameters = 1)
    data object BrowseRentals : ContactedRentalsViewEvent

    @StabilityInferred(parameters = 1)
    data object YourRental : ContactedRentalsViewEvent

    /**
     * The url is nullable here and in OpenPayPerClickLink, so handlers must cope with a null link.
     */
    @StabilityInferred(parameters = 1)
    data class EditRenterProfile(val url: String?) : ContactedRentalsViewEvent

    @StabilityInferred(parameters = 1)
    data class OpenPayPerClickLink(val url: String?) : ContactedRentalsViewEvent

    @StabilityInferred(parameters = 1)
    data object SeeApplications : ContactedRentalsViewEvent

    @StabilityInferred(parameters = 1)
    data object SeeAllMessages : ContactedRentalsViewEvent

    @StabilityInferred(parameters = 0)
    data class SeeFullListing(val id: MappableItemID) : ContactedRentalsViewEvent

    /**
     * Has the same two nullable fields as WithdrawApplication, so one event's values can be copied
     * straight into the other.
     */
    @StabilityInferred(parameters = 1)
    data class WithdrawApplicationDialog(
        val urlPath: String?,
        val requestPayload: String?,
        ) : ContactedRentalsViewEvent

    @StabilityInferred(parameters = 1)
    data object HideWithdrawDialog : ContactedRentalsViewEvent

    @StabilityInferred(parameters = 1)
    data class WithdrawApplication(
        val urlPath: String?,
        val requestPayload: String?,
    ) : ContactedRentalsViewEvent

    /**
     * Unlike the url-based events, the listingAlias here and in UnArchiveConversation is non-null.
     */
    @StabilityInferred(parameters = 1)
    data class ArchiveConversation(val listingAlias: String) : ContactedRentalsViewEvent

    @StabilityInferred(parameters = 1)
    data class UnArchiveConversation(val listingAlias: String) : ContactedRentalsViewEvent

    /**
     * Nested sealed class groups the off-market toggles, so handlers can match them as one case.
     * isChecked is the toggle's new value.
     */
    sealed class OffMarketViewEvent : ContactedRentalsViewEvent {
        @StabilityInferred(parameters = 1)
        data class ShowOffMarketContactedRentals(val isChecked: Boolean) : OffMarketViewEvent()

        @StabilityInferred(parameters = 1)
        data class ShowOffMarketNextSteps(val isChecked: Boolean) : OffMarketViewEvent()
    }
}
