/*
 * Supplies HandleMessageErrorUseCase instances from four Providers. get() pulls a current value
 * from each provider on every call and passes them through newInstance to the constructor, so this
 * class never caches an instance. The static create method only wraps the providers in a new
 * factory. newInstance serves callers that already hold the repository, enqueuer, feature flags
 * and telemetry contract.
 */
package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.data.repositories.send.MessageEnqueuer
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.internal.Factory
import javax.inject.Provider

class HandleMessageErrorUseCase_Factory(
    private val messagingRepository: Provider<MessagingRepository>,
    private val messageEnqueuer: Provider<MessageEnqueuer>,
    private val messagingFeatures: Provider<MessagingFeatures>,
    private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
) : Factory<HandleMessageErrorUseCase> {

    override fun get(): HandleMessageErrorUseCase {
        // Each provider is resolved once per call, in constructor order: repository, enqueuer,
        // features, then telemetry.
        return newInstance(messagingRepository.get(), messageEnqueuer.get(), messagingFeatures.get(), telemetryContract.get())
    }

    companion object {
        @JvmStatic
        fun create(
            messagingRepository: Provider<MessagingRepository>,
            messageEnqueuer: Provider<MessageEnqueuer>,
            messagingFeatures: Provider<MessagingFeatures>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
        ): HandleMessageErrorUseCase_Factory {
            // The providers are stored unresolved; nothing is fetched until get() is called.
            return HandleMessageErrorUseCase_Factory(messagingRepository, messageEnqueuer, messagingFeatures, telemetryContract)
        }

        @JvmStatic
        fun newInstance(
            messagingRepository: MessagingRepository,
            messageEnqueuer: MessageEnqueuer,
            messagingFeatures: MessagingFeatures,
            telemetryContract: ZgIlluminateTelemetryContract,
        ): HandleMessageErrorUseCase {
            // Construction lives only here, so get() and direct callers build the use case the
            // same way.
            return HandleMessageErrorUseCase(messagingRepository, messageEnqueuer, messagingFeatures, telemetryContract)
        }
    }
}
