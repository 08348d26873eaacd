/*
 * Renders the header of an agent profile sheet from a loaded Success state: a row with the agent's
 * avatar, and a top-agent badge when it applies, next to a column of name, brokerage, phone,
 * license number and reviews. AgentProfileSheetHeader works out the top-agent flag once and passes
 * it to the image composable, while the details composable reads the state directly. Nothing here
 * holds state. Every tap or image failure is passed up by calling eventHandler with an
 * AgentProfileSheetEvent, and the caller decides what happens next.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent
import com.galvedex.android.agentprofilesheet.impl.R
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ratingstars.RatingStars
import com.galvedex.android.premiumlistings.ui.ProfileImage

@Composable
fun AgentProfileSheetHeader(
    state: AgentProfileSheetState.Success,
    eventHandler: (AgentProfileSheetEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // A missing zillowProfile counts as not a top agent.
    val isTopAgent = state.zillowProfile?.isTopAgent ?: false
    // Top agents get no bottom padding on the row, because the image is padded below instead to
    // make room for the badge. Other agents get the tighter spacing here, so the header's lower
    // gap comes from exactly one of the two places.
    val bottomPaddedModifier =
        if (isTopAgent) modifier else modifier.padding(bottom = Constellation.size.spacing.tighter)

    // Root row
    Row(
        modifier = bottomPaddedModifier.testTag("AGENT_PROFILE_SHEET_HEADER_TEST_TAG"),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AgentProfileImageAndBadge(
            photoUrl = state.agentProfile?.agentPhotoUrl,
            isTopAgent = isTopAgent,
            firstAndLastName = state.agentProfile?.firstAndLastName,
            eventHandler = eventHandler
        )

        AgentProfileHeaderDetails(
            state = state,
            eventHandler = eventHandler
        )

    }
}

@Composable
private fun AgentProfileImageAndBadge(
    photoUrl: String?,
    isTopAgent: Boolean,
    firstAndLastName: String?,
    eventHandler: (AgentProfileSheetEvent) -> Unit
) {
    Box {
        // When the name is null, a generic fallback string is used so the avatar always has
        // accessibility text.
        val contentDescription = if (firstAndLastName != null) {
            stringResource(R.string.agent_profile_avatar_description, firstAndLastName)
        } else {
            stringResource(R.string.agent_profile_avatar_description_fallback)
        }

        // The failure callback reports the same photoUrl that was requested, which may be null.
        ProfileImage(
            imageUrl = photoUrl,
            avatarSize = AvatarSize.XL,
            modifier = if (isTopAgent) Modifier.padding(bottom = Constellation.size.spacing.default) else Modifier,
            imageAccessibilityLabel = contentDescription,
            onError = { eventHandler(AgentProfileSheetEvent.OnImageFailedToLoad(photoUrl)) })
        // The badge is drawn after the image inside the Box, so it sits on top of it at the bottom
        // centre, over the padding reserved above.
        if (isTopAgent) {
            TopAgentBadge(
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

@Composable
private fun AgentProfileHeaderDetails(
    state: AgentProfileSheetState.Success,
    eventHandler: (AgentProfileSheetEvent) -> Unit
) {
    // Details column
    Column {
        // Each detail line appears only when its value is non-null. A null agentProfile leaves
        // only the reviews row possible.
        state.agentProfile?.firstAndLastName?.let { name ->
            Text(
                text = name,
                modifier = if (!state.zillowProfile?.url.isNullOrBlank()) Modifier.clickable {
                    eventHandler(
                        AgentProfileSheetEvent.OnAgentProfileLinkClicked(state.zillowProfile?.url)
                    )
                } else {
                    Modifier
                },
                style = Constellation.textStyle.headingXS,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = if (state.zillowProfile?.url.isNullOrBlank()) Constellation.color.text.neutral else Constellation.color.text.link
            )
        }
        state.agentProfile?.brokerageName?.let { brokerage ->
            Text(
                text = brokerage,
                style = Constellation.textStyle.bodyBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = Constellation.color.text.neutral
            )
        }
        // The phone line is shown and tappable for any non-null value, with no blank check.
        state.agentProfile?.phone?.let { phone ->
            Text(
                text = phone,
                modifier = Modifier
                    .clickable {
                        // The click reads the phone again from state. The !! relies on
                        // agentProfile being the same non-null profile that caused this line to
                        // render.
                        eventHandler(AgentProfileSheetEvent.OnAgentPhoneClicked(state.agentProfile!!.phone))
                    },
                style = Constellation.textStyle.body.copy(fontWeight = FontWeight(600)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = Constellation.color.text.link
            )
        }
        // Blank DRE values are skipped, and the number is formatted into a string resource.
        state.agentProfile?.dre?.takeIf { it.isNotBlank() }?.let { dre ->
            Text(
                text = stringResource(R.string.agent_profile_sheet_dre_number, dre),
                style = Constellation.textStyle.body.copy(fontWeight = FontWeight(600)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = Constellation.color.text.subtle
            )
        }
        // The reviews row appears only for non-blank reviewsText. Tapping anywhere on the stars or
        // the text sends reviewsUrl, which may be null.
        state.zillowProfile?.reviewsText?.takeIf { it.isNotBlank() }?.let { reviewsText ->
            FlowRow(
                modifier = Modifier.clickable {
                    eventHandler(AgentProfileSheetEvent.OnAgentReviewsClicked(state.zillowProfile!!.reviewsUrl))
                },
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalArrangement = Arrangement.Center
            ) {
                // A missing average draws the stars with a rating of 0f.
                RatingStars(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    rating = state.zillowProfile!!.reviewsAverage ?: 0f
                )
                Text(
                    text = reviewsText,
                    style = Constellation.textStyle.bodySmall,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = Constellation.color.text.link
                )
            }
        }
    }
}
