/*
 * Builds the Voyager service for Dagger from nine dependencies: three adapters, the chat-history
 * store, the conversation-id and prompt use cases, an OkHttp client, the conduit request provider
 * and the agent event bus. The factory holds a Provider for each one. The get method resolves all
 * of them and hands the plain values to newInstance, which calls the service constructor in the
 * same argument order. Calling create or the constructor gives the same factory.
 */
package com.galvedex.android.copilot.voyager.service

import com.galvedex.android.copilot.voyager.data.ActionEventAdapter
import com.galvedex.android.copilot.voyager.data.ChatItemAdapter
import com.galvedex.android.copilot.voyager.data.EventAdapter
import com.galvedex.android.copilot.voyager.domain.ChatHistoryDataStore
import com.galvedex.android.copilot.voyager.domain.FetchConversationIdUseCase
import com.galvedex.android.copilot.voyager.domain.SendPromptRequestUseCase
import com.galvedex.android.copilot.voyager.events.VoyagerAgentEventBus
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * Fields are Providers rather than instances, so nothing is created until get runs, and each get
 * may receive new objects from them.
 */
class VoyagerServiceImpl_Factory(
  private val eventAdapter: Provider<EventAdapter>,
  private val actionEventAdapter: Provider<ActionEventAdapter>,
  private val chatItemAdapter: Provider<ChatItemAdapter>,
  private val chatHistoryDataStore: Provider<ChatHistoryDataStore>,
  private val fetchConversationIdUseCase: Provider<FetchConversationIdUseCase>,
  private val sendPromptRequest: Provider<SendPromptRequestUseCase>,
  private val client: Provider<OkHttpClient>,
  private val conduitRequestProvider: Provider<ConduitRequestProvider>,
  private val voyagerEventBus: Provider<VoyagerAgentEventBus>,
) : Factory<VoyagerServiceImpl> {

  /**
   * Providers are resolved left to right in constructor order, and if any of them throws, no
   * service is built.
   */
  override fun get(): VoyagerServiceImpl {
    return newInstance(eventAdapter.get(), actionEventAdapter.get(), chatItemAdapter.get(), chatHistoryDataStore.get(), fetchConversationIdUseCase.get(), sendPromptRequest.get(), client.get(), conduitRequestProvider.get(), voyagerEventBus.get())
  }

  companion object {
    @JvmStatic
    fun create(
      eventAdapter: Provider<EventAdapter>,
      actionEventAdapter: Provider<ActionEventAdapter>,
      chatItemAdapter: Provider<ChatItemAdapter>,
      chatHistoryDataStore: Provider<ChatHistoryDataStore>,
      fetchConversationIdUseCase: Provider<FetchConversationIdUseCase>,
      sendPromptRequest: Provider<SendPromptRequestUseCase>,
      client: Provider<OkHttpClient>,
      conduitRequestProvider: Provider<ConduitRequestProvider>,
      voyagerEventBus: Provider<VoyagerAgentEventBus>,
    ): VoyagerServiceImpl_Factory {
      return VoyagerServiceImpl_Factory(eventAdapter, actionEventAdapter, chatItemAdapter, chatHistoryDataStore, fetchConversationIdUseCase, sendPromptRequest, client, conduitRequestProvider, voyagerEventBus)
    }

    @JvmStatic
    fun newInstance(
      eventAdapter: EventAdapter,
      actionEventAdapter: ActionEventAdapter,
      chatItemAdapter: ChatItemAdapter,
      chatHistoryDataStore: ChatHistoryDataStore,
      fetchConversationIdUseCase: FetchConversationIdUseCase,
      sendPromptRequest: SendPromptRequestUseCase,
      client: OkHttpClient,
      conduitRequestProvider: ConduitRequestProvider,
      voyagerEventBus: VoyagerAgentEventBus,
    ): VoyagerServiceImpl {
      // Arguments are passed by position in the constructor's parameter order, so adding or
      // reordering a constructor parameter means changing this call, get and create together.
      return VoyagerServiceImpl(eventAdapter, actionEventAdapter, chatItemAdapter, chatHistoryDataStore, fetchConversationIdUseCase, sendPromptRequest, client, conduitRequestProvider, voyagerEventBus)
    }
  }
}
