/*
 * Shows the title area of an enhanced group conversation by delegating everything to
 * BasicConversationTitle.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.title

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration

@Composable
internal fun GroupConversationTitleArea(
    modifier: Modifier = Modifier,
    participantConfig: ParticipantConfiguration.Enhanced.Group
) {
    BasicConversationTitle(
        modifier = modifier,
        participantConfig = participantConfig,
        subtitle = null
    )
}
