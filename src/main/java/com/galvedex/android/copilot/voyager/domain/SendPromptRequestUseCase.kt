/*
 * Sends one prompt for a conversation to the Copilot API and returns the response wrapped in a
 * Result. The call path is invoke, then a bounded wait for the event bus context, then trigger
 * classification, then request building from the current page's contexts and UX tools, then
 * executeRequest. That last step reports HTTP and IO failures through the shared service client.
 * Page state is read from and written back to the injected VoyagerUserContext, so each call can
 * change what the next call sees.
 */
package com.galvedex.android.copilot.voyager.domain

import com.galvedex.android.copilot.chatclient.model.ErrorSource
import com.galvedex.android.copilot.chatclient.model.PromptTrigger
import com.galvedex.android.copilot.voyager.data.PromptMetadata
import com.galvedex.android.copilot.voyager.data.UpdateContext
import com.galvedex.android.copilot.voyager.data.toUserContext
import com.galvedex.android.copilot.voyager.data.request.SubmitPromptRequest
import com.galvedex.android.copilot.voyager.data.request.TriggerType
import com.galvedex.android.copilot.voyager.data.request.VoyagerSurfaceUxToolMap
import com.galvedex.android.copilot.voyager.data.response.SubmitPromptResponse
import com.galvedex.android.copilot.voyager.events.VoyagerEventBus
import com.galvedex.android.copilot.voyager.modules.service.impl.R
import com.galvedex.android.copilot.voyager.service.CopilotApiService
import com.galvedex.android.copilot.voyager.telemetry.VoyagerTelemetry
import com.galvedex.android.copilot.voyager.utils.CopilotServiceClient
import com.galvedex.android.copilot.voyager.utils.ErrorConfig
import com.galvedex.android.custom.widget.WidgetCapabilitiesProvider
import com.galvedex.android.voyager.ui.context.VoyagerOmnibarSurface
import io.ktor.http.HttpStatusCode
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.delay
import retrofit2.HttpException

class SendPromptRequestUseCase @Inject constructor(
    private val telemetry: VoyagerTelemetry,
    private val voyagerUserContext: VoyagerUserContext,
    private val widgetCapabilitiesProvider: WidgetCapabilitiesProvider,
    private val copilotApiService: CopilotApiService,
    private val copilotServiceClient: CopilotServiceClient
)  {
    /**
     * Together with eventTimeout this bounds the context wait to 10 polls of 100 ms, about one
     * second. After that the request is sent whether or not the context is ready.
     */
    private val delayTime = 100L
    private val eventTimeout = 10
    /**
     * Upper bound on the number of event pairs kept by getOtherUserContexts.
     */
    private val maxPreviousStates = 15

    suspend operator fun invoke(
        conversationId: String,
        message: String,
        trigger: PromptTrigger
    ): Result<SubmitPromptResponse?> {
        // The page is read before the wait, so the request and lastPageWithContextUpdate use the
        // page that was current when the call began.
        val page = voyagerUserContext.currentPage
        waitForContextReady()

        val triggerType = determineTriggerType(message, trigger)
        val request = getSubmitPromptRequest(conversationId, page, message, triggerType)

        return executeRequest(request, page, message)
    }

    // Polls the event bus until the context is ready, giving up after eventTimeout attempts.
    private suspend fun waitForContextReady() {
        var counter = 0
        while (!VoyagerEventBus.isContextReady() && counter < eventTimeout) {
            delay(delayTime)
            counter++
        }
    }

    /**
     * Branch order matters because consumePendingContextUpdate has a side effect. A non-empty
     * message never reaches it, so a pending flag stays set for a later empty prompt. An empty
     * message with an AUTOCOMPLETE trigger is not treated as autocomplete; it becomes
     * CONTEXT_UPDATE if the flag was pending, otherwise NAVIGATION.
     */
    private fun determineTriggerType(message: String, trigger: PromptTrigger): TriggerType {
        return when {
            message.isNotEmpty() && trigger == PromptTrigger.AUTOCOMPLETE -> TriggerType.AUTOCOMPLETE
            message.isNotEmpty() -> TriggerType.USER
            voyagerUserContext.consumePendingContextUpdate() -> TriggerType.CONTEXT_UPDATE
            else -> TriggerType.NAVIGATION
        }
    }

    private suspend fun executeRequest(
        request: SubmitPromptRequest,
        page: VoyagerOmnibarSurface,
        message: String
    ): Result<SubmitPromptResponse?> {
        try {
            val response = copilotApiService.submitPrompt(request)
            telemetry.promptId = response.promptId
            // Only empty-message prompts record their page. A user message leaves
            // lastPageWithContextUpdate unchanged.
            if (message.isEmpty()) {
                voyagerUserContext.lastPageWithContextUpdate = page
            }
            return Result.success(response)
        } catch (t: HttpException) {
            // An empty-message prompt rejected with 423 Locked is treated as an empty success.
            if (message.isNotEmpty() || t.code() != HttpStatusCode.Locked.value) {
                // The exception is rethrown inside the block so the shared client can turn it into
                // a failure Result tagged with StartInteraction and the send_error string.
                return copilotServiceClient.executeWithErrorHandling(
                    errorConfig = ErrorConfig(ErrorSource.StartInteraction, R.string.send_error),
                    block = { throw t }
                )
            }
            return Result.success(null)
        } catch (t: IOException) {
            return copilotServiceClient.executeWithErrorHandling(
                errorConfig = ErrorConfig(ErrorSource.StartInteraction, R.string.send_error),
                block = { throw t }
            )
        }
    }

    /**
     * Collects the latest events whose context type is not among the given contexts and keys them
     * by type. For example, if the current contexts hold type A and the events have types A, B and
     * C, the result holds B and C.
     */
    internal fun getOtherUserContexts(currentContextToExclude: List<UpdateContext>): Map<String, UpdateContext> {
        val excludedTypes = currentContextToExclude.map { it.data.type }.toSet()

        return voyagerUserContext.getAllLatestEvents()
            .mapNotNull { (_, event) ->
                val context = event.toUserContext()
                if (context.type !in excludedTypes) {
                    context.type to UpdateContext(data = context)
                } else {
                    null
                }
            }
            .take(maxPreviousStates)
            .toMap()
    }

    private fun getSubmitPromptRequest(
        conversationId: String,
        page: VoyagerOmnibarSurface,
        message: String,
        triggerType: TriggerType
    ): SubmitPromptRequest {
        val currentContext = getCurrentUserContexts(page)
        // toUxTools is resolved in the scope of VoyagerSurfaceUxToolMap, which the with block
        // supplies as the receiver.
        val uxTools = with(VoyagerSurfaceUxToolMap) { page.toUxTools() }
        val metaData = PromptMetadata(
            triggerType,
            page,
            uxTools,
            currentContext
        )
        return SubmitPromptRequest(
            conversationId,
            message,
            metaData
        )
    }

    /**
     * Wraps each context entry of the page in an UpdateContext. The list keeps the order returned
     * by getCurrentPageContext.
     */
    internal fun getCurrentUserContexts(page: VoyagerOmnibarSurface): List<UpdateContext> {
        val contextList = voyagerUserContext.getCurrentPageContext(page)
        return contextList.map { UpdateContext(data = it.toUserContext()) }
    }
}
