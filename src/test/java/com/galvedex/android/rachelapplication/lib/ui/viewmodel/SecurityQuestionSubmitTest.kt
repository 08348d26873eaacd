/*
 * Exercises submitting answers to the identity security questions. Each view model gets two
 * questions and a fake repository that records every answer list it is sent and returns one fixed
 * result. With no answer saved, submitting returns Empty and sends nothing. After one saved
 * answer, the repository result is mapped to an error type: incorrect answers carry the remaining
 * count, and network and unauthenticated failures each map to their own exception type.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationIDVResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ErrorResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestion
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionOption
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.VerificationErrorType
import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.screens.verification.Response
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.VerificationTelemetryHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SecurityQuestionSubmitTest {

    /**
     * Only answer submission is overridden; other repository calls reach the throwing proxy.
     */
    private class FakeVerification(
        private val result: Result<ApplicationIDVResponse>,
    ) : VerificationRepository by unused() {
        val sent = mutableListOf<List<Int>>()

        override suspend fun submitIdentityAnswers(answerList: List<Int>): Result<ApplicationIDVResponse> {
            sent += answerList
            return result
        }
    }

    /**
     * Two questions, numbered 0 and 1, each offering option "a" with value 0 and option "b" with
     * value 1.
     */
    private val questions = (0..1).map { number ->
        SecurityQuestion(number, "q$number", listOf(SecurityQuestionOption("a", 0), SecurityQuestionOption("b", 1)))
    }

    /**
     * Every collaborator except the repository is null or a throwing proxy, so a submit path that
     * called one of them would fail.
     */
    private fun viewModel(repository: VerificationRepository) = SecurityQuestionViewModel(
        repository, unused(), unused(), unused(), unused(), null, VerificationTelemetryHandler(null, null), null,
    ).apply { initialize(SectionProgressState.NotEnabled, questions) }

    /**
     * A successful response with the given type string and, as its last field, the remaining
     * count.
     */
    private fun response(type: String, remaining: Int? = null) =
        Result.Success(ApplicationIDVResponse(null, null, true, type, null, remaining))

    @Test
    fun unansweredQuestionSendsNothing() = runBlocking {
        val repository = FakeVerification(response("SUCCESS"))
        val model = viewModel(repository)
        val state = model.uiState.value as SecurityQuestionState.Content

        assertEquals(Response.Empty, model.submitKbaAnswers(state, 0))
        assertEquals(emptyList<List<Int>>(), repository.sent)
    }

    @Test
    fun submittedAnswersMapToTheOutcome() = runBlocking {
        val outcomes = listOf(
            response("INCORRECT_ANSWERS", 2) to Response.Error(VerificationErrorType.IncorrectAnswers(2)),
            response("USER_LOCKED_OUT") to Response.Error(VerificationErrorType.UserLockedOut),
            Result.NetworkError to Response.Error(VerificationErrorType.VERIFICATION_IO_EXCEPTION),
            Result.ApiError(ErrorResponse(null, ErrorCode.UNAUTHENTICATED)) to
                Response.Error(VerificationErrorType.VERIFICATION_NO_AUTH_ERROR_EXCEPTION),
        )
        // Each outcome gets a new repository and view model, so the sent list holds only that
        // round's submission.
        for ((result, expected) in outcomes) {
            val repository = FakeVerification(result)
            val model = viewModel(repository)
            // Saves option "b" for question 0, passing a lambda that returns true.
            model.save(0, SecurityQuestionOption("b", 1)) { true }
            val state = model.uiState.value as SecurityQuestionState.Content

            assertEquals(expected, model.submitKbaAnswers(state, 0))
            // One submission carrying a single answer, the value 1 of option "b".
            assertEquals(listOf(listOf(1)), repository.sent)
        }
    }
}

private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T
