/*
 * Computes the next overflow-action UI state from the current state, an incoming event and the
 * conversation's available actions, with no stored state of its own. reduce returns Hidden
 * whenever the action list is empty. Otherwise it dispatches on the event type to private helpers,
 * each of which checks the current state and returns it unchanged when the event does not apply. A
 * typical archive flow runs Idle, then MenuVisible on a menu click, BottomSheetVisible on
 * selecting Archive, DialogVisible on initiating it, Processing on confirmation, and back to Idle
 * or Error when the result arrives.
 */
package com.galvedex.android.messaging.conversation.actions.impl.ui.reducer

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.conversation.actions.ConversationOverflowAction
import com.galvedex.android.messaging.conversation.actions.impl.ui.ConversationActionBottomSheetState
import com.galvedex.android.messaging.conversation.actions.impl.ui.ConversationOverflowActionDialogType
import com.galvedex.android.messaging.conversation.actions.impl.ui.model.ConversationActionEvent
import com.galvedex.android.messaging.conversation.actions.impl.ui.model.ConversationOverflowActionUiState
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class RealConversationActionsReducer @Inject constructor() : ConversationActionsReducer {
    override fun reduce(
        currentUiState: ConversationOverflowActionUiState,
        actionEvent: ConversationActionEvent?,
        actionsList: List<ConversationOverflowAction?>,
    ): ConversationOverflowActionUiState {
        // An empty list hides the overflow UI for every event, including null. A list holding only
        // nulls, such as [null], still counts as non-empty and goes through the event handling.
        return actionsList.takeIf {
            it.isNotEmpty()
        }?.let {
            when (actionEvent) {
                is ConversationActionEvent.MenuActionSelected -> {
                    processConversationActionSelected(currentUiState, actionEvent.action)
                }

                is ConversationActionEvent.ActionInitiated -> {
                    processActionInitiated(currentUiState, actionEvent.action)
                }

                // An impression does not change the state
                is ConversationActionEvent.BottomSheetImpression -> currentUiState

                // Cancel and dismiss events, and a null event, reset to Idle from any state.
                // ActionInitiationConfirmed below likewise moves to Processing without checking
                // the current state.
                ConversationActionEvent.ActionCancelled,
                ConversationActionEvent.BottomSheetDismissed,
                ConversationActionEvent.MenuDismissed,
                ConversationActionEvent.DialogDismissed,
                null,
                -> ConversationOverflowActionUiState.Idle

                is ConversationActionEvent.ActionInitiationConfirmed ->
                    ConversationOverflowActionUiState.Processing(
                        actionEvent.action,
                    )

                is ConversationActionEvent.ActionPerformed -> processActionPerformed(currentUiState, actionEvent)
                ConversationActionEvent.MenuButtonClicked -> { processMenuButtonClicked(currentUiState, actionsList) }
            }
        } ?: ConversationOverflowActionUiState.Hidden
    }

    private fun processConversationActionSelected(
        currentUiState: ConversationOverflowActionUiState,
        action: ConversationOverflowAction,
    ) = when (currentUiState) {
        is ConversationOverflowActionUiState.Idle,
        is ConversationOverflowActionUiState.Error,
        is ConversationOverflowActionUiState.MenuVisible,
        -> {
            // A selection is accepted only from Idle, Error or an open menu. While a bottom sheet,
            // dialog or Processing state is showing, the selection is ignored.
            getStateFromSelectedAction(action)
        }

        else -> currentUiState
    }

    /**
     * Archive opens a bottom sheet built from the other participant's configuration, while the
     * other actions go straight to Processing. There is no else branch, so a new action type needs
     * its own case here.
     */
    private fun getStateFromSelectedAction(action: ConversationOverflowAction) =
        when (action) {
            is ConversationOverflowAction.Archive ->
                ConversationOverflowActionUiState.BottomSheetVisible(
                    action = action,
                    bottomSheetState =
                        ConversationActionBottomSheetState(
                            action.participantConfiguration.other,
                        ),
                )

            is ConversationOverflowAction.ManageTours,
            is ConversationOverflowAction.ViewAgentProfile,
            -> ConversationOverflowActionUiState.Processing(
                action = action,
            )
        }

    private fun processActionInitiated(
        currentUiState: ConversationOverflowActionUiState,
        action: ConversationOverflowAction,
    ) = when (action) {
        is ConversationOverflowAction.Archive -> {
            // Only Archive initiated from its bottom sheet advances to the ARCHIVE dialog. Any
            // other action, or Archive in any other state, leaves the state as it is.
            when (currentUiState) {
                is ConversationOverflowActionUiState.BottomSheetVisible ->
                    ConversationOverflowActionUiState.DialogVisible(
                        action = action,
                        dialogType = ConversationOverflowActionDialogType.ARCHIVE,
                    )

                else -> currentUiState
            }
        }

        else -> currentUiState
    }

    private fun processMenuButtonClicked(
        currentUiState: ConversationOverflowActionUiState,
        actionsList: List<ConversationOverflowAction?>,
    ) = when (currentUiState) {
        is ConversationOverflowActionUiState.Error,
        ConversationOverflowActionUiState.Idle,
        -> {
            // The menu shows the full list as given, null entries included.
            ConversationOverflowActionUiState.MenuVisible(actionsList)
        }

        else -> currentUiState
    }

    private fun processActionPerformed(
        currentUiState: ConversationOverflowActionUiState,
        event: ConversationActionEvent.ActionPerformed,
    ) = when (currentUiState) {
        is ConversationOverflowActionUiState.Processing -> {
            // Results count only while Processing. A failure becomes Error carrying the exception
            // message, or an empty string when the message is null.
            when (event) {
                is ConversationActionEvent.ActionPerformed.Successfully -> ConversationOverflowActionUiState.Idle
                is ConversationActionEvent.ActionPerformed.Unsuccessfully ->
                    ConversationOverflowActionUiState.Error(
                        error = event.exception.message.orEmpty(),
                    )
            }
        }

        else -> currentUiState
    }
}
