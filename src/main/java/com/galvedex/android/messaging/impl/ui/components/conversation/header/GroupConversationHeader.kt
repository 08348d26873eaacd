/*
 * Renders the header for a group conversation: one combined avatar built from every other
 * participant, centred above a single line of their joined display names. The caller's modifier
 * applies only to the outer column.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.messaging.impl.ui.components.avatar.MultiPersonaAvatar
import com.galvedex.android.messaging.impl.ui.components.avatar.PersonaAvatarData
import com.galvedex.android.messaging.pub.model.ConversationHeaderData
import com.galvedex.android.messaging.pub.model.joinDisplayNames

@Composable
internal fun GroupConversationHeader(
    modifier: Modifier = Modifier,
    data: ConversationHeaderData.GroupIntro,
) {
    // Children stack from the top and are centred horizontally under the avatar.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MultiPersonaAvatar(
            data = data.others.map { PersonaAvatarData(url = it.avatarUrl, name = it.getDisplayName()) },
            avatarSize = AvatarSize.XL,
        )

        // The names come from participantConfig.others, not from the data.others list used for the
        // avatars, so the two lists are read separately.
        val participantNames = data.participantConfig.others.joinDisplayNames()
        // TextAlign.Center keeps wrapped lines of a long name list centred, and the default
        // spacing separates the names from the avatar.
        Text(
            participantNames,
            modifier = Modifier.padding(top = Constellation.size.spacing.default),
            style = Constellation.textStyle.headingXS,
            textAlign = TextAlign.Center,
        )
    }
}
