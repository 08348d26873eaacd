/*
 * Turns one archive or unarchive request for a listing alias into a cold flow of one use-case
 * result. Each method calls the repository and maps its Success, ApiError or NetworkError outcome
 * to a Result. On success it also pushes a Refresh event through the callback the caller passes
 * in.
 */
package com.galvedex.android.renterhub.impl.domain.usecase.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.renterhub.impl.domain.usecase.ArchiveConversationUseCase
import com.galvedex.android.renterhub.impl.network.RenterHubRepository
import com.galvedex.android.renterhub.impl.network.RenterHubResult
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Anvil binds this as the app-scope ArchiveConversationUseCase, so callers get it through that
 * interface.
 */
@ContributesBinding(AppScope::class)
public class ArchiveConversationUseCaseImpl @Inject constructor(
    private val repository: RenterHubRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : ArchiveConversationUseCase {
    override fun archiveConversation(listingAlias: String, sendEvent: (event: ContactedRentalsViewEvent) -> Unit): Flow<ArchiveConversationUseCase.Result> {
        // Nothing runs until the flow is collected, and each collection repeats the repository
        // call. flowOn(io) moves the call, the emit and the sendEvent callback onto the io
        // dispatcher.
        return flow {
            when (repository.archiveConversation(listingAlias)) {
                is RenterHubResult.Success -> {
                    emit(ArchiveConversationUseCase.Result.Archived(listingAlias = listingAlias))
                    // Refresh is sent only after a successful change, never on ApiError or
                    // NetworkError, and it comes after the Archived result is emitted.
                    sendEvent.invoke(ContactedRentalsViewEvent.Refresh)
                }

                is RenterHubResult.ApiError -> emit(ArchiveConversationUseCase.Result.Error)

                is RenterHubResult.NetworkError -> emit(ArchiveConversationUseCase.Result.NetworkError)
            }
        }.flowOn(dispatcherProvider.io)
    }

    override fun unArchiveConversation(listingAlias: String, sendEvent: (event: ContactedRentalsViewEvent) -> Unit): Flow<ArchiveConversationUseCase.Result> {
        return flow {
            when (repository.unArchiveConversation(listingAlias)) {
                is RenterHubResult.Success -> {
                    emit(ArchiveConversationUseCase.Result.Unarchived(listingAlias = listingAlias))
                    // This follows the same order as archiving: Unarchived carries the alias back,
                    // and Refresh is sent after it.
                    sendEvent.invoke(ContactedRentalsViewEvent.Refresh)
                }

                is RenterHubResult.ApiError -> emit(ArchiveConversationUseCase.Result.Error)

                is RenterHubResult.NetworkError -> emit(ArchiveConversationUseCase.Result.NetworkError)
            }
        }.flowOn(dispatcherProvider.io)
    }
}
