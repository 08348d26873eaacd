package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon
import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalConfirmationTemplate.toUiState(
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.ConfirmationPageScreenUiState {
    // The officer icon falls back to Sparkle when the header, its icon or the icon mapping is
    // absent. Null summary entries give an empty verified-accounts list rather than null.
    return InstantVerificationUiState.ConfirmationPageScreenUiState(
        officerIcon = templateCommon.header?.instantVerificationWizardHeaderFragment?.icon?.toIcon()
            ?: Icon.Sparkle,
        officerName = templateCommon.header?.instantVerificationWizardHeaderFragment?.name ?: "",
        title = templateCommon.title ?: "",
        description = templateCommon.description ?: "",
        type = templateCommon.type.toUiType(),
        verifiedAccounts = this.summaryTaskEntries?.map {
            it.instantVerificationWizardTaskEntryFragment.toFinancialInstitution()
        } ?: emptyList(),
    )
}
