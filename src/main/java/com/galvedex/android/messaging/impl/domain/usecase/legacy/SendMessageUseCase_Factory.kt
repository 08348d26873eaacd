/*
 * Supplies SendMessageUseCase to Dagger from five providers. create only stores the providers.
 * get() resolves all five when it is called and hands them to newInstance, which calls the
 * constructor, so each get() builds a new use case. Nothing is resolved before get(), so creating
 * the factory does not touch any dependency.
 */
package com.galvedex.android.messaging.impl.domain.usecase.legacy

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.media.core.MediaStateManager
import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.internal.Factory
import javax.inject.Provider

public class SendMessageUseCase_Factory(
  private val messageRepository: Provider<MessageRepository>,
  private val messagingRepository: Provider<MessagingRepository>,
  private val mediaStateManager: Provider<MediaStateManager>,
  private val messagingFeatures: Provider<MessagingFeatures>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
) : Factory<SendMessageUseCase> {
  /**
   * The values are passed in constructor parameter order. All five parameter types differ, so an
   * argument placed in the wrong position fails to compile instead of wiring the wrong dependency.
   */
  public override fun `get`(): SendMessageUseCase = newInstance(messageRepository.get(),
      messagingRepository.get(), mediaStateManager.get(), messagingFeatures.get(),
      telemetryContract.get())

  public companion object {
    // Wraps the providers as given without calling any of them. Resolution is deferred until
    // get().
    @JvmStatic
    public fun create(messageRepository: Provider<MessageRepository>,
        messagingRepository: Provider<MessagingRepository>,
        mediaStateManager: Provider<MediaStateManager>,
        messagingFeatures: Provider<MessagingFeatures>,
        telemetryContract: Provider<ZgIlluminateTelemetryContract>): SendMessageUseCase_Factory =
        SendMessageUseCase_Factory(messageRepository, messagingRepository, mediaStateManager,
        messagingFeatures, telemetryContract)

    // Builds the use case from already resolved dependencies, bypassing the providers entirely.
    @JvmStatic
    public fun newInstance(
      messageRepository: MessageRepository,
      messagingRepository: MessagingRepository,
      mediaStateManager: MediaStateManager,
      messagingFeatures: MessagingFeatures,
      telemetryContract: ZgIlluminateTelemetryContract,
    ): SendMessageUseCase = SendMessageUseCase(messageRepository, messagingRepository,
        mediaStateManager, messagingFeatures, telemetryContract)
  }
}
