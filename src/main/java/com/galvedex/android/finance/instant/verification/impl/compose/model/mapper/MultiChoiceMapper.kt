/*
 * Builds the multiple-choice screen's UI state from a toggle button group. The caller passes in
 * progress, and the section name and heading come from templateCommon.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalMultipleChoiceTemplate.toUiState(
    progress: Double,
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.MultipleChoiceScreenUiState {
    // The button list is built first because the default selection below reads from it.
    val buttons =
        this.buttonGroup.instantVerificationToggleButtonGroup.buttons.map {
            it.instantVerificationButtonFragment.toChoiceButton()
        }
    // With null selectedButtonIDs, only the first button's identifier is selected, and with no
    // buttons nothing is. A non-null empty list from the server is kept, so nothing is selected.
    return InstantVerificationUiState.MultipleChoiceScreenUiState(
        progress = progress,
        sectionName = templateCommon.header?.instantVerificationWizardHeaderFragment?.name ?: "",
        headerText = templateCommon.title ?: "",
        choiceButtons = buttons,
        selectedButtonIds = this.buttonGroup.instantVerificationToggleButtonGroup.selectedButtonIDs
            ?: buttons.firstOrNull()?.let { listOf(it.identifier) } ?: emptyList(),
    )
}
