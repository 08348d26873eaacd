/*
 * Renders the confirmation step of instant verification as a single scrolling column. It shows a
 * progress indicator, a header, body text, one card per financial institution listing its account
 * names, and an optional escape link. All content comes from the ConfirmationScreenUiState passed
 * in, so the screen keeps no state of its own beyond the scroll position. The event callback is
 * invoked only from the escape link.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.impl.InstantVerificationEvent
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionBody
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionDetailedListCard
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionHeader
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionLink
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionProgress
import com.galvedex.android.finance.instant.verification.impl.compose.model.IconListItemType
import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState

@Composable
fun ConfirmationScreen(
    backgroundColor: Color = ConstellationTheme.colors.blue100,
    cardColor: Color = Constellation.color.bg.neutral,
    state: InstantVerificationUiState.ConfirmationScreenUiState,
    escapeActionSource: String?,
    onInstantVerificationEvent: (InstantVerificationEvent) -> Unit,
) {
    // Modifier order matters here: background comes before verticalScroll, so it fills the fixed
    // viewport rather than scrolling with the content. Padding comes after verticalScroll, so it
    // is applied inside the scrolled content.
    Column(
        modifier = Modifier.fillMaxSize()
            .background(backgroundColor)
            .verticalScroll(rememberScrollState())
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionProgress(progress = state.progress)
        SectionHeader(state.sectionName, state.headerText)
        SectionBody(state.bodyText, true)
        // An empty institution list simply renders no cards. Institutions and their accounts keep
        // their list order. Each account is reduced to an AccountListItem that carries only its
        // accountName.
        state.financialInstitutions.forEach { institution ->
            SectionDetailedListCard(
                backgroundColor = cardColor,
                title = institution.institutionName,
                listItems = institution.financialAccounts.map { account ->
                    IconListItemType.AccountListItem(account.accountName)
                }
            )
        }
        // The escape link is only offered when a source is known and the state carries a target URL.
        if (escapeActionSource != null && state.escapeActionUrl.isNotEmpty()) {
            // Because escapeActionSource is a val parameter, it is smart-cast to non-null inside
            // this branch. The click lambda therefore passes a non-null escapeId, together with
            // the URL already checked as non-empty.
            SectionLink(
                text = state.escapeActionText,
                onLinkClick = {
                    onInstantVerificationEvent(
                        InstantVerificationEvent.EscapeActionEvent(
                            escapeId = escapeActionSource,
                            escapeUrl = state.escapeActionUrl
                        )
                    )
                }
            )
        }
    }
}
