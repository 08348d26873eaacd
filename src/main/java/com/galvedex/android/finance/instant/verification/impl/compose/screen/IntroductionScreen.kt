/*
 * Renders the introduction step of instant verification as a full-size column on a soft
 * background, showing an icon, a header, body text and, when the state carries an explanation, a
 * link that opens an explanation bottom sheet. Whether the sheet is open is held in local Compose
 * state, not in the UI state passed in. The link's click sets it to true and the sheet's dismiss
 * callback sets it back to false.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionBody
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionExplanationBottomSheet
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionHeader
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionIcon
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionLink
import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState

@Composable
internal fun IntroductionScreen(
    state: InstantVerificationUiState.IntroductionScreenUiState,
) {
    // Only the first explanation is used and any later entries are ignored. An empty list hides
    // both the link and the sheet.
    val explanation = state.explanations.firstOrNull()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Constellation.color.bg.softer)
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionIcon(icon = state.headerIcon)

        SectionHeader(label = state.sectionName, sectionHeader = state.headerText)

        SectionBody(text = state.bodyText)

        // This flag is remembered across recompositions, so the sheet stays open while new state
        // arrives. It starts as false again whenever this Column re-enters composition.
        var showExplanation by remember { mutableStateOf(false) }

        explanation?.let { link ->
            SectionLink(text = link.linkText) { showExplanation = true }

            // The sheet is composed together with the link and is given isShown, rather than being
            // added only when the flag is true.
            SectionExplanationBottomSheet(
                isShown = showExplanation,
                header = link.headerText,
                body = link.bodyText,
                onDismiss = { showExplanation = false },
            )
        }
    }
}
