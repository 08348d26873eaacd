/*
 * Turns a summary template from the wizard's asset page into the confirmation screen's UI state.
 * The section name, title and description come from templateCommon. The page's task entries become
 * financial institutions through toFinancialInstitution, and its button supplies the escape
 * action.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationSummaryTemplate.toUiState(
    progress: Double,
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.ConfirmationScreenUiState {
    // Each missing text falls back to an empty string. This includes the escape URL reached
    // through nullable navigation actions.
    return InstantVerificationUiState.ConfirmationScreenUiState(
        progress = progress,
        sectionName = templateCommon.header?.instantVerificationWizardHeaderFragment?.name ?: "",
        headerText = templateCommon.title ?: "",
        bodyText = templateCommon.description ?: "",
        financialInstitutions = this.taskEntries.map {
            // Institutions keep the order of taskEntries, one per entry.
            it.instantVerificationWizardTaskEntryFragment.toFinancialInstitution()
        },
        escapeActionText = this.button.instantVerificationButtonFragment.titleMarkdown ?: "",
        escapeActionUrl = this.button.instantVerificationButtonFragment.overrideEscapeNavAction?.onZHLUrlNavAction?.urlExperience?.ctaUrl
            ?: "",
    )
}
