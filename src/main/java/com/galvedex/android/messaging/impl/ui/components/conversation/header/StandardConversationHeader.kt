/*
 * Renders the intro header at the top of a standard conversation: an avatar, a centered title, an
 * optional NMLS line, an optional business name and a ratings row. StandardConversationHeader
 * reads all of this from a ConversationHeaderData.StandardIntro and its other participant. It uses
 * StandardConversationHeaderSubtitle for the small subtle-colored lines. Only a ZhlLoanOfficer
 * participant gets a tappable business name, which emits a Url action through the same onAction
 * callback that is also given to the ratings row.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.ui.components.avatar.PersonaAvatar
import com.galvedex.android.messaging.pub.model.ConversationHeaderData
import com.galvedex.android.messaging.pub.model.ParticipantModel

@Composable
fun StandardConversationHeaderSubtitle(
    modifier: Modifier = Modifier,
    text: String,
    onClick: (() -> Unit)? = null,
) {
    // Clickable subtitles are underlined and get a small top spacing.
    val baseModifier = if (onClick != null) {
        // The callback is remembered and keyed on onClick, so it keeps the same instance across
        // recompositions until a different onClick is passed.
        val clickCallback = remember<() -> Unit>(onClick) { { onClick?.invoke() } }
        modifier.then(
            modifier
                .clickable(
                    onClick = clickCallback,
                )
                .padding(
                    top = Constellation.size.spacing.tightest,
                )
        )
    } else {
        modifier
    }
    Text(
        text = text,
        modifier = baseModifier,
        color = Constellation.color.text.subtle,
        style = Constellation.textStyle.bodySmall.copy(
            textDecoration = if (onClick != null) TextDecoration.Underline else null,
        ),
    )
}

@Composable
fun StandardConversationHeader(
    modifier: Modifier = Modifier,
    data: ConversationHeaderData.StandardIntro,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The "avatar" test tag lets UI tests find the avatar node.
        PersonaAvatar(
            Modifier.testTag("avatar"),
            data.other.getAvatarName(),
            data.other.avatarUrl,
            AvatarSize.XL,
            id = data.other.id.id,
            contentDescription = stringResource(R.string.messaging_contact_intro_avatar_description),
        )
        val title = data.getHeaderTitle()
        Text(
            text = title,
            modifier = Modifier.padding(top = Constellation.size.spacing.default, bottom = Constellation.size.spacing.tighter),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.headingXS,
        )
        // The NMLS subtitle is passed no onClick, so it is drawn without underline, top padding or
        // click handling.
        val nmls = data.getNMLSId()
        if (nmls != null) {
            StandardConversationHeaderSubtitle(text = nmls)
        }
        // This when is used as a value with no else branch, so it must cover every
        // ParticipantModel subtype. Any new subtype has to be handled here before the code
        // compiles.
        val onOpenProfileTapped: (() -> Unit)? = when (val other = data.other) {
            is ParticipantModel.Unknown -> null
            is ParticipantModel.PAAgent -> null
            is ParticipantModel.OtherUser -> null
            is ParticipantModel.ZhlLoanOfficer -> remember(other, onAction) {
                {
                    // Only businessUrl carries data; every other Url argument is a fixed false or
                    // null.
                    onAction(
                        ZgIlluminateHubNavAction.Url(
                            false,
                            null,
                            false,
                            other.businessUrl,
                            null,
                        )
                    )
                }
            }
        }
        val businessName = data.getBusinessName()
        if (businessName != null) {
            // For every participant except a loan officer, onOpenProfileTapped is null, so the
            // business name shows as plain, non-clickable text.
            StandardConversationHeaderSubtitle(text = businessName, onClick = onOpenProfileTapped)
        }
        // The ratings row is always composed, whatever the participant type.
        ConversationHeaderRatings(participant = data.other, onAction = onAction)
    }
}
