/*
 * Shows the title area of a legacy conversation through BasicConversationTitle.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.title

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration

@Composable
internal fun LegacyConversationTitleArea(
    modifier: Modifier = Modifier,
    participantConfig: ParticipantConfiguration.Legacy
) {
    BasicConversationTitle(
        modifier = modifier,
        participantConfig = participantConfig,
        subtitle = participantConfig.agent.businessName
    )
}
