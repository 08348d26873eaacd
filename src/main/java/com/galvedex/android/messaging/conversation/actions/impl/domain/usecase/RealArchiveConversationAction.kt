/*
 * Exposes archiving as an ArchiveConversationAction by wrapping the conversation id in the use
 * case's input type and returning the use case's Result unchanged.
 */
package com.galvedex.android.messaging.conversation.actions.impl.domain.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.messaging.conversation.actions.ArchiveConversationAction
import com.galvedex.android.messaging.conversation.actions.ConversationActionResult
import javax.inject.Inject

/**
 * Anvil binds this class as the ArchiveConversationAction for AppScope, so callers receive it
 * through injection.
 */
@ContributesBinding(AppScope::class)
public class RealArchiveConversationAction @Inject constructor(
    private val archiveConversationUseCase:
        ResultUseCase<RealArchiveConversationUseCase.ArchiveConversationInput, ConversationActionResult>,
) : ArchiveConversationAction {
    override suspend operator fun invoke(conversationId: String): Result<ConversationActionResult> =
        archiveConversationUseCase(
            RealArchiveConversationUseCase.ArchiveConversationInput(conversationId),
        )
}
