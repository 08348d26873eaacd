/*
 * Builds GetConversationUseCase from three Providers. get() resolves every provider on each call
 * and passes the values to newInstance, so each call returns a new use case with current
 * dependencies. create only wraps the providers in a factory, while newInstance takes already
 * resolved dependencies and calls the constructor directly.
 */
package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.messaging.impl.data.repositories.send.MessageQueueObserver
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.internal.Factory
import javax.inject.Provider

class GetConversationUseCase_Factory(
    private val messagingRepository: Provider<MessagingRepository>,
    private val queueObserver: Provider<MessageQueueObserver>,
    private val features: Provider<MessagingFeatures>,
) : Factory<GetConversationUseCase> {

    override fun get(): GetConversationUseCase {
        // Values are read in constructor order: repository, queue observer, then features.
        return newInstance(messagingRepository.get(), queueObserver.get(), features.get())
    }

    companion object {
        @JvmStatic
        fun create(
            messagingRepository: Provider<MessagingRepository>,
            queueObserver: Provider<MessageQueueObserver>,
            features: Provider<MessagingFeatures>,
        ): GetConversationUseCase_Factory {
            return GetConversationUseCase_Factory(messagingRepository, queueObserver, features)
        }

        @JvmStatic
        fun newInstance(
            messagingRepository: MessagingRepository,
            queueObserver: MessageQueueObserver,
            features: MessagingFeatures,
        ): GetConversationUseCase {
            // The single construction point shared by get() and by callers that already hold the
            // dependencies.
            return GetConversationUseCase(messagingRepository, queueObserver, features)
        }
    }
}
