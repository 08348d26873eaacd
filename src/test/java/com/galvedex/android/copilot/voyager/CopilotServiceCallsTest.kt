/*
 * Tests failure mapping and parsing in the voyager copilot client.
 * SendFeedbackCommentRequestUseCase runs over a fake CopilotApiService that records each comment
 * request and may throw. CopilotServiceClient turns thrown HTTP and IO exceptions into
 * CopilotServiceError kinds tagged with an ErrorSource. The fake StringProvider makes every
 * resolved message start with "message ". The other tests read stream events through EventAdapter
 * and read an UpdateContext through the module's Moshi instance.
 */
package com.galvedex.android.copilot.voyager

import com.galvedex.android.copilot.chatclient.model.ErrorSource
import com.galvedex.android.copilot.chatclient.service.CopilotServiceError
import com.galvedex.android.copilot.voyager.data.EventAdapter
import com.galvedex.android.copilot.voyager.data.UnknownEvent
import com.galvedex.android.copilot.voyager.data.UpdateContext
import com.galvedex.android.copilot.voyager.data.UserContext
import com.galvedex.android.copilot.voyager.data.request.FetchHistoryRequest
import com.galvedex.android.copilot.voyager.data.request.SendFeedbackCommentRequest
import com.galvedex.android.copilot.voyager.data.request.SetFeedbackRequest
import com.galvedex.android.copilot.voyager.data.request.SubmitPromptRequest
import com.galvedex.android.copilot.voyager.di.CopilotServiceModule
import com.galvedex.android.copilot.voyager.domain.SendFeedbackCommentRequestUseCase
import com.galvedex.android.copilot.voyager.service.CopilotApiService
import com.galvedex.android.copilot.voyager.utils.CopilotServiceClient
import com.galvedex.android.resource.provider.StringProvider
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class CopilotServiceCallsTest {

    /**
     * Returns "message <id>" for every id, so a test can tell a resource message was used without
     * knowing which one.
     */
    private val strings = object : StringProvider {
        override fun getString(id: Int) = "message $id"
        override fun getString(id: Int, vararg formatArgs: Any?) = "message $id"
    }

    /**
     * Shared by every sendComment call within a test. JUnit builds a new test instance per test
     * method, so each test starts with this list empty.
     */
    private val sentComments = mutableListOf<SendFeedbackCommentRequest>()

    /** An API whose sendFeedbackComment records its body, then fails with [failure] if one is set. */
    private fun api(failure: Throwable?): CopilotApiService = object : CopilotApiService {
        override suspend fun sendFeedbackComment(request: SendFeedbackCommentRequest) {
            sentComments += request
            if (failure != null) throw failure
        }
        // The other endpoints throw IllegalStateException, so a call to any of them fails the
        // test.
        override suspend fun fetchHistory(request: FetchHistoryRequest) = error("not called")
        override suspend fun submitPrompt(request: SubmitPromptRequest) = error("not called")
        override suspend fun fetchConversationId() = error("not called")
        override suspend fun setFeedback(request: SetFeedbackRequest) = error("not called")
    }

    /**
     * Invokes the use case with prompt id "p1" and blocks until its Result comes back.
     */
    private fun sendComment(failure: Throwable?, comment: String) = runBlocking {
        SendFeedbackCommentRequestUseCase(api(failure), CopilotServiceClient(strings))("p1", comment)
    }

    @Test
    fun `failed calls become copilot errors of their kind with the step's message`() {
        assertTrue(sendComment(null, " nice ").isSuccess)
        // The comment reaches the API exactly as given, with its leading and trailing spaces kept.
        assertEquals(" nice ", sentComments.single().comment)

        // A 401 response wrapped in HttpException. An empty body is enough, since only the status
        // code matters here.
        val unauthorized = HttpException(Response.error<Unit>(401, "".toResponseBody()))
        val error = sendComment(unauthorized, "x").exceptionOrNull()
        assertTrue(error is CopilotServiceError.UnauthenticatedError)
        // Feedback comment failures are reported under ErrorSource.SetFeedback.
        assertEquals(ErrorSource.SetFeedback, (error as CopilotServiceError).errorSource)
        assertTrue(error.message!!.startsWith("message "))

        // IOException maps to NetworkFailure. An HTTP status other than 401, such as 500, maps to
        // OtherError.
        assertTrue(sendComment(IOException("down"), "x").exceptionOrNull() is CopilotServiceError.NetworkFailure)
        val serverError = HttpException(Response.error<Unit>(500, "".toResponseBody()))
        assertTrue(sendComment(serverError, "x").exceptionOrNull() is CopilotServiceError.OtherError)
    }

    @Test
    fun `a blank comment is not sent`() {
        // The API is set to fail, yet the result is success and nothing is recorded, so a
        // whitespace-only comment skips the call entirely.
        assertTrue(sendComment(IOException("down"), "   ").isSuccess)
        assertTrue(sentComments.isEmpty())
    }

    @Test
    fun `stream events of an unknown type are unknown and unreadable data is dropped`() {
        val events = EventAdapter()
        // JSON with an unrecognized type parses to the UnknownEvent singleton rather than to null.
        assertSame(UnknownEvent, events.toEvent("""{"type":"SOMETHING_NEW","conversationId":"c"}"""))
        // Text that is not JSON gives null instead of throwing.
        assertNull(events.toEvent("not json"))
    }

    @Test
    fun `a context update read without type or id gets its defaults`() {
        val adapter = CopilotServiceModule.getMoshi().adapter(UpdateContext::class.java)
        // Neither payload carries a type or an id, so both take defaults. The type becomes
        // "UPDATE_CONTEXT", and each read gets a different id.
        val first = adapter.fromJson("""{"data":{"type":"search","params":{"q":"lofts"}}}""")!!
        val second = adapter.fromJson("""{"data":{"type":"search"}}""")!!
        assertEquals("UPDATE_CONTEXT", first.type)
        assertNotEquals(first.id, second.id)
        assertEquals(UserContext("search", mapOf("q" to "lofts")), first.data)
        // Writing and reading back gives an equal object, so the generated id survives
        // serialization.
        assertEquals(first, adapter.fromJson(adapter.toJson(first)))
    }
}
