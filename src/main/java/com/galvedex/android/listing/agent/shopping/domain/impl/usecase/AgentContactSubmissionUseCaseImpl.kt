/*
 * Submits an agent contact and reports progress as a cold flow: it emits InProgress first, then a
 * Success or an Error. The action is mapped to a request and sent through the repository, and the
 * reply is turned into a result. Any exception thrown along the way is caught and emitted as an
 * Error that carries the exception's message. Every result carries the action's agentInfo. The
 * work, including the catch handler, runs on the provider's default dispatcher, and the class is
 * bound as the AgentContactSubmissionUseCase implementation in AppScope.
 */
package com.galvedex.android.listing.agent.shopping.domain.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.listing.agent.shopping.data.remote.AgentContactRepository
import com.galvedex.android.listing.agent.shopping.domain.impl.mapper.mapToDataModel
import com.galvedex.android.listing.agent.shopping.domain.usecase.AgentContactSubmissionUseCase
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * This use case is responsible for submitting an agent contact with the given [agentContact] request.
 *
 * @property dispatcherProvider The [CoroutineDispatcherProvider] that provides the dispatcher to submit the agent contact.
 * @property repository The [AgentContactRepository] that provides access to the API calls.
 */
@ContributesBinding(AppScope::class)
internal class AgentContactSubmissionUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val repository: AgentContactRepository
) : AgentContactSubmissionUseCase {

    /**
     * Nothing runs until the returned flow is collected, and each new collection submits the
     * contact again.
     */
    override fun submit(agentContact: AgentContactSubmissionUseCase.Action.SubmitAgentContact): Flow<AgentContactSubmissionUseCase.Result> {
        return flow {
            emit(AgentContactSubmissionUseCase.Result.InProgress)

            emit(submitAgentContact(agentContact))
        }.catch {
            // catch comes before flowOn, so it handles exceptions from the flow block on the same
            // dispatcher. A failure after InProgress yields InProgress followed by Error.
            emit(
                AgentContactSubmissionUseCase.Result.Error(
                    message = it.message,
                    agentInfo = agentContact.agentInfo
                )
            )
        }
            .flowOn(dispatcherProvider.default)
    }

    /**
     * Only the ODASH_TOP_OF_FUNNEL surface passes the string "odash-android" to the mapper; every
     * other surface passes null.
     */
    private suspend fun submitAgentContact(agentContact: AgentContactSubmissionUseCase.Action.SubmitAgentContact) =
        agentContact.mapToDataModel(
            if (agentContact.surfaceLocation == ListingAgentShoppingHdpState.ListingAgentSurfaceLocation.ODASH_TOP_OF_FUNNEL) {
                "odash-android"
            } else {
                null
            }
        ).let { request ->
            when (val result = repository.submitAgentContact(request)) {
                is AgentContactRepository.Result.Success -> {
                    // A Success from the repository is not enough on its own; the response's
                    // contactSubmitted flag must also be true.
                    if (result.data.contactSubmitted) {
                        AgentContactSubmissionUseCase.Result.Success(agentInfo = agentContact.agentInfo)
                    } else {
                        AgentContactSubmissionUseCase.Result.Error(
                            message = null,
                            agentInfo = agentContact.agentInfo
                        )
                    }
                }
                else -> {
                    // Any repository result other than Success becomes an Error. Its message is
                    // taken only when the result is a repository Error; otherwise the message is
                    // null.
                    AgentContactSubmissionUseCase.Result.Error(
                        message = (result as? AgentContactRepository.Result.Error)?.message,
                        agentInfo = agentContact.agentInfo
                    )
                }
            }
        }
}
