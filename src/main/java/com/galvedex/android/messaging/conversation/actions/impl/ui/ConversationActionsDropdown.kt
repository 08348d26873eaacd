/*
 * Shows a dropdown listing overflow actions for a conversation, with one item per action in list
 * order. Each item's text is the title string that getTitleResId maps from its action. Tapping an
 * item passes that action to onActionSelected.
 */
package com.galvedex.android.messaging.conversation.actions.impl.ui

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenu
import com.galvedex.android.messaging.conversation.actions.ConversationOverflowAction
import com.galvedex.android.messaging.conversation.actions.impl.R

@Composable
internal fun ConversationActionsDropdownMenuItem(
    action: ConversationOverflowAction,
    onActionSelected: (ConversationOverflowAction) -> Unit,
) {
    StyledDropdownMenuItem(
        text = { Text(text = stringResource(action.getTitleResId())) },
        onClick = { onActionSelected(action) },
    )
}

@Composable
fun ConversationActionsDropdown(
    actions: List<ConversationOverflowAction>,
    onActionSelected: (ConversationOverflowAction) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // expanded is always true, so the menu shows whenever this composable is composed, and the
    // caller hides it by no longer composing it. onDismissRequest forwards to onDismiss.
    StyledDropdownMenu(
        expanded = true,
        onDismissRequest = onDismiss,
        modifier = modifier,
    ) {
        // An empty list still shows an open menu, but with no items.
        actions.forEach { action ->
            ConversationActionsDropdownMenuItem(
                action = action,
                onActionSelected = onActionSelected
            )
        }
    }
}

@StringRes
private fun ConversationOverflowAction.getTitleResId(): Int {
    // This when has no else branch, so it must cover every ConversationOverflowAction subtype. A
    // new subtype will not compile until it is given a title here.
    return when (this) {
        is ConversationOverflowAction.Archive -> R.string.archive_conversation_bottom_sheet_action
        is ConversationOverflowAction.ViewAgentProfile -> R.string.conversation_overflow_action_view_profile
        is ConversationOverflowAction.ManageTours -> R.string.conversation_overflow_action_manage_tours
    }
}
