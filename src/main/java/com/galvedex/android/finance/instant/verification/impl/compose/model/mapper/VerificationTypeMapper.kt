/*
 * Builds the UI state for the screen where the user picks instant or manual verification, from a
 * pre-approval template, the shared template fields and a progress value. The instant and manual
 * buttons are looked up by identifier first, and their text, icon and identifier then fill the
 * state. Any missing source value becomes an empty string, an empty list or a fallback icon, so
 * the mapping never fails on nulls.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon
import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

/**
 * progress is passed through unchanged, while templateCommon supplies the header, section name,
 * body and explanations.
 */
fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalVerificationTypeTemplate.toUiState(
    progress: Double,
    templateCommon: InstantVerificationTemplateCommon,
): InstantVerificationUiState.VerificationTypeSelectionScreenUiState {
    // Only the first button whose identifier is exactly "INSTANT" is used. If none matches,
    // instantButton is null and every field taken from it falls back to empty text or
    // Icon.PaperPlane.
    val instantButton = buttonGroup.instantVerificationToggleButtonGroup.buttons
        .firstOrNull { it.instantVerificationButtonFragment.identifier == "INSTANT" }
        ?.instantVerificationButtonFragment
    // The manual button feeds only text and an identifier; no icon is read from it.
    val manualButton = buttonGroup.instantVerificationToggleButtonGroup.buttons
        .firstOrNull { it.instantVerificationButtonFragment.identifier == "MANUAL" }
        ?.instantVerificationButtonFragment

    // A null disclaimer entry gives empty disclaimer text with Icon.Lock, and null explanations
    // give an empty list.
    return InstantVerificationUiState.VerificationTypeSelectionScreenUiState(
        headerText = templateCommon.title.orEmpty(),
        sectionName = templateCommon
            .header
            ?.instantVerificationWizardHeaderFragment
            ?.name
            .orEmpty(),
        bodyText = templateCommon.description.orEmpty(),
        explanations = templateCommon.explanations
            ?.map { it.instantVerificationWizardExplanationFragment.toExplanation() }
            .orEmpty(),
        progress = progress,
        disclaimerText = privacyGuaranteedText?.onZHLPreApprovalWizardIconText?.text
            .orEmpty(),
        disclaimerIcon = privacyGuaranteedText?.onZHLPreApprovalWizardIconText?.icon?.toIcon()
            ?: Icon.Lock,
        instantVerificationButtonText = instantButton?.titleHtml.orEmpty(),
        instantVerificationIcon = instantButton?.icon?.toIcon()
            ?: Icon.PaperPlane,
        instantVerificationIdentifier = instantButton?.identifier.orEmpty(),
        manualVerificationButtonText = manualButton?.titleHtml.orEmpty(),
        manualVerificationIdentifier = manualButton?.identifier.orEmpty(),
    )
}
