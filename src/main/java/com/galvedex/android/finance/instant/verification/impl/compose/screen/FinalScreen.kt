/*
 * Renders the closing step of instant verification from a FinalScreenUiState: a tinted icon,
 * header, subtitle and body text, stacked in a full-size column on the softer background. The
 * caller's modifier comes first in the chain, ahead of this screen's own sizing, background and
 * padding.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionBody
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionHeader
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionIcon
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionSubTitle
import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState

@Composable
fun FinalScreen(modifier: Modifier = Modifier, state: InstantVerificationUiState.FinalScreenUiState) {
    // The background is applied before the padding, so its colour also fills the padded edge.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Constellation.color.bg.softer)
            .padding(ConstellationTheme.dimen.spacingSmall),
    ) {
        // The icon is sized from the spacingXLarge spacing token, and its blue500 tint is fixed
        // whatever the state holds.
        SectionIcon(
            Modifier.size(ConstellationTheme.dimen.spacingXLarge),
            state.headerIcon,
            ConstellationTheme.colors.blue500,
        )
        // Only the header text is passed, by name, so no section name is supplied here.
        SectionHeader(sectionHeader = state.headerText)
        SectionSubTitle(state.subTitle)
        SectionBody(state.bodyText)
    }
}
