package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

/**
 * Missing header name, title or description become empty strings. The deeplink is empty unless the
 * button's escape action carries a URL experience, so an empty string means no override target.
 */
fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationSummaryTemplate.toUiState(
    progress: Double,
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.ConfirmationScreenUiState {
    return InstantVerificationUiState.ConfirmationScreenUiState(
        officerName = templateCommon.header?.instantVerificationWizardHeaderFragment?.name ?: "",
        title = templateCommon.title ?: "",
        description = templateCommon.description ?: "",
        type = templateCommon.type.toUiType(),
        progress = progress,
        accounts = this.taskEntries.map {
            // One institution per task entry, kept in server order.
            it.instantVerificationWizardTaskEntryFragment.toFinancialInstitution()
        },
        buttonLabelMarkdown = this.button.instantVerificationButtonFragment.titleMarkdown,
        deeplinkUri = this.button.instantVerificationButtonFragment.overrideEscapeNavAction?.onZHLUrlNavAction?.urlExperience?.ctaUrl
            ?: "",
        buttonId = this.button.instantVerificationButtonFragment.identifier,
    )
}
