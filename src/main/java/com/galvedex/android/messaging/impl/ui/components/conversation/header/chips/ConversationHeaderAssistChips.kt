/*
 * Chooses the assist-chip row for a conversation header by the kind of ConversationHeaderData.
 * Standard and legacy intros each get their own composable, which receives the same modifier and
 * both click callbacks. None and group intros render nothing.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.header.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.messaging.pub.model.ConversationHeaderData

@Composable
fun ConversationHeaderAssistChips(
    modifier: Modifier = Modifier,
    data: ConversationHeaderData,
    onManageToursClick: () -> Unit,
    onAction: (action: ZgIlluminateHubNavAction) -> Unit,
) {
    when (data) {
        is ConversationHeaderData.StandardIntro -> {
            StandardContactIntroAssistChips(
                modifier = modifier,
                data = data,
                onManageToursClick = onManageToursClick,
                onAction = onAction,
            )
        }
        is ConversationHeaderData.LegacyIntro -> {
            LegacyContactIntroAssistChips(
                modifier = modifier,
                data = data,
                onManageToursClick = onManageToursClick,
                onAction = onAction,
            )
        }
        // An empty header or a group intro shows no chips. Because the when is exhaustive, any new
        // header subtype must be handled here before the code compiles.
        ConversationHeaderData.None,
        is ConversationHeaderData.GroupIntro,
        -> Unit
    }.let { /* used as an expression so the "when" must be exhaustive */ }
}
