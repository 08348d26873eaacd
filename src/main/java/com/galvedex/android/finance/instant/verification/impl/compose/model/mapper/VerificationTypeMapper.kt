package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon
import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

/**
 * Missing template fields become empty strings or the Lock icon, so the UI state never holds null.
 */
fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalVerificationTypeTemplate.toUiState(
    progress: Double,
    templateCommon: InstantVerificationTemplateCommon,
): InstantVerificationUiState.VerificationTypeSelectionScreenUiState {
    // Buttons are matched by identifier, not position, and only the first match is used. If no
    // button matches, its text and identifier become empty strings and the icon falls back to
    // PaperPlane.
    val instantButton = buttonGroup.instantVerificationToggleButtonGroup.buttons
        .firstOrNull { it.instantVerificationButtonFragment.identifier == "INSTANT" }
        ?.instantVerificationButtonFragment
    // Only the text and identifier are read for the manual button, because the state has no icon
    // for it.
    val manualButton = buttonGroup.instantVerificationToggleButtonGroup.buttons
        .firstOrNull { it.instantVerificationButtonFragment.identifier == "MANUAL" }
        ?.instantVerificationButtonFragment

    return InstantVerificationUiState.VerificationTypeSelectionScreenUiState(
        screenTitle = templateCommon.title.orEmpty(),
        sectionHeader = templateCommon
            .header
            ?.instantVerificationWizardHeaderFragment
            ?.name
            .orEmpty(),
        sectionBody = templateCommon.description.orEmpty(),
        templateType = templateCommon.type.toUiType(),
        headerExplanations = templateCommon.explanations
            ?.map { it.instantVerificationWizardExplanationFragment.toExplanation() }
            .orEmpty(),
        progressPercent = progress,
        noticeText = privacyGuaranteedText?.onZHLPreApprovalWizardIconText?.text
            .orEmpty(),
        noticeIcon = privacyGuaranteedText?.onZHLPreApprovalWizardIconText?.icon?.toIcon()
            ?: Icon.Lock,
        instantButtonText = instantButton?.titleHtml.orEmpty(),
        instantButtonIcon = instantButton?.icon?.toIcon()
            ?: Icon.PaperPlane,
        instantButtonIdentifier = instantButton?.identifier.orEmpty(),
        manualButtonText = manualButton?.titleHtml.orEmpty(),
        manualButtonIdentifier = manualButton?.identifier.orEmpty(),
    )
}
