/*
 * Renders the loaded state of an invite acceptance screen: a scrolling list with a header image,
 * title, optional intro card and bullet points, above a footer pinned to the bottom that holds an
 * optional disclaimer and the decline and accept buttons. InviteAcceptanceContent builds the list
 * and hands the bottom section to InviteAcceptanceFooter, passing the same state and callbacks
 * through. Both button callbacks receive the whole Content state. A single inProgress flag drives
 * both buttons: it disables decline and marks accept as in progress.
 */
package com.galvedex.android.invitation.impl.ui.landing.container

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.illuminate.util.nonEmptyString
import com.galvedex.android.invitation.impl.R
import com.galvedex.android.invitation.impl.ui.landing.components.InviteAcceptanceBulletItem
import com.galvedex.android.invitation.impl.ui.landing.components.InviteAgentIntroCard
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceAgentIntroData
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceContainerState
import com.galvedex.android.invitation.ui.components.InviteDisclaimerText

/**
 * The outer Column stacks the weighted LazyColumn over the footer, so only the list scrolls and
 * the buttons stay visible.
 */
@Composable
internal fun InviteAcceptanceContent(
    modifier: Modifier = Modifier,
    state: InviteAcceptanceContainerState.Content,
    headingStyle: TextStyle,
    onAcceptInviteClick: (InviteAcceptanceContainerState.Content) -> Unit,
    onDeclineInviteClick: (InviteAcceptanceContainerState.Content) -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // The current context is needed to build the Coil ImageRequest for the header image.
    val context = LocalContext.current

    Column {
        // weight(1f) gives the list all height the footer leaves over, which keeps the footer at
        // the bottom. The caller's modifier is applied to this list, not to the outer Column.
        LazyColumn(
            modifier = modifier
                .weight(1f)
                .padding(Constellation.size.spacing.loose),
        ) {
            item {
                Spacer(Modifier.padding(vertical = Constellation.size.spacing.tighter))
                // The image is only composed when nonEmptyString yields a non-null value.
                // Otherwise this item holds just the two spacers.
                nonEmptyString(state.headerImageUrl)?.let {
                    // A square image half the available width. For example, with 300dp left after
                    // padding, it is 150dp by 150dp.
                    AsyncImage(
                        model = ImageRequest.Builder(context).data(state.headerImageUrl).build(),
                        contentDescription = stringResource(R.string.invite_acceptance_header_image_content_description),
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .aspectRatio(1f),
                    )
                }
                Spacer(Modifier.padding(vertical = Constellation.size.spacing.tighter))
            }

            item {
                Spacer(Modifier.padding(vertical = Constellation.size.spacing.tighter))
                Text(
                    text = state.title,
                    style = headingStyle,
                )
                Spacer(Modifier.padding(vertical = Constellation.size.spacing.tighter))
            }

            // The item is added only when intro data is present. Inside it, only
            // InviteAcceptanceAgentIntroData draws a card, so any other kind renders just the
            // spacers.
            state.personaIntroData?.let { data ->
                item {
                    Spacer(Modifier.padding(vertical = Constellation.size.spacing.tighter))
                    when (data) {
                        is InviteAcceptanceAgentIntroData -> {
                            InviteAgentIntroCard(model = data)
                        }
                    }
                    Spacer(Modifier.padding(vertical = Constellation.size.spacing.tighter))
                }
            }

            // One list item per bullet point. An empty list adds no items.
            items(state.bulletPoints) { point ->
                InviteAcceptanceBulletItem(item = point)
            }

            // The trailing gap keeps the last bullet from sitting against the footer divider.
            item {
                Spacer(Modifier.padding(vertical = Constellation.size.spacing.loose))
            }
        }

        InviteAcceptanceFooter(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onLinkClick = onLinkClick,
            onAcceptInviteClick = onAcceptInviteClick,
            onDeclineInviteClick = onDeclineInviteClick,
        )
    }
}

/**
 * A divider above a padded column with the optional disclaimer and a row of decline and accept
 * buttons. Both button callbacks pass along the state this footer was composed with.
 */
@Composable
internal fun InviteAcceptanceFooter(
    modifier: Modifier = Modifier,
    state: InviteAcceptanceContainerState.Content,
    onLinkClick: (String) -> Unit,
    onAcceptInviteClick: (InviteAcceptanceContainerState.Content) -> Unit,
    onDeclineInviteClick: (InviteAcceptanceContainerState.Content) -> Unit,
) {
    Column(
        modifier = modifier.padding(bottom = Constellation.size.spacing.tight),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
    ) {
        HorizontalLineDivider(
            thickness = Constellation.size.border.default,
            color = Constellation.color.border.muted,
        )
        Column(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.loose),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        ) {
            // The disclaimer appears only when its text is non-null. Link taps inside it go
            // straight to onLinkClick with the link string.
            state.disclaimerText?.let { text ->
                InviteDisclaimerText(
                    modifier = Modifier.fillMaxWidth(),
                    disclaimerText = text,
                    onLinkClicked = onLinkClick,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Decline is disabled while acceptance is in progress, so the user can't decline
                // mid-accept.
                val declineButtonState = ButtonState(
                    text = state.declineInviteText,
                    enabled = !state.inviteAcceptanceInProgress,
                )
                StyledOutlinedButton(state = declineButtonState, onClick = { onDeclineInviteClick(state) })
                Spacer(Modifier.padding(horizontal = Constellation.size.spacing.tighter))
                // Accept gets no enabled value here. It shows progress from the same flag instead.
                val acceptButtonState = ButtonState(
                    text = state.acceptInviteText,
                    inProgress = state.inviteAcceptanceInProgress,
                )
                // weight(1f) lets accept fill the row width left after the decline button and the
                // spacer take their natural size.
                StyledFilledButton(
                    modifier = Modifier.weight(1f),
                    state = acceptButtonState,
                    onClick = { onAcceptInviteClick(state) },
                )
            }
        }
    }
}
