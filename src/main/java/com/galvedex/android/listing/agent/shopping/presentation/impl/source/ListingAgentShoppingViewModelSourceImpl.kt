/*
 * Turns screen events into agent-list results: only list-initialisation events trigger a fetch
 * through the use case, each success is cut to a few agents, and a non-empty success reports back
 * that the list was displayed. A newer initialisation event cancels any fetch still running for
 * the previous one. Collectors first receive a None result before any fetched one.
 */
package com.galvedex.android.listing.agent.shopping.presentation.impl.source

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.listing.agent.shopping.domain.usecase.ListingAgentShoppingUseCase
import com.galvedex.android.listing.agent.shopping.presentation.source.ListingAgentShoppingViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@StabilityInferred(parameters = 0)
@ContributesBinding(scope = AppScope::class)
internal class ListingAgentShoppingViewModelSourceImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val listingAgentShoppingUseCase: ListingAgentShoppingUseCase,
) : ListingAgentShoppingViewModelSource {

    private companion object {
        const val MAX_VISIBLE_AGENTS = 3
    }

    /**
     * flowOn moves the operators above it, including the sendEvent callback, onto the default
     * dispatcher; onStart sits below it, so the initial None is emitted in the collector's context
     * and skips trimming and the displayed check.
     */
    override fun source(
        events: Flow<ListingAgentShoppingEvent>,
        sendEvent: (ListingAgentShoppingEvent) -> Unit,
    ) = events
        .filter { it is ListingAgentShoppingViewEvent.OnInitAgentList }
        .flatMapLatest { fetchAgentShoppingList(it) }
        .map { limitMaxVisibleAgents(it) }
        .onEach { handleAgentShoppingResult(it, sendEvent) }
        .flowOn(dispatcherProvider.default)
        .onStart {
            emit(ListingAgentShoppingUseCase.Result.None)
        }

    private fun fetchAgentShoppingList(event: ListingAgentShoppingEvent): Flow<ListingAgentShoppingUseCase.Result> {
        // Any other event type yields a single None result instead of calling the use case.
        return (event as? ListingAgentShoppingViewEvent.OnInitAgentList)?.let {
            listingAgentShoppingUseCase.get(
                ListingAgentShoppingUseCase.Action.FetchListingAgent(
                    it.zpid,
                    it.locationName
                )
            )
        } ?: flowOf(ListingAgentShoppingUseCase.Result.None)
    }

    private fun limitMaxVisibleAgents(result: ListingAgentShoppingUseCase.Result): ListingAgentShoppingUseCase.Result {
        return when (result) {
            is ListingAgentShoppingUseCase.Result.Success -> {
                // With five agents, only the first three in their given order are kept; shorter
                // lists pass unchanged, and the result's other fields are copied as they are.
                val trimmedList = result.copy(data = result.data.take(MAX_VISIBLE_AGENTS))
                return trimmedList
            }
            else -> result
        }
    }

    private fun handleAgentShoppingResult(
        result: ListingAgentShoppingUseCase.Result,
        sendEvent: (ListingAgentShoppingEvent) -> Unit,
    ) {
        // A success with an empty list, or any non-success result, sends nothing.
        if (result is ListingAgentShoppingUseCase.Result.Success && result.data.isNotEmpty()) {
            sendEvent(
                ListingAgentShoppingViewEvent.OnAgentListDisplayed
            )
        }
    }
}
