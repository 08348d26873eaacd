/*
 * Shows the title area of a standard enhanced conversation through BasicConversationTitle.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.title

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.messaging.impl.ui.screens.inbox.getSubtitle
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration

@Composable
internal fun StandardConversationTitleArea(
    modifier: Modifier = Modifier,
    participantConfig: ParticipantConfiguration.Enhanced.Standard
) {
    BasicConversationTitle(
        modifier = modifier,
        participantConfig = participantConfig,
        subtitle = participantConfig.other.getSubtitle()
    )
}
