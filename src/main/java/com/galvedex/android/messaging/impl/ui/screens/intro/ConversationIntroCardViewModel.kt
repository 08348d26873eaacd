/*
 * Turns the conversation stream for one conversation into the intro card's state. The state
 * property calls getConversation once, with the assisted conversation id, while the view model is
 * being built. Each emission goes through toCardState, and the result is held as a StateFlow in
 * viewModelScope that starts as Loading. The id is only known at runtime, so instances come from
 * the assisted Factory.
 */
package com.galvedex.android.messaging.impl.ui.screens.intro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class ConversationIntroCardViewModel @AssistedInject constructor(
    @Assisted private val conversationId: ConversationId,
    getConversation: @JvmSuppressWildcards FlowUseCase<ConversationId, StreamState<ConversationModel>>,
) : ViewModel() {

    sealed interface CardState {
        data object Loading : CardState
        data object Error : CardState

        data class Success(
            val agent: AgentDetails,
            val perks: List<AgentIntroPerk>,
        ) : CardState
    }

    val state: StateFlow<CardState> = getConversation(conversationId)
        .map { it.toCardState() }
        .stateInDefault(viewModelScope, CardState.Loading)

    /**
     * Any state that carries data becomes Success only when the conversation yields intro data,
     * meaning an agent was found; otherwise it becomes Error. For example, Refreshing on a group
     * whose first participant is not an agent gives Error.
     */
    private fun StreamState<ConversationModel>.toCardState(): CardState = when (this) {
        is StreamState.Loading -> CardState.Loading
        is StreamState.Data,
        is StreamState.Refreshing,
        is StreamState.Paginating,
            -> data?.toConversationIntroData()?.let { introData ->
            CardState.Success(agent = introData.agent, perks = introData.perks)
        } ?: CardState.Error

        is StreamState.Empty,
        is StreamState.Error,
            -> CardState.Error
    }

    @AssistedFactory
    interface Factory {
        fun create(conversationId: ConversationId): ConversationIntroCardViewModel
    }
}
