/*
 * Renders the step where the user picks between instant and manual verification: progress, header,
 * body text with a trailing link, a disclaimer line, then a primary and a secondary button. Both
 * buttons emit OnButtonVerificationClicked with their own identifier taken from state, and the
 * caller decides the selection through selectedButtonIdentifier. The only local state is whether
 * the explanation bottom sheet is open: tapping the link sets it, and dismissing the sheet clears
 * it. Only the first entry of state.explanations is used, and when there is none no sheet is
 * composed.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.screen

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

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.impl.InstantVerificationEvent
import com.galvedex.android.finance.instant.verification.impl.compose.component.PrimarySectionIconButton
import com.galvedex.android.finance.instant.verification.impl.compose.component.SecondarySectionButton
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionExplanationBottomSheet
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionHeader
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionProgress
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionTrailingIconText
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionTrailingLinkedText
import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState

@Composable
fun VerificationTypeSelectionScreen(
    state: InstantVerificationUiState.VerificationTypeSelectionScreenUiState,
    selectedButtonIdentifier: String?,
    onInstantVerificationEvent: (event: InstantVerificationEvent) -> Unit
) {
    // Held with remember, so the flag survives recomposition but resets to false once this screen
    // leaves the composition; it is not kept across configuration changes.
    var showExplanationBottomSheet by remember {
        mutableStateOf(false)
    }
    // Entries after the first in state.explanations are ignored, and an empty list gives null,
    // which both blanks the link text and skips the bottom sheet below.
    val explanation = state.explanations.firstOrNull()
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
        val bodyText = state.bodyText
        // With no explanation the link text falls back to an empty string, and the onClick below
        // still sets the flag, which has no visible effect while no sheet is composed.
        val explanationLinkText = explanation?.linkText.orEmpty()
        SectionTrailingLinkedText(
            text = bodyText,
            trailingLinkText = explanationLinkText,
            onClick = {
                showExplanationBottomSheet = true
            }
        )
        SectionTrailingIconText(
            text = state.disclaimerText,
            icon = state.disclaimerIcon
        )
        // Both buttons compare the same selectedButtonIdentifier against their own identifier.
        // Only the button matching the pending id shows as selected, unless the two identifiers are
        // equal.
        PrimarySectionIconButton(
            text = state.instantVerificationButtonText,
            icon = state.instantVerificationIcon,
            selected = selectedButtonIdentifier == state.instantVerificationIdentifier,
            onClick = {
                onInstantVerificationEvent(
                    InstantVerificationEvent.OnButtonVerificationClicked(
                        identifier = state.instantVerificationIdentifier
                    )
                )
            }
        )
        SecondarySectionButton(
            text = state.manualVerificationButtonText,
            selected = selectedButtonIdentifier == state.manualVerificationIdentifier,
            onClick = {
                onInstantVerificationEvent(
                    InstantVerificationEvent.OnButtonVerificationClicked(
                        identifier = state.manualVerificationIdentifier
                    )
                )
            }
        )

        // Explanation bottomSheet
        if (explanation != null) {
            // The sheet is shown or hidden through isShown rather than by composing it
            // conditionally on the flag, so it stays in composition, and onDismiss has to reset
            // the flag so that a later link tap can open it again.
            SectionExplanationBottomSheet(
                isShown = showExplanationBottomSheet,
                header = explanation.headerText,
                body = explanation.bodyText,
                onDismiss = {
                    showExplanationBottomSheet = false
                }
            )
        }
    }
}
