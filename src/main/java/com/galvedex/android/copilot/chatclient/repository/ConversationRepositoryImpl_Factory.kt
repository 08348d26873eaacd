/*
 * Builds ConversationRepositoryImpl for Dagger from providers of its two dependencies. The
 * constructor only stores the providers, and nothing is resolved until get() is called. Each get()
 * call asks both providers again and builds a new repository, so any sharing of instances is left
 * to the providers.
 */
package com.galvedex.android.copilot.chatclient.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.copilot.chatclient.service.ConversationService
import dagger.internal.Factory
import javax.inject.Provider

public class ConversationRepositoryImpl_Factory : Factory<ConversationRepositoryImpl> {
  private val conversationService: Provider<ConversationService>

  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>

  public constructor(
    conversationService: Provider<ConversationService>,
    dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  ) {
    this.conversationService = conversationService
    this.dispatcherProvider = dispatcherProvider
  }

  /**
   * Kotlin evaluates arguments left to right, so the service is resolved before the dispatcher
   * provider.
   */
  public override fun `get`(): ConversationRepositoryImpl =
      newInstance(conversationService.get(), dispatcherProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      conversationService: Provider<ConversationService>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    ): ConversationRepositoryImpl_Factory = ConversationRepositoryImpl_Factory(conversationService,
        dispatcherProvider)

    // Builds the repository from dependencies that are already resolved, without providers, and
    // get() goes through it.
    @JvmStatic
    public fun newInstance(conversationService: ConversationService,
        dispatcherProvider: CoroutineDispatcherProvider): ConversationRepositoryImpl =
        ConversationRepositoryImpl(conversationService, dispatcherProvider)
  }
}
