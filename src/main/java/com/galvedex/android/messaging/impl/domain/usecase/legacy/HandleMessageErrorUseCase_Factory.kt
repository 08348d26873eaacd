/*
 * Builds HandleMessageErrorUseCase for Dagger from four providers, one for each constructor
 * dependency. get() pulls a value from each provider in constructor order and passes them to
 * newInstance. create wraps given providers in a new factory, while newInstance calls the
 * constructor directly for callers that already hold plain instances.
 */
package com.galvedex.android.messaging.impl.domain.usecase.legacy

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The providers are only stored here and are queried only when get() runs, so dependencies are
 * resolved at each call rather than at construction.
 */
public class HandleMessageErrorUseCase_Factory(
  private val messagingRepository: Provider<MessagingRepository>,
  private val messageRepository: Provider<MessageRepository>,
  private val messagingFeatures: Provider<MessagingFeatures>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
) : Factory<HandleMessageErrorUseCase> {
  init {
    // Logs a fixed identifier to ReaperInternal each time a factory instance is created.
    ReaperInternal.logMethodEntry(-1961607572044713265L)
  }

  /**
   * Each call builds a new use case, and nothing is cached between calls.
   */
  public override fun `get`(): HandleMessageErrorUseCase = newInstance(
    messagingRepository.`get`(),
    messageRepository.`get`(),
    messagingFeatures.`get`(),
    telemetryContract.`get`(),
  )

  public companion object {
    // Runs once, when the companion object is first initialized, and logs the same identifier as
    // the instance block.
    init {
      ReaperInternal.logMethodEntry(-1961607572044713265L)
    }

    @JvmStatic
    public fun create(messagingRepository: Provider<MessagingRepository>,
        messageRepository: Provider<MessageRepository>,
        messagingFeatures: Provider<MessagingFeatures>,
        telemetryContract: Provider<ZgIlluminateTelemetryContract>):
        HandleMessageErrorUseCase_Factory = HandleMessageErrorUseCase_Factory(messagingRepository, messageRepository,
        messagingFeatures, telemetryContract)

    @JvmStatic
    public fun newInstance(messagingRepository: MessagingRepository,
        messageRepository: MessageRepository, messagingFeatures: MessagingFeatures,
        telemetryContract: ZgIlluminateTelemetryContract): HandleMessageErrorUseCase =
        HandleMessageErrorUseCase(messagingRepository, messageRepository,
        messagingFeatures, telemetryContract)
  }
}
