/*
 * Dagger factory for the paging use case. get resolves the repository provider every time it is
 * called and hands the result to newInstance, while create only wraps a provider in a new factory.
 */
package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory for creating an instance of [PaginateConversationUseCase] with required dependencies.
 */
class PaginateConversationUseCase_Factory(
    private val repository: Provider<MessagingRepository>
) : Factory<PaginateConversationUseCase> {

    /**
     * Each call builds a new use case; nothing is cached here.
     */
    override fun get(): PaginateConversationUseCase = newInstance(
        repository = repository.get()
    )

    companion object {
        @JvmStatic
        fun create(repository: Provider<MessagingRepository>): PaginateConversationUseCase_Factory {
            return PaginateConversationUseCase_Factory(repository)
        }

        @JvmStatic
        fun newInstance(
            repository: MessagingRepository
        ): PaginateConversationUseCase {

            return PaginateConversationUseCase(repository)
        }

    }

}
