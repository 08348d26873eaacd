/*
 * Builds the confirmation page's UI state from a confirmation template. The header icon, section
 * name, title and description come from templateCommon. Unlike the summary mapper, it carries no
 * progress or escape action.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon
import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalConfirmationTemplate.toUiState(
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.ConfirmationPageScreenUiState {
    // Icon.Sparkle is used when the header, its icon or the converted icon is null. Missing texts
    // become empty strings.
    return InstantVerificationUiState.ConfirmationPageScreenUiState(
        headerIcon = templateCommon.header?.instantVerificationWizardHeaderFragment?.icon?.toIcon()
            ?: Icon.Sparkle,
        sectionName = templateCommon.header?.instantVerificationWizardHeaderFragment?.name ?: "",
        headerText = templateCommon.title ?: "",
        bodyText = templateCommon.description ?: "",
        financialInstitutions = this.summaryTaskEntries?.map {
            // A null summaryTaskEntries yields an empty institution list rather than null.
            it.instantVerificationWizardTaskEntryFragment.toFinancialInstitution()
        } ?: emptyList(),
    )
}
