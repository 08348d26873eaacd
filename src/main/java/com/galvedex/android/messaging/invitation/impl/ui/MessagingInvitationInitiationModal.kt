/*
 * Shows a full-screen modal that invites the user to bring a partner into messaging, with an
 * illustration, a heading, three explanation rows, a share button and a disclaimer with two
 * tappable links. The public dialog wraps the content composable, which stacks everything in a
 * scrolling column and hands each row and the legal text to private helpers. The only state held
 * here is the scroll position. Every user action goes out through caller callbacks: dismissal, the
 * share tap, and a link tap that passes the link's URL.
 */
package com.galvedex.android.messaging.invitation.impl.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as CLR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.FullScreenDialog
import com.galvedex.android.invitation.model.InviteAcceptanceDisclaimer
import com.galvedex.android.invitation.model.InviteAcceptanceDisclaimerLink
import com.galvedex.android.invitation.ui.components.InviteDisclaimerText
import com.galvedex.android.messaging.invitation.impl.R

/**
 * Full-screen modal that introduces partner messaging.
 * The user can share an invitation link with their partner to start messaging.
 */
@Composable
fun MessagingInvitationInitiationModal(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onShareInviteClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // The dialog owns dismissal, so onDismissRequest goes only to it and never reaches the
    // content.
    FullScreenDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
    ) {
        // The content is public on its own, so it can also be hosted outside the dialog with only
        // the share and link callbacks.
        MessagingInvitationInitiationModalContent(
            onShareInviteClick = onShareInviteClick,
            onLinkClick = onLinkClick,
        )
    }
}

@Composable
fun MessagingInvitationInitiationModalContent(
    modifier: Modifier = Modifier,
    onShareInviteClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // Vertical scrolling keeps the button and disclaimer reachable on short screens or with large
    // font scaling, where the column would otherwise be cut off.
    val scrollState = rememberScrollState()
    // The padding comes after verticalScroll in the modifier chain, so it is applied inside the
    // scrollable area and scrolls with the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(Constellation.size.spacing.default),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(R.drawable.communication_virtual),
            contentDescription = "Virtual Communication Illustration",
        )
        Text(
            text = "Invite a partner to join you on Homefinder",
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.headingMedium,
        )
        // The three rows differ only in text and icon, so each is built by the same helper.
        InvitationExplanationItem(
            text = "Share your invitation link before it expires in 24 hours",
            iconRes = CLR.drawable.ic_cn_link_filled,
            iconDescription = "Link Icon",
        )
        InvitationExplanationItem(
            text = "Send it to a partner. You can only invite one person, for now.",
            iconRes = CLR.drawable.ic_cn_send_filled,
            iconDescription = "Send Icon",
        )
        InvitationExplanationItem(
            text = "Once they’ve accepted, you can collaborate, share, and compare homes",
            iconRes = CLR.drawable.ic_cn_message_heart_filled,
            iconDescription = "Message Heart Icon",
        )
        // The button does not share anything itself; it only forwards the tap to the caller.
        StyledFilledButton(
            state = ButtonState(
                text = "Share invitation link"
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = onShareInviteClick,
        )
        MessagingInvitationDisclaimer(onLinkClick = onLinkClick)
    }
}

/**
 * Lays out an icon to the left of a line of body text, centred vertically.
 */
@Composable
private fun InvitationExplanationItem(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconRes: Int,
    iconDescription: String,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = iconDescription,
        )
        // A Spacer with horizontal padding and no size takes up twice the tighter spacing, because
        // the padding is added on both sides.
        Spacer(modifier = Modifier.padding(horizontal = Constellation.size.spacing.tighter))
        // weight(1f) gives the text all the width left after the icon, so long text wraps instead
        // of pushing the icon out of the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.body,
        )
    }
}

/**
 * Combines the disclaimer string resource with two link ranges and sends link taps to onLinkClick
 * with the matching URL.
 */
@Composable
private fun MessagingInvitationDisclaimer(
    onLinkClick: (String) -> Unit,
) {
    val tosUrl = "https://www.vendor.example/terms/"
    val privacyUrl = "https://www.vendor-group.example/privacy-policy/"

    val messagingInvitationDisclaimer = stringResource(id = R.string.messaging_invitation_share_disclaimer)
    // Link ranges are fixed character offsets into the disclaimer text
    val tosLink = InviteAcceptanceDisclaimerLink(tosUrl, startIndex = 113, endIndex = 125)
    // The privacy range begins after the terms range ends, so the two ranges do not overlap. Both
    // ranges are tied to the exact wording of the resource text, so any edit to that string needs
    // the offsets counted again.
    val privacyLink = InviteAcceptanceDisclaimerLink(privacyUrl, startIndex = 130, endIndex = 144)

    InviteDisclaimerText(
        modifier = Modifier.fillMaxWidth(),
        disclaimerText = InviteAcceptanceDisclaimer(
            text = messagingInvitationDisclaimer,
            links = listOf(tosLink, privacyLink),
        ),
        onLinkClicked = onLinkClick
    )
}
