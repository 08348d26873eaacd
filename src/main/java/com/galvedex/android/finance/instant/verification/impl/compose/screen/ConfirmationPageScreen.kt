/*
 * Draws the confirmation page as a full-size, vertically scrolling column on a light blue
 * background. It shows a spaced, tinted icon, a section header, a compact body, and then one card
 * for each financial institution listing its accounts. Every value shown is read from the passed
 * state; the only state kept here is the scroll position.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionBody
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionDetailedListCard
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionHeader
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionIcon
import com.galvedex.android.finance.instant.verification.impl.compose.model.IconListItemType
import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState

/**
 * The caller's modifier is applied first, ahead of the screen's own size, background, scroll and
 * padding.
 */
@Composable
fun ConfirmationPageScreen(
    modifier: Modifier = Modifier,
    state: InstantVerificationUiState.ConfirmationPageScreenUiState
) {
    // Because the background comes before verticalScroll, it fills the whole viewport, while
    // padding placed after the scroll applies to the content and moves with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ConstellationTheme.colors.blue100)
            .verticalScroll(state = rememberScrollState())
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Adds a small gap above the icon, on top of the column's own padding.
        Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingSmall))
        SectionIcon(
            modifier = Modifier.size(44.dp),
            icon = state.headerIcon,
            tint = ConstellationTheme.colors.blue500
        )
        // The header is drawn with sectionName as its label and headerText as its main text.
        SectionHeader(label = state.sectionName, sectionHeader = state.headerText)
        SectionBody(text = state.bodyText, isCompact = true)
        // Cards appear in list order, and an empty list draws no cards. Every card is composed at
        // once, not lazily, which suits this scrolling Column.
        state.financialInstitutions.forEach {
            // Each account is turned into an AccountListItem that carries only its accountName.
            SectionDetailedListCard(
                backgroundColor = Constellation.color.bg.neutral,
                title = it.institutionName,
                titleIcon = it.icon,
                listItems = it.financialAccounts.map { account ->
                    IconListItemType.AccountListItem(account = account.accountName)
                }
            )
        }
    }
}
