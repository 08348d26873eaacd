package com.galvedex.android.messaging.impl.ui.components.conversation.header

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.messaging.pub.model.ConversationHeaderData

/**
 * Displays a conversation header at the top of a conversation.
 *
 * Renders different header styles depending on the [data] type:
 * - [ConversationHeaderData.None]: nothing is rendered.
 * - [ConversationHeaderData.LegacyIntro]: [LegacyPersonaIntroHeader].
 * - [ConversationHeaderData.GroupIntro]: [GroupConversationHeader] with bottom padding.
 * - [ConversationHeaderData.StandardIntro]: [StandardConversationHeader].
 *
 * @param modifier The [Modifier] to apply to the header composable.
 * @param data The header data model controlling which variant is rendered.
 * @param onAction Callback invoked when the user taps an action link within the header.
 */
@Composable
fun ConversationHeader(
    modifier: Modifier = Modifier,
    data: ConversationHeaderData,
    onAction: (ZgIlluminateHubNavAction) -> Unit
) {
    // Only GroupIntro gets extra bottom spacing. It is also never passed onAction, so a group
    // header cannot raise navigation actions.
    when (data) {
        // No composable is emitted for None, so the modifier is dropped and the header takes up no
        // space.
        ConversationHeaderData.None -> Unit
        is ConversationHeaderData.LegacyIntro -> LegacyPersonaIntroHeader(
            modifier = modifier,
            data = data,
            onAction = onAction
        )
        is ConversationHeaderData.GroupIntro -> GroupConversationHeader(
            modifier = modifier.padding(bottom = Constellation.size.spacing.default),
            data = data
        )
        is ConversationHeaderData.StandardIntro -> StandardConversationHeader(
            modifier = modifier,
            data = data,
            onAction = onAction
        )
    }
}
