package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationContainerTemplate.toUiState(
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.PlaidContainerScreenUiState {
    // Missing title or description becomes empty, and null explanations become an empty list.
    // Borrower and loan IDs pass through unchanged.
    return InstantVerificationUiState.PlaidContainerScreenUiState(
        title = templateCommon.title ?: "",
        description = templateCommon.description ?: "",
        type = templateCommon.type.toUiType(),
        explanations = templateCommon.explanations?.map {
            it.instantVerificationWizardExplanationFragment.toExplanation()
        } ?: emptyList(),
        borrowerID = this.borrowerID,
        loanID = this.loanID,
        null
    )
}
