/*
 * Turns a top bar content value into a title area. It first builds one modifier that carries the
 * click behaviour chosen by the content's title click action. It then hands that modifier to the
 * renderer for the content's variant.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.title

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.messaging.impl.ui.model.ConversationTopBarContent
import com.galvedex.android.messaging.impl.ui.model.TitleClickAction
import com.galvedex.android.messaging.impl.ui.model.titleClickAction

/**
 * Both the click handling and the choice of renderer depend only on topBarContent, so the
 * renderers need not know what a click does.
 */
@Composable
fun ConversationTitleArea(
    modifier: Modifier = Modifier,
    topBarContent: ConversationTopBarContent,
    onAction: (ZgIlluminateHubNavAction) -> Unit
) {
    // clickable content should be hoisted here
    val titleClickAction = topBarContent.titleClickAction
    // Navigate sends its action through onAction so the caller performs it, while Custom runs its
    // own lambda. Both extend the caller's modifier, so the caller's settings still apply.
    val clickableModifier = when(titleClickAction) {
        is TitleClickAction.Navigate -> modifier.clickable { onAction(titleClickAction.action) }
        is TitleClickAction.Custom -> modifier.clickable { titleClickAction.action() }
        // With no click action the caller's modifier is passed through unchanged.
        TitleClickAction.None -> modifier
    }

    // delegate to rendering and state location
    when (topBarContent) {
        // The loading placeholder also gets the click modifier, so it responds to clicks if an
        // action is set.
        ConversationTopBarContent.Loading -> ConversationTitleAreaLoading(clickableModifier)
        is ConversationTopBarContent.LegacyParticipantHeader ->
            LegacyConversationTitleArea(clickableModifier, topBarContent.participantConfig)
        is ConversationTopBarContent.StandardHeader ->
            StandardConversationTitleArea(clickableModifier, topBarContent.participantConfig)
        is ConversationTopBarContent.GroupHeader ->
            GroupConversationTitleArea(clickableModifier, topBarContent.participantConfig)
        // Nothing is drawn here, so the click modifier built above goes unused.
        ConversationTopBarContent.None -> {}
    }
}
