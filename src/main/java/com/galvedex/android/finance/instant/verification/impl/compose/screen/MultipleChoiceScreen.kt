/*
 * Renders one multiple-choice question step as a column with a progress indicator, a section
 * header, a spacer and a group of choice buttons, stacked from the top. The choices shown as
 * selected come from either the caller's pending identifier or the ids already held in the ui
 * state. Each tap is forwarded upward as an OnMultipleChoiceClicked event that carries the tapped
 * identifier. The screen keeps no state of its own, so the highlighted choices change only when
 * the caller passes a new state or a new selectedButtonIdentifier.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.impl.InstantVerificationEvent
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionChoice
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionHeader
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionProgress
import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState

@Composable
fun MultipleChoiceScreen(
    state: InstantVerificationUiState.MultipleChoiceScreenUiState,
    selectedButtonIdentifier: String?,
    onInstantVerificationEvent: (event: InstantVerificationEvent) -> Unit
) {
    // A non-null selectedButtonIdentifier overrides state.selectedButtonIds, so only that one
    // choice shows as selected. A null falls back to the ids held in state.
    val buttonIds: List<String> = if (selectedButtonIdentifier == null) {
        state.selectedButtonIds
    } else {
        listOf(selectedButtonIdentifier)
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionProgress(
            progress = state.progress
        )
        SectionHeader(
            label = state.sectionName,
            sectionHeader = state.headerText
        )
        Spacer(Modifier.height(ConstellationTheme.dimen.spacingMedium))
        // The click lambda only wraps the identifier reported by SectionChoice and does not change
        // the selection here, so buttonIds updates only after the caller recomputes
        // selectedButtonIdentifier or state.
        SectionChoice(
            selectedIdentifiers = buttonIds,
            choiceButtons = state.choiceButtons,
            onChoiceButtonClicked = { identifier ->
                onInstantVerificationEvent(
                    InstantVerificationEvent.OnMultipleChoiceClicked(
                        identifier = identifier
                    )
                )
            }
        )
    }
}
