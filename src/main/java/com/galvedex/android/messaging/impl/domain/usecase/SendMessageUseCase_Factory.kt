/*
 * Dagger factory for the send use case, holding one provider per dependency. get resolves every
 * provider on each call and passes the instances to newInstance, so a new use case is built each
 * time. create only stores the providers, so nothing is resolved until get runs.
 */
package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.data.repositories.send.MessageEnqueuer
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.media.core.MediaStateManager
import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.internal.Factory
import javax.inject.Provider

class SendMessageUseCase_Factory(
    private val messageEnqueuer: Provider<MessageEnqueuer>,
    private val messagingRepository: Provider<MessagingRepository>,
    private val mediaStateManager: Provider<MediaStateManager>,
    private val messagingFeatures: Provider<MessagingFeatures>,
    private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
) : Factory<SendMessageUseCase> {

    /**
     * Providers are resolved in declaration order, enqueuer first and telemetry last, each giving
     * whatever instance its binding supplies.
     */
    override fun get(): SendMessageUseCase {
        return newInstance(
            messageEnqueuer.get(),
            messagingRepository.get(),
            mediaStateManager.get(),
            messagingFeatures.get(),
            telemetryContract.get()
        )
    }

    companion object {

        /**
         * JvmStatic makes create a static method for Java callers, so they can call it without the
         * companion instance.
         */
        @JvmStatic
        fun create(
            messageEnqueuer: Provider<MessageEnqueuer>,
            messagingRepository: Provider<MessagingRepository>,
            mediaStateManager: Provider<MediaStateManager>,
            messagingFeatures: Provider<MessagingFeatures>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>
        ): SendMessageUseCase_Factory {
            return SendMessageUseCase_Factory(messageEnqueuer, messagingRepository, mediaStateManager, messagingFeatures, telemetryContract)
        }

        /**
         * newInstance takes instances that are already resolved and calls the constructor
         * directly, so callers can build the use case without providers.
         */
        @JvmStatic
        fun newInstance(
            messageEnqueuer: MessageEnqueuer,
            messagingRepository: MessagingRepository,
            mediaStateManager: MediaStateManager,
            messagingFeatures: MessagingFeatures,
            telemetryContract: ZgIlluminateTelemetryContract
        ): SendMessageUseCase {
            return SendMessageUseCase(messageEnqueuer, messagingRepository, mediaStateManager, messagingFeatures, telemetryContract)
        }
    }
}
