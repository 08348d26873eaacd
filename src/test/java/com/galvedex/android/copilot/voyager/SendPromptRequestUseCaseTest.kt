/*
 * Tests how SendPromptRequestUseCase builds and sends a SubmitPromptRequest. A fake
 * VoyagerUserContext reports FOR_RENT_HDP as the current page and holds a one-shot pending flag. A
 * fake CopilotApiService records each request and either throws the preset failure or answers
 * "prompt-<count>". The tests check the trigger type and page in each request's metadata, the
 * prompt id handed to VoyagerTelemetry, when lastPageWithContextUpdate gets set, and how failures
 * become results.
 */
package com.galvedex.android.copilot.voyager

import com.galvedex.android.copilot.chatclient.model.PromptTrigger
import com.galvedex.android.copilot.chatclient.service.CopilotServiceError
import com.galvedex.android.copilot.voyager.data.request.FetchHistoryRequest
import com.galvedex.android.copilot.voyager.data.request.SendFeedbackCommentRequest
import com.galvedex.android.copilot.voyager.data.request.SetFeedbackRequest
import com.galvedex.android.copilot.voyager.data.request.SubmitPromptRequest
import com.galvedex.android.copilot.voyager.data.request.TriggerType
import com.galvedex.android.copilot.voyager.data.response.SubmitPromptResponse
import com.galvedex.android.copilot.voyager.domain.SendPromptRequestUseCase
import com.galvedex.android.copilot.voyager.domain.VoyagerUserContext
import com.galvedex.android.copilot.voyager.events.user.VoyagerUserEvent
import com.galvedex.android.copilot.voyager.service.CopilotApiService
import com.galvedex.android.copilot.voyager.telemetry.VoyagerTelemetry
import com.galvedex.android.copilot.voyager.utils.CopilotServiceClient
import com.galvedex.android.custom.widget.WidgetCapabilitiesProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.voyager.ui.context.VoyagerOmnibarSurface
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class SendPromptRequestUseCaseTest {

    private val strings = object : StringProvider {
        override fun getString(id: Int) = "message $id"
        override fun getString(id: Int, vararg formatArgs: Any?) = "message $id"
    }

    private val userContext = object : VoyagerUserContext {
        // Read through consumePendingContextUpdate, which returns the value and clears it, so only
        // the next prompt sees true.
        var pending = false
        override fun getAllLatestEvents(): Map<String, VoyagerUserEvent> = emptyMap()
        override val currentPage = VoyagerOmnibarSurface.FOR_RENT_HDP
        override var lastPageWithContextUpdate: VoyagerOmnibarSurface? = null
        override fun consumePendingContextUpdate() = pending.also { pending = false }
        override fun getCurrentPageContext(page: VoyagerOmnibarSurface) = emptyList<VoyagerUserEvent>()
    }

    /**
     * Requests in the order the API received them. The response id is built from this list's size.
     */
    private val sent = mutableListOf<SubmitPromptRequest>()
    /**
     * When non-null, submitPrompt records the request first and then throws this.
     */
    private var failure: Throwable? = null

    private val api = object : CopilotApiService {
        override suspend fun submitPrompt(request: SubmitPromptRequest): SubmitPromptResponse {
            sent += request
            failure?.let { throw it }
            // The first request gets "prompt-1", the second "prompt-2", and so on.
            return SubmitPromptResponse("prompt-${sent.size}")
        }
        override suspend fun sendFeedbackComment(request: SendFeedbackCommentRequest) = error("not called")
        override suspend fun fetchHistory(request: FetchHistoryRequest) = error("not called")
        override suspend fun fetchConversationId() = error("not called")
        override suspend fun setFeedback(request: SetFeedbackRequest) = error("not called")
    }

    private val telemetry = VoyagerTelemetry()
    private val useCase = SendPromptRequestUseCase(
        telemetry,
        userContext,
        object : WidgetCapabilitiesProvider {
            override fun supportedWidgetUris() = emptyList<String>()
        },
        api,
        CopilotServiceClient(strings),
    )

    private fun send(message: String, trigger: PromptTrigger = PromptTrigger.USER) =
        runBlocking { useCase("c1", message, trigger) }

    @Test
    fun `trigger type follows the message, its trigger and a pending context update`() {
        // A user message returns the API's prompt id and also stores it on the telemetry.
        assertEquals("prompt-1", send("hi").getOrThrow()?.promptId)
        assertEquals("prompt-1", telemetry.promptId)
        assertNull(userContext.lastPageWithContextUpdate)
        send("hi", PromptTrigger.AUTOCOMPLETE)
        // The pending flag makes the next empty prompt a CONTEXT_UPDATE. Consuming it clears the
        // flag, so the empty prompt after that is sent as NAVIGATION.
        userContext.pending = true
        send("")
        send("")
        // Expected order: "hi" from USER gives USER, and "hi" from AUTOCOMPLETE gives
        // AUTOCOMPLETE. An empty prompt with a pending update gives CONTEXT_UPDATE, and one
        // without gives NAVIGATION.
        assertEquals(
            listOf(TriggerType.USER, TriggerType.AUTOCOMPLETE, TriggerType.CONTEXT_UPDATE, TriggerType.NAVIGATION),
            sent.map { it.metadata.trigger },
        )
        assertEquals(VoyagerOmnibarSurface.FOR_RENT_HDP, sent.last().metadata.page)
        // The page stayed null after the plain user prompt but holds the current page once the
        // empty prompts have gone through.
        assertEquals(VoyagerOmnibarSurface.FOR_RENT_HDP, userContext.lastPageWithContextUpdate)
    }

    @Test
    fun `a locked conversation turns an empty prompt into no response, other failures into errors`() {
        // Every call from here on fails with HTTP 423.
        failure = HttpException(Response.error<Unit>(423, "".toResponseBody()))
        // Under 423 an empty prompt still succeeds, and its value is null rather than a response.
        assertTrue(send("").isSuccess)
        assertNull(send("").getOrThrow())
        // The same 423 on a non-empty message becomes OtherError.
        assertTrue(send("hi").exceptionOrNull() is CopilotServiceError.OtherError)
        failure = IOException("offline")
        // An IOException on an empty prompt is not absorbed; it becomes NetworkFailure.
        assertTrue(send("").exceptionOrNull() is CopilotServiceError.NetworkFailure)
        // Neither the null result nor the failures record a page, so lastPageWithContextUpdate
        // stays unset.
        assertNull(userContext.lastPageWithContextUpdate)
    }
}
