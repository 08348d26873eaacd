/*
 * Supplies SendMessageUseCaseV2 to Dagger. create stores providers for the repository, current
 * user provider, media state manager and message id provider. get() resolves all four at call time
 * and passes them to newInstance, which calls the constructor, so each get() returns a new use
 * case.
 */
package com.galvedex.android.messaging.impl.domain.usecase.message

import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.impl.domain.provider.MessageIdProvider
import com.galvedex.android.messaging.media.core.MediaStateManager
import dagger.internal.Factory
import javax.inject.Provider

public class SendMessageUseCaseV2_Factory(
  private val messageRepository: Provider<MessageRepository>,
  private val currentUserProvider: Provider<CurrentUserProvider>,
  private val mediaStateManager: Provider<MediaStateManager>,
  private val messageIdProvider: Provider<MessageIdProvider>,
) : Factory<SendMessageUseCaseV2> {
  /**
   * The arguments follow constructor order. Each of the four types is distinct, so a swapped
   * argument fails to compile.
   */
  public override fun `get`(): SendMessageUseCaseV2 = newInstance(messageRepository.get(),
      currentUserProvider.get(), mediaStateManager.get(), messageIdProvider.get())

  public companion object {
    @JvmStatic
    public fun create(messageRepository: Provider<MessageRepository>,
        currentUserProvider: Provider<CurrentUserProvider>,
        mediaStateManager: Provider<MediaStateManager>,
        messageIdProvider: Provider<MessageIdProvider>): SendMessageUseCaseV2_Factory =
        SendMessageUseCaseV2_Factory(messageRepository, currentUserProvider, mediaStateManager,
        messageIdProvider)

    // Lets a caller construct the use case directly from resolved dependencies without going
    // through providers.
    @JvmStatic
    public fun newInstance(
      messageRepository: MessageRepository,
      currentUserProvider: CurrentUserProvider,
      mediaStateManager: MediaStateManager,
      messageIdProvider: MessageIdProvider,
    ): SendMessageUseCaseV2 = SendMessageUseCaseV2(messageRepository, currentUserProvider,
        mediaStateManager, messageIdProvider)
  }
}
