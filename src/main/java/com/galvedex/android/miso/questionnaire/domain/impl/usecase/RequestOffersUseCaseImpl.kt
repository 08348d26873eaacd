/*
 * Requests offers for a questionnaire response by building an offers-creation input and submitting
 * it to the remote repository. get() returns a cold flow that reports InProgress, then the outcome
 * of requestOffers, and turns any thrown exception into Error, so nothing is sent until the flow
 * is collected.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.data.remote.OffersCreationRemoteRepository
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.RequestOffersUseCase
import com.galvedex.android.webservices.queries.zggraph.type.BuyboxType
import com.galvedex.android.webservices.queries.zggraph.type.OffersCreationInput
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@ContributesBinding(AppScope::class)
class RequestOffersUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val offersCreationRemoteRepository: OffersCreationRemoteRepository
) : RequestOffersUseCase {
    override fun get(action: RequestOffersUseCase.RequestOffersAction): Flow<RequestOffersUseCase.Result> {
        return flow {
            // Emitted before the network call, so a collector sees InProgress before the Success
            // or Error that follows.
            emit(RequestOffersUseCase.Result.InProgress)
            emit(requestOffers(action))
        }.catch {
            emit(RequestOffersUseCase.Result.Error)
        }.flowOn(dispatcherProvider.io)
    }

    private suspend fun requestOffers(action: RequestOffersUseCase.RequestOffersAction): RequestOffersUseCase.Result {
        // Null fields become absent Optionals rather than explicit nulls, and buyboxType must
        // match a BuyboxType constant name exactly or valueOf throws.
        val offersCreationInput = OffersCreationInput(
            productSuite = Optional.presentIfNotNull(action.productSuite),
            buyboxType = Optional.presentIfNotNull(action.buyboxType?.let { BuyboxType.valueOf(it) }),
            productComponents = Optional.presentIfNotNull(action.productComponents),
            questionnaireResponseId = action.responseId,
            zpid = action.zpid.toString()
        )
        // Success takes misoID from the response but echoes the suite, components and buybox type
        // from the action, not from the server.
        return when (val result = offersCreationRemoteRepository.submit(offersCreationInput)) {
            is OffersCreationRemoteRepository.Result.Error ->
                RequestOffersUseCase.Result.Error

            is OffersCreationRemoteRepository.Result.Success ->
                RequestOffersUseCase.Result.Success(
                    misoId = result.offerData.misoID,
                    action.productSuite,
                    action.productComponents,
                    action.buyboxType
                )
        }
    }
}
