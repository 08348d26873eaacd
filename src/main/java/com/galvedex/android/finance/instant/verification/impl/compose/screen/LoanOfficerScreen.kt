/*
 * Renders the loan-officer step as a vertically scrollable column: a header, a subtitle and
 * compact body text, then an optional assigned-officer card and an optional generic-officer card
 * between two medium spacers. Taps are not handled here. Each one is wrapped in an
 * InstantVerificationNavigationAction variant and passed to the caller's callback, which decides
 * how to open the web page, the email or the text or phone action. When both officer fields are
 * null, only the text and spacers render. When both are set, both cards appear, with the assigned
 * card first.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.screen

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

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.impl.InstantVerificationNavigationAction
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionAssignedLoanOfficerCard
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionBody
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionHeader
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionSubTitle
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionUnassignedLoanOfficerCard
import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState

@Composable
internal fun LoanOfficerScreen(
    state: InstantVerificationUiState.LoanOfficerScreenUiState,
    onInstantVerificationNavigationAction: (navigationAction: InstantVerificationNavigationAction) -> Unit,
) {
    // verticalScroll comes before padding, so the padding sits inside the scrolled content instead
    // of shrinking the visible area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(sectionHeader = state.headerText)

        SectionSubTitle(subTitle = state.headerSubtitle)

        // This screen passes isCompact = true, while the introduction screen leaves SectionBody at
        // its default.
        SectionBody(text = state.bodyText, isCompact = true)

        Spacer(Modifier.size(ConstellationTheme.dimen.spacingMedium))

        // A null loanOfficer skips this card. The avatar text is the first character of the name,
        // uppercased, so a name starting with "j" gives "J", and a null or empty name gives null.
        // The link URL is the uri of the first contactLO entry, or null when that list is empty. A
        // link tap forwards the uri as a WebNavigationAction, and an email tap forwards the email
        // as an EmailNavigationAction.
        state.loanOfficer?.let { loanOfficer ->
            SectionAssignedLoanOfficerCard(
                imageUrl = loanOfficer.urlProfileImage,
                linkText = loanOfficer.name,
                avatarText = loanOfficer.name?.firstOrNull()?.uppercase(),
                linkUrl = loanOfficer.contactLO.firstOrNull()?.uri,
                title = loanOfficer.title,
                subtitle = loanOfficer.description,
                email = loanOfficer.email,
                onLoPageAction = { uri -> onInstantVerificationNavigationAction(InstantVerificationNavigationAction.WebNavigationAction(uri)) },
                onEmailClickAction = { email -> onInstantVerificationNavigationAction(InstantVerificationNavigationAction.EmailNavigationAction(email)) },
            )
        }

        // This block does not depend on the one above: a non-null genericLoanOfficer shows the
        // unassigned card. Its tap forwards the textOrAction value it receives as a
        // TextOrActionNavigationAction.
        state.genericLoanOfficer?.let { genericLoanOfficer ->
            SectionUnassignedLoanOfficerCard(
                title = genericLoanOfficer.title,
                description = genericLoanOfficer.description,
                availability = genericLoanOfficer.availability,
                ctaText = genericLoanOfficer.ctaText,
                onPhoneClickAction = { textOrAction -> onInstantVerificationNavigationAction(InstantVerificationNavigationAction.TextOrActionNavigationAction(textOrAction)) },
            )
        }

        // The trailing spacer leaves medium space below the last card at the end of the scrolled
        // content.
        Spacer(Modifier.size(ConstellationTheme.dimen.spacingMedium))
    }
}
