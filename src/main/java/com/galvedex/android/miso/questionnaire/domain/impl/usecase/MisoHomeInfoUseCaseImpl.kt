/*
 * Turns a home id into a stream of results for the caller: an in-progress marker first, then
 * either the formatted address and zip code from the remote repository or an error. Work runs on
 * the IO dispatcher, and any exception thrown upstream ends the flow with a single Error emission
 * instead of failing the collector.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.data.remote.MisoHomeInfoRemoteRepository
import com.galvedex.android.miso.questionnaire.data.remote.model.MisoHomeInfo
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.MisoHomeInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@ContributesBinding(AppScope::class)
class MisoHomeInfoUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val misoHomeInfoRemoteRepository: MisoHomeInfoRemoteRepository,
) : MisoHomeInfoUseCase {

    override fun get(zpid: Int): Flow<MisoHomeInfoUseCase.Result> {
        return flow {
            // Emitted before the network call, so collectors can show progress at once; if the
            // call then throws, they see InProgress followed by Error.
            emit(MisoHomeInfoUseCase.Result.InProgress)
            emit(requestHomeInfoForNavigation(zpid))
        }.catch {
            emit(MisoHomeInfoUseCase.Result.Error)
        }.flowOn(dispatcherProvider.io)
    }

    private suspend fun requestHomeInfoForNavigation(zpid: Int): MisoHomeInfoUseCase.Result {
        // The id is sent as its decimal string, so 123 becomes "123"; a repository Error and a
        // thrown exception both end as the same Error result.
        return when (val result = misoHomeInfoRemoteRepository.get(zpid.toString())) {
            is MisoHomeInfoRemoteRepository.Result.Error -> MisoHomeInfoUseCase.Result.Error
            is MisoHomeInfoRemoteRepository.Result.Success -> MisoHomeInfoUseCase.Result.Success(
                MisoHomeInfo.getFormattedAddress(result.homeInfo),
                MisoHomeInfo.getFormattedZipCode(result.homeInfo),
            )
        }
    }
}
