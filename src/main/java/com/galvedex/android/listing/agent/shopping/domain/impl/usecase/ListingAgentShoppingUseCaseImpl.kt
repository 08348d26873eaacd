/*
 * Fetches agent information for a listing as a cold Flow of results and mirrors each result into a
 * shared module observer. get emits InProgress, then maps the action to a repository request and
 * calls the repository. A Success response is mapped back to the domain model; any other response
 * or thrown exception becomes Error. Every emitted value then passes through
 * handleFetchAgentShoppingResponse, which moves the observer to LoadingAgents, then to
 * AgentsRequestSuccess or AgentsRequestError, then to Idle.
 */
package com.galvedex.android.listing.agent.shopping.domain.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.listing.agent.shopping.data.remote.ListingAgentShoppingRepository
import com.galvedex.android.listing.agent.shopping.domain.impl.mapper.mapToDataModel
import com.galvedex.android.listing.agent.shopping.domain.impl.mapper.mapToDomainModel
import com.galvedex.android.listing.agent.shopping.domain.impl.observer.InternalListingAgentShoppingModuleObserver
import com.galvedex.android.listing.agent.shopping.domain.observer.ListingAgentShoppingModuleObserver.ListingAgentShoppingModuleState.AgentsRequestError
import com.galvedex.android.listing.agent.shopping.domain.observer.ListingAgentShoppingModuleObserver.ListingAgentShoppingModuleState.AgentsRequestSuccess
import com.galvedex.android.listing.agent.shopping.domain.observer.ListingAgentShoppingModuleObserver.ListingAgentShoppingModuleState.Idle
import com.galvedex.android.listing.agent.shopping.domain.observer.ListingAgentShoppingModuleObserver.ListingAgentShoppingModuleState.LoadingAgents
import com.galvedex.android.listing.agent.shopping.domain.usecase.ListingAgentShoppingUseCase
import com.galvedex.android.listing.agent.shopping.domain.usecase.ListingAgentShoppingUseCase.Action.FetchListingAgent
import com.galvedex.android.listing.agent.shopping.domain.usecase.ListingAgentShoppingUseCase.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * Use case that gets agent information for a specific LISTING. The override [get] method returns
 * a [ListingAgentShoppingUseCase.Result], which contains the status or data returned from the use case operation.
 *
 * @property [dispatcherProvider] the coroutine dispatcher provider
 * @property [listingAgentRepository] the agent shopping repository
 * @property [moduleObserver] the module observer
 */
@ContributesBinding(AppScope::class)
class ListingAgentShoppingUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val listingAgentRepository: ListingAgentShoppingRepository,
    private val moduleObserver: InternalListingAgentShoppingModuleObserver
) : ListingAgentShoppingUseCase {

    /**
     * The flow is cold, so each collection reruns the whole request. flowOn moves the builder,
     * catch and onEach onto the default dispatcher, so the repository call and the observer
     * updates run there rather than in the collector's context.
     */
    override fun get(action: FetchListingAgent): Flow<Result> = flow {
        emit(Result.InProgress)
        val result = fetchAgentShoppingList(action)
        emit(result)
    }.catch {
        emit(Result.Error)
    }.onEach {
        handleFetchAgentShoppingResponse(it)
    }.flowOn(dispatcherProvider.default)

    private suspend fun fetchAgentShoppingList(action: FetchListingAgent): ListingAgentShoppingUseCase.Result {
        val request = action.mapToDataModel()
        // Only a repository Success produces domain data; every other repository result collapses
        // into the single Error result, and no detail is carried over.
        return when (val result: ListingAgentShoppingRepository.Result = listingAgentRepository.fetchListingAgent(request)) {
            is ListingAgentShoppingRepository.Result.Success -> {
                Result.Success(result.data.mapToDomainModel())
            }
            else -> Result.Error
        }
    }

    private fun handleFetchAgentShoppingResponse(result: ListingAgentShoppingUseCase.Result) {
        when (result) {
            is Result.InProgress -> moduleObserver.updateStatus(LoadingAgents)
            is Result.Success -> {
                // The observer is set to the outcome and then straight back to Idle, so for a
                // successful fetch one collection produces LoadingAgents, AgentsRequestSuccess,
                // Idle.
                moduleObserver.updateStatus(AgentsRequestSuccess)
                moduleObserver.updateStatus(Idle)
            }
            else -> {
                moduleObserver.updateStatus(AgentsRequestError)
                moduleObserver.updateStatus(Idle)
            }
        }
    }
}
