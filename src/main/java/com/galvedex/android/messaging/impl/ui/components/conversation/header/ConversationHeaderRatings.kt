package com.galvedex.android.messaging.impl.ui.components.conversation.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextDecoration
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ratingstars.NumericRatingStar
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.util.safeTo
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.pub.model.NonSystemNonUserParticipant
import com.galvedex.android.messaging.pub.model.ParticipantModel

/**
 * Displays agent star ratings in a conversation header.
 *
 * When [participant] is a [ParticipantModel.PAAgent] with ratings whose count is non-zero and a non-null
 * [ParticipantModel.PAAgent.profileUrl], a [RatingsRow] is rendered. The profile URL with a "#reviews" anchor
 * is passed to [onAction] when the reviews label is tapped.
 *
 * Renders nothing for:
 * - [ParticipantModel.OtherUser]
 * - [ParticipantModel.ZhlLoanOfficer]
 * - [ParticipantModel.Unknown]
 * - [ParticipantModel.PAAgent] with a null profile URL, null ratings or a zero ratings count
 *
 * @param modifier The [Modifier] to apply to the ratings row.
 * @param participant The participant whose ratings should be displayed. Only [ParticipantModel.PAAgent]
 *   participants with a profile URL and non-zero ratings trigger rendering.
 * @param onAction Callback invoked with a [ZgIlluminateHubNavAction.Url] when the reviews label is tapped.
 */
@Composable
fun ConversationHeaderRatings(
    modifier: Modifier = Modifier,
    participant: NonSystemNonUserParticipant,
    onAction: (ZgIlluminateHubNavAction) -> Unit
) {
    // Only PAAgent can produce a value here. takeIf turns ratings with a zero count into null, so
    // a "0 reviews" row is never shown.
    val ratingsAndUrl = when (participant) {
        is ParticipantModel.OtherUser -> null  // No ratings
        is ParticipantModel.PAAgent -> participant.ratings?.takeIf { it.count != 0 }.safeTo(
            participant.profileUrl?.let { "$it#reviews" }
        )  // Agent: use ratings + profileUrl
        is ParticipantModel.ZhlLoanOfficer -> null  // No ratings
        is ParticipantModel.Unknown -> null  // No ratings
    }

    // A null result renders nothing at all, so callers get no empty row and no padding.
    if (ratingsAndUrl != null) {
        // The second part is the profile URL with "#reviews" appended, so "profile" becomes
        // "profile#reviews". Tapping the label opens the reviews section.
        val (ratingValue, reviewsProfileUrl) = ratingsAndUrl

        // Top padding is added to the caller's modifier rather than replacing it. This keeps the
        // caller's own modifiers while separating the row from the content above.
        RatingsRow(
            average = ratingValue.average,
            count = ratingValue.count,
            modifier = modifier.padding(top = Constellation.size.spacing.tighter),
            onClick = { onAction(ZgIlluminateHubNavAction.Url(false, null, false, reviewsProfileUrl, null)) }
        )
    }
}

/**
 * Renders a horizontal row containing a [NumericRatingStar] and a reviews link label.
 *
 * The link label is styled with [Constellation.color.text.link] + underline when [onClick] is non-null,
 * and [Constellation.color.text.neutral] without underline when [onClick] is null. The label is clickable
 * only when [onClick] is provided.
 *
 * The link label carries a "AGENT_HEADER_REVIEW_TAG" test tag for UI testing.
 *
 * @param average The average star rating to display in [NumericRatingStar].
 * @param count The number of reviews; used as the plural quantity and format argument of the label.
 * @param modifier The [Modifier] to apply to the row.
 * @param onClick Called when the label is tapped. Null renders the label as non-interactive text.
 */
@Composable
fun RatingsRow(
    average: Float,
    count: Int,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        NumericRatingStar(rating = average)

        Spacer(Modifier.width(Constellation.size.spacing.tighter))

        // count is passed twice. The first use picks the plural form, and the second fills the
        // number into the chosen text.
        Text(
            pluralStringResource(R.plurals.messaging_reviews_link_text, count, count),
            modifier = Modifier
                .testTag("AGENT_HEADER_REVIEW_TAG")
                .let { modifier ->
                    if (onClick != null) {
                        // clickable is attached only when onClick exists. Without a handler, the
                        // label has no ripple and no click semantics for accessibility services.
                        modifier.clickable {
                            onClick()
                        }
                    } else {
                        modifier
                    }
                },
            color = if (onClick != null) {
                // The link colour and the underline use the same null check as clickable, so the
                // label only looks like a link when it can be tapped.
                Constellation.color.text.link
            } else {
                Constellation.color.text.neutral
            },
            textDecoration = if (onClick != null) TextDecoration.Underline else null,
            style = Constellation.textStyle.body
        )
    }
}
