/*
 * Supplies GetConversationUseCase to Dagger from three providers. create wraps the providers in a
 * factory. Each get reads a value from every provider and hands the values to newInstance, which
 * calls the constructor with the repositories and features in constructor order.
 */
package com.galvedex.android.messaging.impl.domain.usecase.legacy

import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.internal.Factory
import javax.inject.Provider

public class GetConversationUseCase_Factory(
  private val messagingRepository: Provider<MessagingRepository>,
  private val messageRepository: Provider<MessageRepository>,
  private val features: Provider<MessagingFeatures>,
) : Factory<GetConversationUseCase> {
  /**
   * Providers are read on every get, so whether instances share repositories depends on how those
   * bindings are scoped.
   */
  override fun get(): GetConversationUseCase = newInstance(messagingRepository.get(),
      messageRepository.get(), features.get())

  public companion object {
    @JvmStatic
    public fun create(
      messagingRepository: Provider<MessagingRepository>,
      messageRepository: Provider<MessageRepository>,
      features: Provider<MessagingFeatures>,
    ): GetConversationUseCase_Factory = GetConversationUseCase_Factory(messagingRepository,
        messageRepository, features)

    // This builds the use case from values that are already resolved, without going through
    // providers.
    @JvmStatic
    public fun newInstance(
      messagingRepository: MessagingRepository,
      messageRepository: MessageRepository,
      features: MessagingFeatures,
    ): GetConversationUseCase = GetConversationUseCase(messagingRepository, messageRepository,
        features)
  }
}
