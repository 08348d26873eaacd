/*
 * Sends a user prompt by passing it unchanged to the conversation repository. It also registers
 * this class as the app-scoped binding for SendPromptUseCase.
 */
package com.galvedex.android.copilot.chatclient.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.copilot.chatclient.repository.ConversationRepository
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SendPromptUseCaseImpl @Inject constructor(
    private val conversationRepository: ConversationRepository,
) : SendPromptUseCase {

    override suspend operator fun invoke(prompt: String) {
        conversationRepository.sendMessage(prompt)
    }

}
