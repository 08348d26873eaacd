/*
 * Turns each archive or withdrawal result into one RenterHubSnackbarState: successes get SUCCESS
 * with a result-specific message, while Error and NetworkError map to shared CRITICAL states.
 * Every state, error ones included, takes the next value of one counter, so ids rise 1, 2, 3
 * across all calls on this instance.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.domain.usecase.ArchiveConversationUseCase
import com.galvedex.android.renterhub.impl.domain.usecase.WithdrawApplicationUseCase
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.RenterHubSnackbarState
import com.galvedex.android.resource.provider.StringProvider
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

/**
 * Builds the snackbar shown after an archive, unarchive or withdrawal. An archived conversation's
 * snackbar offers undo, which unarchives it through [sendEvent].
 */
class RenterHubSnackbarStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
) {
    /**
     * Starts at zero, so the first snackbar gets id 1; AtomicLong keeps ids distinct even if build
     * is called from several threads.
     */
    private val nextId = AtomicLong()

    /**
     * The when has no else branch, so a new Result subtype will not compile until it is mapped
     * here. The undo lambda captures this result's listingAlias, so it unarchives the same listing
     * even after later results arrive.
     */
    fun build(
        result: ArchiveConversationUseCase.Result,
        sendEvent: (ContactedRentalsViewEvent) -> Unit,
    ): RenterHubSnackbarState = when (result) {
        is ArchiveConversationUseCase.Result.Archived -> RenterHubSnackbarState(
            id = nextId.incrementAndGet(),
            type = SnackbarType.SUCCESS,
            message = stringProvider.getString(R.string.rh_archive_listing_success),
            actionLabel = stringProvider.getString(R.string.rh_undo),
            onActionClick = { sendEvent(ContactedRentalsViewEvent.UnArchiveConversation(result.listingAlias)) },
        )
        is ArchiveConversationUseCase.Result.Unarchived -> RenterHubSnackbarState(
            id = nextId.incrementAndGet(),
            type = SnackbarType.SUCCESS,
            message = stringProvider.getString(R.string.rh_unarchive_listing_success),
        )
        // Both use cases share these two error states, so archive and withdrawal failures show the
        // same texts.
        ArchiveConversationUseCase.Result.Error -> errorState()
        ArchiveConversationUseCase.Result.NetworkError -> networkErrorState()
    }

    /**
     * Takes no sendEvent because no withdrawal snackbar has an action.
     */
    fun build(result: WithdrawApplicationUseCase.Result): RenterHubSnackbarState = when (result) {
        WithdrawApplicationUseCase.Result.Success -> RenterHubSnackbarState(
            id = nextId.incrementAndGet(),
            type = SnackbarType.SUCCESS,
            message = stringProvider.getString(R.string.rh_withdraw_application_success),
        )
        WithdrawApplicationUseCase.Result.Error -> errorState()
        WithdrawApplicationUseCase.Result.NetworkError -> networkErrorState()
    }

    /**
     * Built anew per call so each error gets its own id; a repeat of the same error still differs
     * from the last state.
     */
    private fun errorState() = RenterHubSnackbarState(
        id = nextId.incrementAndGet(),
        type = SnackbarType.CRITICAL,
        message = stringProvider.getString(R.string.rh_contacted_rentals_error_alert_message),
    )

    /**
     * Same shape as errorState, with the network-connection text.
     */
    private fun networkErrorState() = RenterHubSnackbarState(
        id = nextId.incrementAndGet(),
        type = SnackbarType.CRITICAL,
        message = stringProvider.getString(R.string.rh_network_connection_error),
    )
}
