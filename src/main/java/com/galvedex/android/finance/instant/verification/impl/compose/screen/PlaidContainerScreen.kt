/*
 * Draws nothing and only fires side effects from the given UI state. A missing token is requested
 * as an event, and navigation follows once a later state carries the token.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.galvedex.android.finance.instant.verification.impl.InstantVerificationEvent
import com.galvedex.android.finance.instant.verification.impl.InstantVerificationNavigationAction
import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState

/**
 * Goes back when Plaid reported an error, and otherwise either requests a Plaid link token
 * or navigates to Plaid once the token is available.
 */
@Composable
internal fun PlaidContainerScreen(
    uiState: InstantVerificationUiState.PlaidContainerScreenUiState,
    onInstantVerificationEvent: (InstantVerificationEvent) -> Unit,
    onInstantVerificationNavigationAction: (InstantVerificationNavigationAction) -> Unit,
) {
    if (uiState.hasPlaidError) {
        // The constant key sends the back event once while this error branch stays composed, and
        // again only if the error clears and returns.
        LaunchedEffect(null) {
            onInstantVerificationEvent(InstantVerificationEvent.BackClicked())
        }
    }

    // Keyed on the token, so the effect restarts when it changes from null to a value and then
    // navigates.
    LaunchedEffect(uiState.plaidLinkToken) {
        if (uiState.plaidLinkToken == null) {
            onInstantVerificationEvent(InstantVerificationEvent.OnPlaidLinkTokenRequested(uiState.borrowerId))
        } else {
            onInstantVerificationNavigationAction(
                InstantVerificationNavigationAction.PlaidNavigationAction(uiState.plaidLinkToken),
            )
        }
    }
}
