package com.galvedex.android.messaging.conversation.actions.impl.domain.usecase

import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.messaging.conversation.actions.ConversationOverflowAction
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration
import com.galvedex.android.messaging.pub.model.ParticipantModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

/**
 * The overflow actions a conversation offers. Only a standard (one-to-one) enhanced conversation
 * has any: the agent's profile when the other participant is an agent, and archiving while the
 * conversation is not archived yet.
 */
public class RealGetConversationActionsUseCase @Inject constructor() :
    FlowUseCase<RealGetConversationActionsUseCase.GetConversationActionsInput, List<ConversationOverflowAction>> {

    override fun invoke(input: GetConversationActionsInput): Flow<List<ConversationOverflowAction>> =
        flowOf(input.conversation.overflowActions())

    private fun ConversationModel.overflowActions(): List<ConversationOverflowAction> {
        val configuration = participantConfig as? ParticipantConfiguration.Enhanced.Standard
            ?: return emptyList()
        return listOfNotNull(
            (configuration.other as? ParticipantModel.PAAgent)?.let {
                ConversationOverflowAction.ViewAgentProfile(agent = it)
            },
            ConversationOverflowAction.Archive(participantConfiguration = configuration)
                .takeUnless { isArchived },
        )
    }

    /**
     * @property conversation The conversation whose actions are listed.
     */
    public data class GetConversationActionsInput(
        val conversation: ConversationModel,
    )
}
