/*
 * Produces the Plaid container screen's UI state from a container template, carrying only the
 * borrower ID.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

/**
 * The returned state always has a null plaidLinkToken, so callers must not expect a token from
 * this mapper.
 */
fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationContainerTemplate.toUiState(
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.PlaidContainerScreenUiState {
    // The borrower ID passes through unchanged; the link token is fetched for it later.
    return InstantVerificationUiState.PlaidContainerScreenUiState(
        borrowerId = this.borrowerID,
        plaidLinkToken = null
    )
}
