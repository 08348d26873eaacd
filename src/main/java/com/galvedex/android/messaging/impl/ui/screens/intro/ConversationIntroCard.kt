/*
 * Shows the intro card for one conversation, switching between a loading placeholder, an agent
 * intro card and an error screen as the view model's state changes. The view model comes from a
 * ViewModelProvider factory that fetches an injector from the current activity and runs a creator
 * remembered per conversation id. Keying the view model by the id value gives each conversation
 * its own instance. The error branch shows the error screen, then calls onError after a pause.
 */
package com.galvedex.android.messaging.impl.ui.screens.intro

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.dagger.Injector
import com.galvedex.android.illuminate.common.ui.compose.animation.ZgIlluminateLoadingPlaceholder
import com.galvedex.android.illuminate.common.ui.compose.error.ZgIlluminateErrorScreen
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.pub.model.ConversationId
import kotlinx.coroutines.delay

@Composable
fun ConversationIntroCard(
    conversationId: ConversationId,
    onError: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Create a stable view model creator that doesn't change when state changes
    val createViewModel: (ConversationIntroCardViewModelInjector) -> ConversationIntroCardViewModel = remember(conversationId) {
        { injector -> injector.conversationIntroCardViewModelFactory.create(conversationId) }
    }
    
    // With no activity, nothing is drawn and no view model is ever requested.
    val activity = LocalActivity.current ?: return
    
    // ViewModelProvider.Factory that builds the view model through the injector
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This lookup runs only when the provider has no stored instance for the key, so later
            // recompositions reuse the same view model.
            val injector = Injector.injector(activity, ConversationIntroCardViewModelInjector::class.java)
            // The cast holds because the only class ever requested here is
            // ConversationIntroCardViewModel.
            return createViewModel(injector) as T
        }
    }
    
    // Use the factory approach with viewModel composable for proper scoping
    val viewModel: ConversationIntroCardViewModel = androidx.lifecycle.viewmodel.compose.viewModel(
        modelClass = ConversationIntroCardViewModel::class,
        factory = factory,
        key = conversationId.value
    )
    
    // Collection follows the lifecycle, so state updates stop reaching the UI while the screen is
    // below STARTED.
    when (val state = viewModel.state.collectAsStateWithLifecycle().value) {
        is ConversationIntroCardViewModel.CardState.Loading -> LoadingCard(modifier)
        is ConversationIntroCardViewModel.CardState.Success -> {
            val cardHeader = stringResource(R.string.messaging_agent_intro_header)
            // The agent's name fills the content string's format argument.
            val cardContent = stringResource(
                R.string.agent_intro_content,
                state.agent.name
            )
            AgentIntroCard(
                modifier = modifier,
                agentDetails = state.agent,
                sectionHeader = cardHeader,
                sectionContent = cardContent,
                perks = state.perks
            )
        }
        is ConversationIntroCardViewModel.CardState.Error -> ErrorCard(onError, modifier)
    }
}

@Composable
private fun LoadingCard(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The placeholder has a fixed height from the spacing tokens and sits at the top start of
        // the full-size box.
        ZgIlluminateLoadingPlaceholder(
            modifier = Modifier,
            height = Constellation.size.spacing.layout.looser
        )
    }
}

@Composable
private fun ErrorCard(
    onError: () -> Unit,
    modifier: Modifier = Modifier
) {
    ZgIlluminateErrorScreen(modifier, null)
    
    // Trigger error handler after a brief delay to show error screen
    val onErrorBlock = remember(onError) {
        suspend {
            delay(1500) // Show error for 1.5s
            onError()
        }
    }
    
    // The effect starts once when ErrorCard enters composition. If the card leaves before the 1500
    // ms delay ends, the coroutine is cancelled and onError is never called.
    LaunchedEffect(Unit) {
        onErrorBlock()
    }
}
