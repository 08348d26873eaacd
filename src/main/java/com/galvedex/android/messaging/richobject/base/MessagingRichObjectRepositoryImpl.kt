/*
 * Turns rich object models into composable content. A flow coordinator fetches models through the
 * registry, saves them into the cache under each model's id, and streams the cached model back.
 * Each streamed model is rendered by the registry together with the analytics data of the model
 * the caller passed in. Rendered content can report an updated model, which is written back into
 * the same cache entry. Callers force a network fetch for a model with fetchRichObject.
 */
package com.galvedex.android.messaging.richobject.base

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.flowcoordinator.FlowCoordinator
import com.galvedex.android.illuminate.flowcoordinator.RefreshStrategy
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.flowcoordinator.singleFetcher
import com.galvedex.android.illuminate.flowcoordinator.singleSaver
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectAnalyticsData
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectContent
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ContributesBinding(AppScope::class)
internal class MessagingRichObjectRepositoryImpl @Inject constructor(
    private val richObjectRegistry: MessagingRichObjectRegistry,
    private val richObjectCache: MessagingRichObjectCache,
    dispatcherProvider: CoroutineDispatcherProvider,
) : MessagingRichObjectRepository {
    /**
     * The coordinator is keyed by the whole model, but the saver and cacheStream both use only
     * model.id, so models sharing an id share one cache entry. isEmpty returns false for every
     * value, so the coordinator never judges a cached model empty through this check.
     */
    private val coordinator =
        FlowCoordinator<MessagingRichObjectModel, MessagingRichObjectModel>(
            fetcher = singleFetcher(richObjectRegistry::fetchRichObject),
            saver = singleSaver { model, updatedModel -> richObjectCache.upsertRichObject(model.id, updatedModel) },
            cacheStream = { model -> richObjectCache.getRichObject(model.id) },
            isEmpty = { false },
            dispatcherProvider = dispatcherProvider,
        )

    /**
     * A missing model shows as loading; the cached one is never refreshed by the stream itself.
     */
    override fun getRichObject(model: MessagingRichObjectModel): Flow<StreamState<@Composable () -> Unit>> =
        coordinator
            .stream(
                key = model,
                refreshStrategy =
                    RefreshStrategy.Never(
                        true,
                    ),
            ).map { state -> renderStreamState(state, model) }

    /**
     * Converts a model state into a composable state, keeping the state kind. Any state carrying
     * data is rendered, and a rendering failure replaces that whole state with a full error. Full
     * errors pass through unchanged, and Empty becomes Empty with a no-op composable.
     */
    private fun renderStreamState(
        state: StreamState<MessagingRichObjectModel>,
        currentModel: MessagingRichObjectModel,
    ): StreamState<@Composable () -> Unit> =
        when (state) {
            is StreamState.Loading -> StreamState.Loading
            is StreamState.Data ->
                StreamState.Data(
                    renderWithAnalytics(state.data, currentModel.analyticsData).getOrElse {
                        // getOrElse is inline, so this return leaves renderStreamState itself and
                        // the Data wrapper is never built.
                        return StreamState.Error.Full(
                            StreamState.ErrorType.UnknownError("Rendering failed", it),
                        )
                    },
                )

            is StreamState.Refreshing ->
                StreamState.Refreshing(
                    renderWithAnalytics(state.data, currentModel.analyticsData).getOrElse {
                        return StreamState.Error.Full(
                            StreamState.ErrorType.UnknownError("Rendering failed", it),
                        )
                    },
                )

            is StreamState.Error.Partial ->
                StreamState.Error.Partial(
                    renderWithAnalytics(state.data, currentModel.analyticsData).getOrElse {
                        // On rendering failure the original partial error in state.error is
                        // dropped in favour of the rendering error.
                        return StreamState.Error.Full(
                            StreamState.ErrorType.UnknownError("Rendering failed", it),
                        )
                    },
                    state.error,
                )

            is StreamState.Paginating ->
                StreamState.Paginating(
                    renderWithAnalytics(state.data, currentModel.analyticsData).getOrElse {
                        return StreamState.Error.Full(
                            StreamState.ErrorType.UnknownError("Rendering failed", it),
                        )
                    },
                )

            is StreamState.Error.Full -> state
            is StreamState.Empty -> StreamState.Empty({})
        }

    /**
     * Returns the registry's Result, so failures come back as values instead of thrown exceptions.
     */
    private fun renderWithAnalytics(
        cachedModel: MessagingRichObjectModel,
        currentAnalytics: MessagingRichObjectAnalyticsData,
    ): Result<@Composable () -> Unit> {
        // The model comes from the cache but the analytics come from the caller's current model,
        // so stale stored analytics are never rendered.
        val currentContent = MessagingRichObjectContent(cachedModel, analyticsData = currentAnalytics)
        // Updates raised by the rendered content go through updateRichObject into the cache entry
        // that the stream reads.
        return richObjectRegistry.renderRichObject(currentContent) { updatedModel ->
            updateRichObject(updatedModel)
        }
    }

    override suspend fun fetchRichObject(model: MessagingRichObjectModel) {
        // Fetches through the coordinator's fetcher and saves through its saver, regardless of
        // what is already cached.
        coordinator.forceFetch(model)
    }

    /**
     * Any exception from the cache lookup is reported as not cached instead of being thrown.
     */
    override fun isCached(model: MessagingRichObjectModel): Boolean = runCatching { richObjectCache.isCached(model.id) }.getOrDefault(false)

    override fun clear() = richObjectCache.clear()

    /**
     * Replaces whatever entry is stored under model.id, the same key the coordinator's saver
     * writes to.
     */
    fun updateRichObject(model: MessagingRichObjectModel) = richObjectCache.upsertRichObject(model.id, model)
}
