/*
 * Robolectric test of NativeBethCopilotViewModel wired to a hand-written ConversationService fake.
 * The fake records each prompt passed to sendPrompt. It also exposes chatItem as a
 * MutableStateFlow that the test pushes states into. The view model reacts on the main looper, so
 * the test idles that looper after each push before reading uiState.
 */
package com.galvedex.android.conversationalai

import android.os.Looper
import com.galvedex.android.conversationalai.impl.ui.state.BethCopilotMessagesListViewState
import com.galvedex.android.conversationalai.impl.viewmodel.NativeBethCopilotViewModel
import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.copilot.chatclient.model.NetworkResponseState
import com.galvedex.android.copilot.chatclient.model.TextChatItem
import com.galvedex.android.copilot.chatclient.service.ConversationService
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeBethCopilotViewModelTest {

    /**
     * Prompts received by the fake service, in call order.
     */
    private val sent = mutableListOf<String>()

    private val service = object : ConversationService {
        override val lockedState = MutableStateFlow(false)
        // Starts at IDLE. The test then sets SUCCESS followed by LOADING, to check that only the
        // successful item is added.
        override val chatItem = MutableStateFlow<NetworkResponseState<ChatItem>>(NetworkResponseState.IDLE)
        override suspend fun loadChatHistory(): Result<List<ChatItem>> = Result.success(emptyList())
        override suspend fun loadMoreChatHistory(): Result<List<ChatItem>> = Result.success(emptyList())
        override val hasMoreHistoryState = MutableStateFlow(false)
        override val currentPrompt = MutableStateFlow(TextChatItem("", true, ""))
        // Appends the prompt so the test can check that it reached the service unchanged.
        override suspend fun sendPrompt(prompt: String) { sent += prompt }
        override suspend fun startLoading() = Unit
        override suspend fun restartProcess() = Unit
        override suspend fun pollForResponse(interactionId: String) = Unit
    }

    @Test
    fun `prompts go to the service and only reported chat items join the messages`() {
        val model = NativeBethCopilotViewModel(service)
        model.sendPrompt("hello")
        val item = TextChatItem("p1", true, "hello")
        service.chatItem.value = NetworkResponseState.SUCCESS(item)
        // Runs the main looper's queued work so the view model has seen the SUCCESS value before
        // it is replaced.
        shadowOf(Looper.getMainLooper()).idle()
        service.chatItem.value = NetworkResponseState.LOADING
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("hello"), sent)
        // The messages are compared with a list holding the item's toString() form, so the view
        // state keeps each item as that string. The later LOADING value adds nothing.
        assertEquals(listOf(item.toString()), (model.uiState.value as BethCopilotMessagesListViewState).messages)
    }
}
