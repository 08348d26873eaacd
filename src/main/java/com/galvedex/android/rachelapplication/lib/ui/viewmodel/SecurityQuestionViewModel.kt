/*
 * Runs an identity check made of several security questions. Once the questions are set as
 * content, each answer is kept by question index: the view is either moved to the next question
 * or, after the last one, all answers are submitted. Both paths report through a one-shot event
 * stream rather than through the state. Submission first confirms the user is still signed in and
 * reads the payment status, then turns the server's response type into an event and a telemetry
 * record. A second, suspend-based path returns Response values from the same stored answers and
 * question state. It only finds questions after initialize has set them.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationIDVResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationPaymentStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.CreateReportsRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.GetUserResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ResponseTypes
import com.galvedex.android.rachelapplication.lib.data.model.response.UserStatusResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestion
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionError
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionOption
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionSelectionEvents
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionState
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ScreeningReportsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.VerificationTelemetryEvent
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.VerificationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.SingleEvent
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationTelemetryListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider

import android.content.Context
import com.galvedex.android.rachelapplication.lib.data.model.result.IDVIdentifiedStatus
import com.galvedex.android.rachelapplication.lib.data.model.uistate.VerificationErrorType
import com.galvedex.android.rachelapplication.lib.ui.screens.verification.Response
import java.util.Calendar
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

/**
 * Holds the current questions in uiState and the given answers in storedAnswers; every public
 * method reads one or both, so initialize has to run before the others.
 */
class SecurityQuestionViewModel(
    private val repository: VerificationRepository,
    private val allApplicationsRepository: AllApplicationsRepository,
    private val screeningRepository: ScreeningReportsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val featureFlagProvider: ApplicationFeatureFlagProvider,
    private val telemetryListener: ApplicationTelemetryListener?,
    private val telemetryHandler: VerificationTelemetryHandler,
    zuidProvider: ApplicationZuidProvider?
) : ViewModel() {

    /**
     * Starts as Init; only initialize turns it into Content, which save and the question lookups
     * both need.
     */
    private val _uiState = MutableStateFlow<SecurityQuestionState>(SecurityQuestionState.Init)
    val uiState: StateFlow<SecurityQuestionState> = _uiState

    /**
     * Keyed by "zuid", with "not found" when there is no provider or it returns null.
     */
    private val customData = mapOf(
        "zuid" to (zuidProvider?.getZillowUserId() ?: "not found")
    )

    /**
     * Maps a question's index to the index of the chosen option; saving the same question again
     * overwrites its earlier answer.
     */
    private val storedAnswers = mutableMapOf<Int, Int>()

    /**
     * With a replay of 1, a collector that subscribes late still gets the latest event, and
     * DROP_OLDEST makes tryEmit succeed without suspending by replacing the older buffered event.
     */
    private val _securityQuestionSelectionEvent = MutableSharedFlow<SingleEvent<SecurityQuestionSelectionEvents>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val securityQuestionSelectionEvent: SharedFlow<SingleEvent<SecurityQuestionSelectionEvents>> =
        _securityQuestionSelectionEvent.asSharedFlow()

    fun initialize(
        sectionProgressState: SectionProgressState,
        questions: List<SecurityQuestion>
    ) {
        // Stored answers are cleared here, so answers from an earlier set of questions do not stay
        // in the map.
        storedAnswers.clear()
        // Keeps the section progress alongside the questions, so a later save can count the
        // questions from this state.
        _uiState.value = SecurityQuestionState.Content(questions, sectionProgressState)
    }

    fun save(
        questionIndex: Int,
        option: SecurityQuestionOption,
        onActiveAuthCheckCallback: suspend () -> Boolean
    ) {
        // Stored before the state check, so an answer given while the state is not Content is
        // still kept, even though an IncorrectState error is emitted.
        storedAnswers[questionIndex] = option.index
        (uiState.value as? SecurityQuestionState.Content)?.let { state ->
            // If there still are more questions available then
            // continue to them
            if (state.questions.size > questionIndex + 1) {
                // With 3 questions, saving index 1 gives 3 > 2 and emits Next(1, 2); saving index
                // 2 gives 3 > 3, which is false, so the answers are submitted.
                _securityQuestionSelectionEvent.tryEmit(
                    SingleEvent(
                        SecurityQuestionSelectionEvents.Next(currentIndex = questionIndex, nextIndex = questionIndex + 1)
                    )
                )
            } else {
                // Submit after all the questions have been answered
                _securityQuestionSelectionEvent.tryEmit(SingleEvent(SecurityQuestionSelectionEvents.SubmissionLoading))
                // The trailing block passed with the io dispatcher emits a general submission
                // error; the submission body runs in the context this call returns.
                viewModelScope.launch(buildCoroutineException(dispatcherProvider.io) {
                    _securityQuestionSelectionEvent.tryEmit(
                        SingleEvent(SecurityQuestionSelectionEvents.SubmissionError(SecurityQuestionError.GeneralError))
                    )
                }) {
                    // Sign-in is checked before anything is sent; if the callback reports false,
                    // no answers go out and a general error is the only result.
                    val loggedIn = onActiveAuthCheckCallback()
                    if (!loggedIn) {
                        withContext(dispatcherProvider.main) {
                            _securityQuestionSelectionEvent.tryEmit(
                                SingleEvent(SecurityQuestionSelectionEvents.SubmissionError(SecurityQuestionError.GeneralError))
                            )
                        }
                        return@launch
                    }

                    // Orders the answers by question index, whatever order they were saved in.
                    // Example: {1→3, 0→2} becomes [2, 3]. An index that was never saved is simply
                    // missing from the list.
                    val answers: List<Int> = storedAnswers.toList().sortedBy { it.first }.map { it.second }

                    // Stays true unless the payment lookup succeeds, so any failure there is
                    // handled as a re-verification.
                    var isReAuth = true
                    val userStatuses = allApplicationsRepository.getUserStatuses()
                    if (userStatuses is Result.Success<UserStatusResponse>) {
                        val applicationPaymentInfo = (userStatuses as Result.Success<UserStatusResponse>).data.applicationPaymentInfo
                        // False only when the status is VALID and the expiration is either absent
                        // or still later than the current time in milliseconds. A VALID status
                        // with an expiration already in the past gives true.
                        isReAuth = applicationPaymentInfo?.status != ApplicationPaymentStatus.VALID ||
                            (
                                applicationPaymentInfo?.expiration != null &&
                                    applicationPaymentInfo?.expiration!! < Calendar.getInstance().timeInMillis
                                )
                    }

                    // Sends the answers in the order built above.
                    val submissionResult = repository.submitIdentityAnswers(answers)
                    val event = when (submissionResult) {
                        is Result.ApiError -> {
                            // isReAuth only selects which failure telemetry is recorded; the event
                            // that follows is the same either way.
                            if (isReAuth) {
                                telemetryHandler.handleEvent(VerificationTelemetryEvent.OnIdReVerificationFailure)
                            } else {
                                telemetryHandler.handleEvent(VerificationTelemetryEvent.OnKBAIdVerificationFailure)
                            }

                            // On an unauthenticated error the sign-in callback runs again; its
                            // result is ignored, and the event stays a general error.
                            if (submissionResult.error?.code == ErrorCode.UNAUTHENTICATED) {
                                onActiveAuthCheckCallback()
                            }

                            SecurityQuestionSelectionEvents.SubmissionError(SecurityQuestionError.GeneralError)
                        }

                        // A network failure records the same telemetry as an API error but emits
                        // the Network error, so the view can tell the two apart.
                        Result.NetworkError -> {
                            if (isReAuth) {
                                telemetryHandler.handleEvent(VerificationTelemetryEvent.OnIdReVerificationFailure)
                            } else {
                                telemetryHandler.handleEvent(VerificationTelemetryEvent.OnKBAIdVerificationFailure)
                            }

                            SecurityQuestionSelectionEvents.SubmissionError(SecurityQuestionError.Network)
                        }

                        is Result.Success -> {
                            // Success data of any other type makes this cast throw.
                            val data = submissionResult.data as ApplicationIDVResponse
                            when (data.responseType) {
                                ResponseTypes.Success.value -> {
                                    // A valid, unexpired payment leads to regenerating the screening reports
                                    if (!isReAuth) {
                                        // The user is fetched only to get a token for the
                                        // screening reports; if fetching fails, no reports are
                                        // requested, but the success event and telemetry still
                                        // follow.
                                        when (val userResult = allApplicationsRepository.getUser()) {
                                            is Result.ApiError -> {
                                            }

                                            is Result.Success -> {
                                                val userToken = (
                                                    userResult as Result.Success<GetUserResponse>
                                                    ).data.response?.userToken
                                                // The token may be null when the response has none,
                                                // and the request is sent with it regardless.
                                                screeningRepository.createScreeningReports(CreateReportsRequest(userToken = userToken, requestingApplication = "rachelAppAndroid"))
                                            }

                                            Result.NetworkError -> {
                                            }
                                        }
                                        // A success here records a re-verification success, even
                                        // though this branch is the one where isReAuth is false.
                                        telemetryHandler.handleEvent(VerificationTelemetryEvent.OnIdReVerificationSuccess)
                                        SecurityQuestionSelectionEvents.IDVReAuthSuccessfullyCompleted
                                    } else {
                                        telemetryHandler.handleEvent(VerificationTelemetryEvent.OnKBAIdVerificationSuccess)
                                        SecurityQuestionSelectionEvents.IDVSuccessfullyCompleted
                                    }
                                }

                                ResponseTypes.IncorrectAnswers.value -> {
                                    val remainingAttempts = data.remainingAttempts
                                    // Gives the remaining attempt count when the server sends one;
                                    // without it the error falls back to GeneralError.
                                    val error = if (remainingAttempts != null) {
                                        SecurityQuestionError.IncorrectAnswers(remainingAttempts)
                                    } else {
                                        SecurityQuestionError.GeneralError
                                    }

                                    SecurityQuestionSelectionEvents.SubmissionError(
                                        error
                                    )
                                }
                                // Each of these server response types maps to a matching error;
                                // any other type, UserNotFound included, ends in GeneralError.
                                ResponseTypes.UserLockedOut.value -> SecurityQuestionSelectionEvents.SubmissionError(
                                    SecurityQuestionError.LockedOut
                                )
                                ResponseTypes.FrozenCreditReport.value -> SecurityQuestionSelectionEvents.SubmissionError(
                                    SecurityQuestionError.FrozenCreditReport
                                )
                                ResponseTypes.SessionExpired.value -> SecurityQuestionSelectionEvents.SubmissionError(
                                    SecurityQuestionError.SessionExpired
                                )
                                ResponseTypes.ThinFile.value -> SecurityQuestionSelectionEvents.SubmissionError(
                                    SecurityQuestionError.LimitedOrNoCreditHistory
                                )
                                ResponseTypes.IPAddressForbidden.value -> SecurityQuestionSelectionEvents.SubmissionError(
                                    SecurityQuestionError.IPAddressForbidden
                                )

                                else -> {
                                    SecurityQuestionSelectionEvents.SubmissionError(
                                        SecurityQuestionError.GeneralError
                                    )
                                }
                            }
                        }
                    }

                    // Exactly one event is emitted for each submission, on the main dispatcher,
                    // after telemetry and any report request have finished.
                    withContext(dispatcherProvider.main) {
                        _securityQuestionSelectionEvent.tryEmit(SingleEvent(event))
                    }
                }
            }
        } ?: run {
            // Reached when save runs before initialize, while the state is still Init.
            _securityQuestionSelectionEvent.tryEmit(
                SingleEvent(SecurityQuestionSelectionEvents.SubmissionError(SecurityQuestionError.IncorrectState))
            )
        }
    }


    /**
     * The security questions of the identity check that are asked for a first verification. They
     * come with the identity check and are handed in by [initialize]; the verification status is
     * read again first, so a lost session or a failing server is reported before any is answered.
     */
    fun getKBAQuestions(): Deferred<Response<List<SecurityQuestion>>> =
        viewModelScope.async(dispatcherProvider.io) { questionsAfterStatusCheck(forReAuth = false) }

    /**
     * As [getKBAQuestions], for the questions asked to re-verify an identity; only an identity
     * that is being re-authenticated or is verified has them.
     */
    fun getReAuthQuestions(context: Context): Deferred<Response<List<SecurityQuestion>>> =
        viewModelScope.async(dispatcherProvider.io) { questionsAfterStatusCheck(forReAuth = true) }

    /**
     * Reads the identity status first; a network failure or API error returns an error before the
     * questions are looked at.
     */
    private suspend fun questionsAfterStatusCheck(forReAuth: Boolean): Response<List<SecurityQuestion>> {
        val status = when (val result = repository.isIdentified()) {
            is Result.Success -> result.data.status
            Result.NetworkError -> return Response.Error(VerificationErrorType.VERIFICATION_IO_EXCEPTION)
            is Result.ApiError -> return Response.Error(result.toVerificationErrorType())
        }
        // Only the re-verification lookup checks the status value; the first-verification lookup
        // accepts any successful status.
        if (forReAuth && status != IDVIdentifiedStatus.ReAuthenticating && status != IDVIdentifiedStatus.CurrentlyIdentified) {
            return Response.Empty
        }
        // Keeps just the questions whose isForReAuth flag matches the kind asked for; a state that
        // is not Content gives null.
        val questions = (uiState.value as? SecurityQuestionState.Content)?.questions
            ?.filter { it.isForReAuth == forReAuth }
        // Both a missing state and an empty filtered list give Empty, so the caller cannot tell
        // them apart.
        return if (questions.isNullOrEmpty()) Response.Empty else Response.Content(questions)
    }

    /**
     * Submits the answers given to the questions of [state] up to page [currentPage]. Nothing is
     * sent while one of them has no answer (an empty response); an answer set the server refuses
     * comes back as the error type that tells why.
     */
    suspend fun submitKbaAnswers(
        state: SecurityQuestionState.Content,
        currentPage: Int,
    ): Response<ApplicationIDVResponse> {
        // Takes indices 0 to min(currentPage, last index). With 3 questions and currentPage 5 this
        // is 0..2; with no questions, or a negative page, the range is empty.
        val answers = (0..currentPage.coerceAtMost(state.questions.size - 1)).map { storedAnswers[it] }
        // Any unanswered index in the range sends nothing; an empty range also counts as nothing
        // to send.
        if (answers.isEmpty() || answers.any { it == null }) return Response.Empty
        return when (val result = repository.submitIdentityAnswers(answers.filterNotNull())) {
            Result.NetworkError -> Response.Error(VerificationErrorType.VERIFICATION_IO_EXCEPTION)
            is Result.ApiError -> Response.Error(result.toVerificationErrorType())
            is Result.Success -> when (result.data.responseType) {
                ResponseTypes.Success.value -> Response.Content(result.data)
                ResponseTypes.IncorrectAnswers.value -> Response.Error(
                    result.data.remainingAttempts?.let { VerificationErrorType.IncorrectAnswers(it) }
                        ?: VerificationErrorType.VERIFICATION_PARSING_EXCEPTION,
                )
                ResponseTypes.UserLockedOut.value -> Response.Error(VerificationErrorType.UserLockedOut)
                ResponseTypes.FrozenCreditReport.value -> Response.Error(VerificationErrorType.FrozenCreditReport)
                ResponseTypes.SessionExpired.value -> Response.Error(VerificationErrorType.SessionExpired)
                ResponseTypes.ThinFile.value -> Response.Error(VerificationErrorType.LimitedOrNoCreditHistory)
                ResponseTypes.IPAddressForbidden.value -> Response.Error(VerificationErrorType.IPAddressForbidden)
                ResponseTypes.UserNotFound.value -> Response.Error(VerificationErrorType.UserNotFound)
                else -> Response.Error(VerificationErrorType.VERIFICATION_PARSING_EXCEPTION)
            }
        }
    }

    /**
     * Maps only the unauthenticated code to a no-auth error; every other code, and a missing
     * error, counts as an internal server error.
     */
    private fun Result.ApiError.toVerificationErrorType(): VerificationErrorType =
        if (error?.code == ErrorCode.UNAUTHENTICATED) {
            VerificationErrorType.VERIFICATION_NO_AUTH_ERROR_EXCEPTION
        } else {
            VerificationErrorType.VERIFICATION_INTERNAL_SERVER_ERROR_EXCEPTION
        }
}
