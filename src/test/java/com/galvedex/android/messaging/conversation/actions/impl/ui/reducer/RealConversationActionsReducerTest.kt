/*
 * Walks the conversation overflow-action reducer through its state machine. Each reduce call takes
 * the current UI state, an optional event and the available actions, and returns the next state.
 * The helper fixes the actions to ManageTours alone, so MenuVisible can be compared by equality.
 * The tests cover the path from Hidden through Idle, MenuVisible and Processing back to Idle,
 * failures that become Error, results that arrive outside Processing, dialog dismissal and
 * confirmation, and an empty action list that hides the menu.
 */
package com.galvedex.android.messaging.conversation.actions.impl.ui.reducer

import com.galvedex.android.messaging.conversation.actions.ConversationOverflowAction
import com.galvedex.android.messaging.conversation.actions.impl.ui.ConversationOverflowActionDialogType
import com.galvedex.android.messaging.conversation.actions.impl.ui.model.ConversationActionEvent
import com.galvedex.android.messaging.conversation.actions.impl.ui.model.ConversationOverflowActionUiState
import org.junit.Assert.assertEquals
import org.junit.Test

class RealConversationActionsReducerTest {
    private val reducer: ConversationActionsReducer = RealConversationActionsReducer()
    private val action = ConversationOverflowAction.ManageTours
    /**
     * The list holds nullable elements to match the reducer's parameter type, and it carries the
     * single action used throughout.
     */
    private val actions = listOf<ConversationOverflowAction?>(action)

    private fun reduce(state: ConversationOverflowActionUiState, event: ConversationActionEvent?) =
        reducer.reduce(state, event, actions)

    @Test
    fun menuFlowRunsFromIdleThroughProcessingAndBack() {
        // With a null event and a non-empty action list, Hidden moves to Idle, so a null event
        // acts as a setup step.
        var state = reduce(ConversationOverflowActionUiState.Hidden, null)
        assertEquals(ConversationOverflowActionUiState.Idle, state)

        state = reduce(state, ConversationActionEvent.MenuButtonClicked)
        assertEquals(ConversationOverflowActionUiState.MenuVisible(actions), state)

        state = reduce(state, ConversationActionEvent.MenuActionSelected(action))
        assertEquals(ConversationOverflowActionUiState.Processing(action), state)

        // A second selection while processing changes nothing.
        assertEquals(state, reduce(state, ConversationActionEvent.MenuActionSelected(action)))

        // A successful result for the action being processed returns the reducer to Idle.
        state = reduce(state, ConversationActionEvent.ActionPerformed.Successfully(action))
        assertEquals(ConversationOverflowActionUiState.Idle, state)
    }

    @Test
    fun failureShowsItsMessageAndTheMenuCanOpenAgain() {
        val processing = ConversationOverflowActionUiState.Processing(action)
        val failed = reduce(
            processing,
            ConversationActionEvent.ActionPerformed.Unsuccessfully(action, IllegalStateException("boom")),
        )
        // The exception's message becomes the Error text, so "boom" is carried through unchanged.
        assertEquals(ConversationOverflowActionUiState.Error("boom"), failed)

        val noMessage = reduce(
            processing,
            ConversationActionEvent.ActionPerformed.Unsuccessfully(action, IllegalStateException()),
        )
        // An exception without a message gives Error with an empty string, not null.
        assertEquals(ConversationOverflowActionUiState.Error(""), noMessage)

        // Error does not lock the menu: MenuButtonClicked from Error opens MenuVisible with the
        // same actions.
        assertEquals(
            ConversationOverflowActionUiState.MenuVisible(actions),
            reduce(failed, ConversationActionEvent.MenuButtonClicked),
        )
        // A result outside Processing is dropped.
        assertEquals(
            ConversationOverflowActionUiState.Idle,
            reduce(ConversationOverflowActionUiState.Idle, ConversationActionEvent.ActionPerformed.Successfully(action)),
        )
    }

    @Test
    fun dismissalsResetAndAnEmptyListHidesTheMenu() {
        val dialog = ConversationOverflowActionUiState.DialogVisible(action, ConversationOverflowActionDialogType.ARCHIVE)
        // Dismissing the archive dialog goes straight back to Idle, with no processing.
        assertEquals(ConversationOverflowActionUiState.Idle, reduce(dialog, ConversationActionEvent.DialogDismissed))
        // Confirming from the dialog starts Processing for the confirmed action.
        assertEquals(
            ConversationOverflowActionUiState.Processing(action),
            reduce(dialog, ConversationActionEvent.ActionInitiationConfirmed(action)),
        )
        // An empty action list wins over MenuButtonClicked and gives Hidden, even when starting
        // from Idle.
        assertEquals(
            ConversationOverflowActionUiState.Hidden,
            reducer.reduce(ConversationOverflowActionUiState.Idle, ConversationActionEvent.MenuButtonClicked, emptyList()),
        )
    }
}
