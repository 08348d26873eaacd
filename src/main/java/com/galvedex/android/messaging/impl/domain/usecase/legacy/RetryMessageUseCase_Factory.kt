/*
 * Builds RetryMessageUseCase objects for Dagger. get() takes a MessageRepository from its provider
 * and passes it to newInstance, which calls the constructor. As a result, each get() returns a new
 * use case.
 */
package com.galvedex.android.messaging.impl.domain.usecase.legacy

import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import dagger.internal.Factory
import javax.inject.Provider

public class RetryMessageUseCase_Factory(
  private val messageRepository: Provider<MessageRepository>,
) : Factory<RetryMessageUseCase> {
  public override fun `get`(): RetryMessageUseCase = newInstance(messageRepository.get())

  public companion object {
    @JvmStatic
    public fun create(messageRepository: Provider<MessageRepository>): RetryMessageUseCase_Factory
        = RetryMessageUseCase_Factory(messageRepository)

    // Takes a resolved repository, so the use case can be built without a Provider.
    @JvmStatic
    public fun newInstance(messageRepository: MessageRepository): RetryMessageUseCase =
        RetryMessageUseCase(messageRepository)
  }
}
