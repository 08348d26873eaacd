/*
 * Maps the shared template fields alone into the introduction screen's UI state, with no
 * page-specific template needed.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon
import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon

fun InstantVerificationTemplateCommon.toUiState(): InstantVerificationUiState.IntroductionScreenUiState {
    // Icon.DollarSign replaces a missing header icon, and texts default to empty strings. A null
    // explanations list becomes empty; otherwise toExplanation converts each explanation in order.
    return InstantVerificationUiState.IntroductionScreenUiState(
        headerIcon = this.header?.instantVerificationWizardHeaderFragment?.icon?.toIcon()
            ?: Icon.DollarSign,
        sectionName = this.header?.instantVerificationWizardHeaderFragment?.name ?: "",
        headerText = this.title ?: "",
        bodyText = this.description ?: "",
        explanations = this.explanations?.map { it.instantVerificationWizardExplanationFragment.toExplanation() }
            ?: emptyList(),
    )
}
