/*
 * Builds SetFeedbackUseCaseImpl instances for Dagger from two repository providers. create wraps
 * the providers in a factory. Each get call reads both providers and passes their values to
 * newInstance, which calls the constructor directly.
 */
package com.galvedex.android.copilot.chatclient.usecase

import com.galvedex.android.copilot.chatclient.repository.ConversationRepository
import com.galvedex.android.copilot.chatclient.repository.RichObjectsRepository
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class SetFeedbackUseCaseImpl_Factory(
  private val richObjectsRepository: Provider<RichObjectsRepository>,
  private val conversationRepository: Provider<ConversationRepository>,
) : Factory<SetFeedbackUseCaseImpl> {
  /**
   * Each call asks the providers anew, so whether the repositories are shared depends on how those
   * providers are scoped.
   */
  override fun `get`(): SetFeedbackUseCaseImpl =
      newInstance(richObjectsRepository.get(), conversationRepository.get())

  public companion object {
    @JvmStatic
    public fun create(
      richObjectsRepository: Provider<RichObjectsRepository>,
      conversationRepository: Provider<ConversationRepository>,
    ): SetFeedbackUseCaseImpl_Factory = SetFeedbackUseCaseImpl_Factory(richObjectsRepository,
        conversationRepository)

    // Builds an instance without providers when both repositories are already at hand.
    @JvmStatic
    public fun newInstance(richObjectsRepository: RichObjectsRepository,
        conversationRepository: ConversationRepository): SetFeedbackUseCaseImpl =
        SetFeedbackUseCaseImpl(richObjectsRepository, conversationRepository)
  }
}
