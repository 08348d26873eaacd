/*
 * Keeps one UI state flow per model and the impression settings read from the feature config. The
 * state holder receives the impression state and calls onModelProvided to get a cached flow for
 * each model. The impression callbacks start repository fetches in viewModelScope.
 */
package com.galvedex.android.messaging.richobject.base

import androidx.collection.LruCache
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.richobject.featureflag.RichObjectsFeature
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.time.Duration
import tangle.viewmodel.VMInject

class MessagingRichObjectViewModel @VMInject constructor(
    private val richObjectsFeature: RichObjectsFeature,
    internal val richObjectRepository: MessagingRichObjectRepository,
) : ViewModel() {

    /**
     * Keeps at most 50 model flows and evicts the least recently used one, so a repeated model
     * reuses its flow instead of collecting the repository again.
     */
    private val modelStates =
        LruCache<MessagingRichObjectModel, StateFlow<MessagingRichObjectUIState>>(
            maxSize = 50
        )

    /**
     * Starts as Loading and becomes Ready once the config has been read; config.interval is passed
     * on as the initial delay.
     */
    private val impressionState: StateFlow<RichObjectImpressionReadyState> = flow {
        val config = richObjectsFeature.getConfig()
        emit(
            RichObjectImpressionReadyState.Ready(
                createImpressionState(
                    ratio = config.percentage,
                    duration = config.duration,
                    initialDelay = config.interval
                )
            )
        )
    }.stateInDefault(
        viewModelScope,
        RichObjectImpressionReadyState.Loading
    )

    /**
     * This must stay below impressionState, because initializers run in declaration order and the
     * holder would otherwise receive null.
     */
    val stateHolder = MessagingRichObjectStateHolder(
        impressionState,
        ::onModelProvided
    )

    internal fun onModelProvided(
        model: MessagingRichObjectModel
    ): StateFlow<MessagingRichObjectUIState> {
        return modelStates.getOrPut(model) {
            val result = richObjectRepository.getRichObject(model)
            // Data becomes Ready with the composable, Loading stays Loading, and every other
            // stream state maps to Error.
            result.map { streamState ->
                when (streamState) {
                    is StreamState.Data -> MessagingRichObjectUIState.Ready(streamState.data)
                    StreamState.Loading -> MessagingRichObjectUIState.Loading
                    else -> MessagingRichObjectUIState.Error
                }
            }.stateInDefault(
                viewModelScope,
                MessagingRichObjectUIState.Loading
            )
        }
    }

    private fun createImpressionState(
        ratio: Float,
        duration: Duration,
        initialDelay: Duration
    ): RichObjectImpressionState {
        return RichObjectImpressionState(
            ratio,
            duration,
            initialDelay,
            { model ->
                viewModelScope.launch {
                    richObjectRepository.fetchRichObject(model)
                }
            },
            { model ->
                richObjectRepository.isCached(model)
            }
        )
    }
}

private fun <K : Any, V : Any> LruCache<K, V>.getOrPut(
    key: K,
    defaultValue: () -> V
): V {
    // On a miss, defaultValue runs and its result is stored; on a hit, the stored value is
    // returned without calling defaultValue.
    return get(key) ?: defaultValue().also { put(key, it) }
}
