/*
 * Hosts a Compose chat screen. It collects the view model's UI state and shows its messages.
 * Screen events go back to the view model, or close the activity.
 */
package com.galvedex.android.conversationalai.impl.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.conversationalai.impl.ui.compose.BethCopilotScreen
import com.galvedex.android.conversationalai.impl.ui.event.BethCopilotScreenUiEvent
import com.galvedex.android.conversationalai.impl.ui.state.BethCopilotMessagesListViewState
import com.galvedex.android.conversationalai.impl.viewmodel.NativeBethCopilotViewModel
import com.galvedex.android.ui.base.ZillowBaseActivity
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.activity.tangleViewModel

@MemberInject(AppScope::class)
class NativeBethCopilotActivity : ZillowBaseActivity() {

    private val viewModel: NativeBethCopilotViewModel by tangleViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so dependencies are in place before the base
        // class's setup runs.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            val uiState = viewModel.uiState.collectAsState().value
            // Any state other than a messages-list state gives an empty list, so the screen shows
            // no messages instead of failing.
            val messages =
                (uiState as? BethCopilotMessagesListViewState)?.messages ?: emptyList()

            BethCopilotScreen(
                messages = messages,
                onUiEvent = { event ->
                    when(event) {
                        is BethCopilotScreenUiEvent.OnMessageSend -> {
                            viewModel.sendPrompt(event.message)
                        }
                        BethCopilotScreenUiEvent.OnBackClicked -> {
                            // Back just finishes the activity; this handler saves no state.
                            finish()
                        }
                    }
                }
            )
        }
    }
}
