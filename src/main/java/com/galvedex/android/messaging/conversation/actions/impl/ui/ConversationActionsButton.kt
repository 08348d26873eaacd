package com.galvedex.android.messaging.conversation.actions.impl.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.messaging.conversation.actions.ConversationActionResult
import com.galvedex.android.messaging.conversation.actions.ConversationOverflowAction
import com.galvedex.android.messaging.conversation.actions.impl.ui.model.ConversationActionEvent
import com.galvedex.android.messaging.conversation.actions.impl.ui.model.ConversationOverflowActionUiState

/**
 * A Compose composite that bundles [ConversationActionsMenuButton], [ConversationActionsDropdown],
 * [ConversationActionBottomSheet] and [ConversationActionConfirmationDialog] into a single
 * drop-in composable that drives its own state from the injected [ConversationActionsViewModel]
 * and renders whichever piece of UI the current state calls for via
 * [ConversationActionsContent].
 *
 * Consumers don't need to instantiate the ViewModel, wire up a state collector, render the
 * sub-composables conditionally, or hook up to the action result stream themselves; this
 * composition handles all of that and only surfaces the final [ConversationActionResult] to the
 * [onOverflowActionResult] callback. Nothing is rendered when no view model is available.
 *
 * This composite is bare bones. If deeper customization is required, consumers can replicate the
 * functionality of this composite by collecting the view model's action result event and manually
 * hosting [ConversationActionsMenuButton], [ConversationActionsDropdown],
 * [ConversationActionBottomSheet], and [ConversationActionConfirmationDialog] in their composition
 * tree.
 *
 * @param conversationId conversation id
 * @param onOverflowActionResult callback invoked with the final outcome once the action finishes running
 * @param modifier default is empty modifier
 * @param viewModel default is the view model injected for [conversationId]
 */
@Composable
public fun ConversationActionsButton(
    modifier: Modifier = Modifier,
    conversationId: String,
    onOverflowActionResult: (ConversationActionResult) -> Unit,
    viewModel: ConversationActionsViewModel? = injectConversationActionsViewModel(conversationId),
) {

    viewModel?.let {
        // Collection pauses whenever the lifecycle drops below STARTED, so no state updates arrive
        // while the screen is in the background.
        val uiState by it.stateHolder.uiState.collectAsStateWithLifecycle()
        val context = LocalContext.current

        ConversationActionsContent(
            state = uiState,
            onEvent = it::onEvent,
            modifier = modifier,
            onMessage = { message ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            },
            impressionState = it.stateHolder.bottomSheetImpressionState
        )

        // Each result from the view model is passed to the caller's callback unchanged.
        ZgIlluminateEventHandler(it.stateHolder.actionResultEvent) { result ->
            onOverflowActionResult(result)
        }
    }
}

/**
 * A stateless render composable that will show the correct piece of UI for a requested [state],
 * [onEvent] callback, [onMessage] callback, and [impressionState].
 *
 * @param state The UI state snapshot to render.
 * @param onEvent Callback that will be called with any generated [ConversationActionEvent]s.
 * @param modifier Default is empty modifier.
 * @param onMessage Optional callback to be called with string informational or error messages that should be
 * displayed to the user.
 * @param impressionState The impression state for telemetry tracking.
 */
@Composable
internal fun ConversationActionsContent(
    state: ConversationOverflowActionUiState,
    onEvent: (ConversationActionEvent) -> Unit,
    modifier: Modifier = Modifier,
    onMessage: (String) -> Unit = {},
    impressionState: ImpressionState<ConversationOverflowAction, ZgIlluminateAnalyticsModel>,
) {
    when (state) {
        is ConversationOverflowActionUiState.Hidden -> { /* render nothing */ }
        is ConversationOverflowActionUiState.Idle,
        is ConversationOverflowActionUiState.Error -> {
            // Error shows the same enabled button as Idle, so the menu can be opened again after a
            // failure.
            ConversationActionsMenuButton(onClick = {
                onEvent(ConversationActionEvent.MenuButtonClicked)
            }, modifier = modifier)
        }

        is ConversationOverflowActionUiState.MenuVisible -> {
            // TopStart alignment places the dropdown over the button's corner inside the same Box.
            Box(contentAlignment = Alignment.TopStart) {
                // The button stays in place so the dropdown has an anchor and the layout does not
                // shift. Its click does nothing because the dropdown's onDismiss owns closing the
                // menu.
                ConversationActionsMenuButton(modifier = modifier) { /* dismiss is handled by the dropdown */ }
                ConversationActionsDropdown(
                    actions = state.availableActions.filterNotNull(),
                    onActionSelected = { onEvent(ConversationActionEvent.MenuActionSelected(it)) },
                    onDismiss = { onEvent(ConversationActionEvent.MenuDismissed) },
                )
            }
        }

        is ConversationOverflowActionUiState.BottomSheetVisible -> {
            // The button is kept so the layout stays the same while the sheet is open. Its click
            // is a no-op because the sheet reports dismissal.
            ConversationActionsMenuButton(modifier = modifier) { /* dismiss is handled by the bottom sheet */ }

            // track impression for this bottom sheet
            val sheetModifier = Modifier.impressionTracker(state, impressionState) {
                impressionState.onImpression(state.action)
            }

            // Each action subtype is listed, so adding a new one breaks compilation here until it
            // is handled. The return exits the whole composable, which also skips the Error check
            // below; only the menu button is drawn for these actions.
            when (val action = state.action) {
                is ConversationOverflowAction.Archive -> ConversationActionBottomSheet(
                    onConfirm = {
                        onEvent(ConversationActionEvent.ActionInitiated(state.action))
                    },
                    onDismiss = { onEvent(ConversationActionEvent.BottomSheetDismissed) },
                    modifier = sheetModifier,
                    bottomSheetState = state.bottomSheetState,
                    bottomSheetType = ConversationActionBottomSheetType.ARCHIVE
                )

                is ConversationOverflowAction.ViewAgentProfile -> return
                is ConversationOverflowAction.ManageTours -> return
            }
        }

        is ConversationOverflowActionUiState.DialogVisible -> {
            // The button stays in place for the same reason. Confirming sends
            // ActionInitiationConfirmed, which is a different event from the bottom sheet's
            // ActionInitiated.
            ConversationActionsMenuButton(modifier = modifier) { /* dismiss is handled by the dialog */ }
            ConversationActionConfirmationDialog(
                onConfirm = {
                    onEvent(ConversationActionEvent.ActionInitiationConfirmed(state.action))
                },
                onCancel = { onEvent(ConversationActionEvent.DialogDismissed) },
                dialogType = state.dialogType
            )
        }

        is ConversationOverflowActionUiState.Processing -> {
            // The button is disabled while an action runs, so the menu cannot be reopened until
            // the state leaves Processing.
            ConversationActionsMenuButton(enabled = false, modifier = modifier) { /* disabled */ }
        }
    }

    // The message is delivered once each time the state enters Error. The text is resolved
    // here because stringResource can only be read inside composition.
    if (state is ConversationOverflowActionUiState.Error) {
        val message = stringResource(id = com.galvedex.android.messaging.conversation.actions.impl.R.string.conversation_overflow_action_generic_error)
        LaunchedEffect(state) {
            onMessage.invoke(message)
        }
    }
}

/**
 * This is one icon button shared by every state, and only its enabled flag and click handler
 * change.
 */
@Composable
private fun ConversationActionsMenuButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    StyledBareIconButton(
        state = IconButtonState(
            iconResId = ConstellationR.drawable.ic_cn_more_vertical_filled,
            enabled = enabled,
        ),
        onClick = onClick,
        modifier = modifier,
    )
}
