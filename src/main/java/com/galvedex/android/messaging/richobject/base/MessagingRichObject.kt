package com.galvedex.android.messaging.richobject.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.messaging.richobject.fallback.ui.FallbackRichObject
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import kotlinx.coroutines.flow.StateFlow
import tangle.viewmodel.compose.tangleViewModel

/**
 * Top-level rendering for any [com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel]
 *
 * Instantiate [MessagingRichObjectViewModel] (via TangleViewModelFactory) and delegates
 * state to its state holder:
 * 1. providing the content to render
 * 2. providing related impression state
 *
 * @param modifier - External alterations to the resulting [Composable]
 * @param model - [MessagingRichObjectModel] to render
 * @param viewModel - [MessagingRichObjectViewModel] instance that will handle creation of UI
 */
@Composable
fun MessagingRichObject(
    modifier: Modifier = Modifier,
    model: MessagingRichObjectModel,
    viewModel: MessagingRichObjectViewModel = tangleViewModel()
) {
    // Cast so collectAsState reads the flow's current value with no initial default;
    // onModelProvided is called again on every recomposition with the current model.
    val uiState = (viewModel.stateHolder.onModelProvided(model) as StateFlow<MessagingRichObjectUIState>).collectAsState()
    val impressionState = viewModel.stateHolder.impressionState.collectAsState()

    MessagingRichObjectBody(modifier, model, uiState.value, impressionState.value)
}

@Composable
fun MessagingRichObjectBody(
    modifier: Modifier = Modifier,
    model: MessagingRichObjectModel,
    uiState: MessagingRichObjectUIState,
    impressionReadyState: RichObjectImpressionReadyState
) {
    // One lambda serves both the not-ready path and the Loading UI state.
    val loading: @Composable () -> Unit = { LoadingMessagingRichObject() }

    // Until impressions are ready, only the loading content is shown
    val readyState = impressionReadyState as? RichObjectImpressionReadyState.Ready
    // Returning early means the Column and its impression tracker are never composed, so no
    // impression fires before Ready.
    if (readyState == null) {
        loading()
        return
    }

    Column(
        modifier = modifier
            .impressionTracker(
                model,
                readyState.state,
                onImpression = {
                    readyState.state.onImpression(model)
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An Error whose model has no fallback renders nothing, leaving an empty Column that is
        // still impression-tracked.
        when (uiState) {
            is MessagingRichObjectUIState.Loading -> loading()
            is MessagingRichObjectUIState.Ready -> uiState.content()
            is MessagingRichObjectUIState.Error -> model.fallback?.let { FallbackRichObject(fallback = it) }
        }
    }
}
