/*
 * Backs the screening reports screen: it loads the report summary, the stored answers together
 * with section progress, and the user's details; it creates reports; and it saves or deletes the
 * two free-text report comments. Each public action launches a coroutine in viewModelScope and
 * calls a repository or use case. It then maps the returned Result onto one output: StateFlows for
 * the answers screen and section progress, LiveData for one-shot results, or short message events
 * for failures. The two comment strings are Compose state, edited through their update methods and
 * read when a save is requested, so the UI must update them before it calls a save. The one-shot
 * LiveData outputs are reset to null by their clear methods once they have been handled.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.Optional
import com.galvedex.android.rachelapplication.lib.base.BaseViewModel
import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.response.CreateReportsRequest
import com.galvedex.android.rachelapplication.lib.data.model.result.GenericResult
import com.galvedex.android.rachelapplication.lib.data.model.result.GetUserDetailsResult
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningSummaryResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ScreeningUiState
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ScreeningReportsRepository
import com.galvedex.android.rachelapplication.lib.domain.usecase.ScreeningReportsDetailsUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.ScreeningReportTelemetryEvent
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.ScreeningReportsTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.ScreeningReportPaymentException
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationErrorReportListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.BreadcrumbParams
import com.galvedex.android.rentalsapplications.pub.R
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException
import unnamed.postSingleEvent
import unnamed.presentIfNotNullOrBlank

/**
 * The _shortMessageId event stream used for failure messages is inherited from BaseViewModel.
 * errorReportListener and zuidProvider are nullable, and every use of them here is a safe call, so
 * a missing one skips the work.
 */
class ScreeningReportsViewModel(
    private val screeningReportsRepository: ScreeningReportsRepository,
    private val screeningReportsDetailsUseCase: ScreeningReportsDetailsUseCase,
    private val allApplicationsRepository: AllApplicationsRepository,
    private val telemetryHandler: ScreeningReportsTelemetryHandler,
    private val errorReportListener: ApplicationErrorReportListener?,
    private val zuidProvider: ApplicationZuidProvider?,
    private val sectionStatusUseCase: SectionProgressUseCase,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Starts as Loading and is only changed by getScreeningReportAnswers, which sets Success,
     * BrownoutError or GenericError; nothing here sets it back to Loading.
     */
    private val _uiState = MutableStateFlow<ApplicationUIState>(ApplicationUIState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Stays Init until getSectionProgressStatus runs, which sets Loading and then Content or
     * Error.
     */
    private val _sectionProgressState = MutableStateFlow<ScreeningUiState>(ScreeningUiState.Init)
    val sectionProgressState = _sectionProgressState.asStateFlow()

    /**
     * Written only by getScreeningReports, with whatever getScreeningReportsCoroutine returns.
     */
    private val _screeningSummaryResult = MutableLiveData<ScreeningSummaryResult>()
    val screeningSummaryResult: LiveData<ScreeningSummaryResult> = _screeningSummaryResult

    /**
     * One-shot result of createScreeningReports, posted as Success or Error;
     * clearCreateReportsResult resets it after handling.
     */
    private val _createReportsResult = MutableLiveData<GenericResult>()
    val createReportsResult: LiveData<GenericResult> = _createReportsResult

    private val _getUserDetailsResult = MutableLiveData<GetUserDetailsResult>()
    val getUserDetailsResult: LiveData<GetUserDetailsResult> = _getUserDetailsResult

    /**
     * Save and delete both echo the caller's trigger source back, so the observer can tell which
     * action asked for the write. A blank comment reports through the delete stream, not the save
     * stream.
     */
    private val _saveAnswersSuccess = MutableLiveData<SaveTriggerSource>()
    val saveAnswersSuccess: LiveData<SaveTriggerSource> = _saveAnswersSuccess

    private val _deleteAnswersSuccess = MutableLiveData<SaveTriggerSource>()
    val deleteAnswersSuccess: LiveData<SaveTriggerSource> = _deleteAnswersSuccess

    /**
     * Compose state, so edits recompose the field. The save method reads it at call time, both for
     * the blank check and to build its default input.
     */
    var creditReportComment by mutableStateOf("")

    fun updateCreditReportComment(value: String) {
        creditReportComment = value
    }

    var backgroundReportComment by mutableStateOf("")

    fun updateBackgroundReportComment(value: String) {
        backgroundReportComment = value
    }

    /**
     * Setting null stops LiveData from redelivering an already handled result to a new observer,
     * for example after a configuration change. Observers therefore receive null and must treat it
     * as nothing to do.
     */
    fun clearUserDetailsResult() {
        _getUserDetailsResult.value = null
    }

    fun clearCreateReportsResult() {
        _createReportsResult.value = null
    }

    fun clearSaveAnswers() {
        _saveAnswersSuccess.value = null
    }

    fun clearDeleteAnswers() {
        _deleteAnswersSuccess.value = null
    }

    fun handleTelemetryEvent(event: ScreeningReportTelemetryEvent) {
        telemetryHandler.handleEvent(event)
    }

    /**
     * Shared context for most launches and asyncs here, built with the io dispatcher. Its callback
     * posts the generic something-went-wrong message when a coroutine fails.
     */
    private val screeningReportsExceptionHandler: CoroutineContext =
        buildCoroutineException(dispatcherProvider.io) {
            _shortMessageId.postSingleEvent(R.string.something_went_wrong)
        }

    /**
     * A failure thrown while the summary is fetched reaches the shared handler, so the user sees
     * the generic message and no summary is posted.
     */
    fun getScreeningReports(listingAlias: String, activeAuthCheckCallback: (suspend () -> Boolean)?) {
        viewModelScope.launch(screeningReportsExceptionHandler) {
            _screeningSummaryResult.postValue(
                getScreeningReportsCoroutine(
                    activeAuthCheckCallback,
                    screeningReportsDetailsUseCase,
                    listingAlias
                )
            )
        }
    }

    /**
     * Default arguments are evaluated at each call. The zuid therefore comes from the provider as
     * it is at that moment, and a missing provider yields null.
     */
    fun createScreeningReports(
        zuid: String? = zuidProvider?.getZillowUserId(),
        requestingClient: String? = "rachelAppAndroid"
    ) {
        // With no zuid, Error is posted at once and no request is made.
        if (zuid == null) {
            _createReportsResult.postValue(GenericResult.Error)
            return
        }
        val request = CreateReportsRequest(zuid, requestingClient)
        viewModelScope.launch(screeningReportsExceptionHandler) {
            // Only a Success whose payload has success exactly true counts. A null payload, a
            // success of false or null, or any non-Success result all post Error.
            screeningReportsRepository.createScreeningReports(request).let {
                if (it is Result.Success) {
                    if (it.data?.success == true) {
                        _createReportsResult.postValue(GenericResult.Success)
                    } else {
                        _createReportsResult.postValue(GenericResult.Error)
                    }
                } else {
                    _createReportsResult.postValue(GenericResult.Error)
                }
            }
        }
    }

    fun getSectionProgressStatus(listingAlias: String, applicationId: String) {
        // Uses its own handler rather than the shared one, so a thrown failure shows as Error in
        // the section state instead of as a message.
        viewModelScope.launch(buildCoroutineException { _sectionProgressState.value = ScreeningUiState.Error }) {
            _sectionProgressState.value = ScreeningUiState.Loading

            // ApiError is matched by type and NetworkError by equality, so NetworkError is a
            // single value.
            when (val sss = sectionStatusUseCase.getSectionProgress(listingAlias, applicationId)) {
                is Result.ApiError, Result.NetworkError -> _sectionProgressState.value = ScreeningUiState.Error
                is Result.Success -> _sectionProgressState.value = ScreeningUiState.Content(sss.data)
            }
        }
    }

    fun getUserDetails() {
        viewModelScope.launch(screeningReportsExceptionHandler) {
            // A Success with a missing email or token still posts Success, with that field as an
            // empty string.
            allApplicationsRepository.getUser().let {
                if (it is Result.Success) {
                    _getUserDetailsResult.postValue(
                        GetUserDetailsResult.Success(
                            it.data?.response?.email.orEmpty(),
                            it.data?.response?.userToken.orEmpty()
                        )
                    )
                } else {
                    _getUserDetailsResult.postValue(GetUserDetailsResult.Error)
                }
            }
        }
    }

    fun getScreeningReportAnswers(listingAlias: String, applicationId: String) {
        viewModelScope.launch(screeningReportsExceptionHandler) {
            // Both requests start before either is awaited, so they run concurrently and the total
            // wait is roughly the slower of the two.
            val responseDeferred = async(screeningReportsExceptionHandler) {
                screeningReportsRepository.getApplicationScreeningReportsAnswers(applicationId)
            }
            val sectionStatusResultDeferred = async(screeningReportsExceptionHandler) {
                sectionStatusUseCase.getSectionProgress(listingAlias, applicationId)
            }

            val applicationResponse = responseDeferred.await()
            val sectionProgress = sectionStatusResultDeferred.await()
            // Success needs both results to succeed and the answers payload to be non-null. For
            // example, answers Success with progress NetworkError falls through to the final
            // GenericError.
            if (applicationResponse is Result.Success && sectionProgress is Result.Success) {
                val applicationData = applicationResponse.data?.data
                _uiState.value = if (applicationData != null) {
                    ApplicationUIState.Success(applicationData, sectionProgress.data)
                } else {
                    ApplicationUIState.GenericError
                }
            } else if (applicationResponse is Result.ApiError) {
                _uiState.value =
                    if (applicationResponse.error?.code == ErrorCode.BROWNOUT) {
                        ApplicationUIState.BrownoutError(applicationResponse.error.message)
                    } else {
                        ApplicationUIState.GenericError
                    }
            } else {
                _uiState.value = ApplicationUIState.GenericError
            }
        }
    }

    /**
     * The default input is built from the current comment before the blank check, so on the delete
     * path it is built but not used.
     */
    fun saveAnswerCreditReportComment(
        triggerSource: SaveTriggerSource,
        applicationId: String,
        creditReportCommentInput: AnswersInput = getCreditReportCommentInput()
    ) {
        // A blank comment removes the stored answer instead of saving it
        if (creditReportComment.isBlank()) {
            deleteCreditReportComment(triggerSource, applicationId)
        } else {
            viewModelScope.launch(screeningReportsExceptionHandler) {
                screeningReportsRepository.saveCreditReportCommentAnswer(applicationId, creditReportCommentInput).let {
                    // ApiError posts the generic message and NetworkError the network message. Any
                    // other result counts as saved and posts the trigger source.
                    if (it is Result.ApiError) {
                        _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                    } else if (it is Result.NetworkError) {
                        _shortMessageId.postSingleEvent(R.string.network_connection_error)
                    } else {
                        _saveAnswersSuccess.postValue(triggerSource)
                    }
                }
            }
        }
    }

    /**
     * Only the credit report field is passed, so the other AnswersInput fields take their
     * constructor defaults.
     */
    private fun getCreditReportCommentInput(): AnswersInput {
        return AnswersInput(
            creditReportComment = Optional.presentIfNotNullOrBlank(creditReportComment)
        )
    }

    fun saveAnswerBackgroundReportComment(
        triggerSource: SaveTriggerSource,
        applicationId: String,
        backgroundReportCommentInput: AnswersInput = getBackgroundReportCommentInput()
    ) {
        // A blank comment removes the stored answer instead of saving it
        if (backgroundReportComment.isBlank()) {
            deleteBackgroundReportComment(triggerSource, applicationId)
        } else {
            // Maps results the same way as the credit comment save: ApiError gives the generic
            // message, NetworkError gives the network message, and anything else posts the trigger
            // source to saveAnswersSuccess.
            viewModelScope.launch(screeningReportsExceptionHandler) {
                screeningReportsRepository.saveBackgroundReportCommentAnswer(
                    applicationId,
                    backgroundReportCommentInput
                ).let {
                    if (it is Result.ApiError) {
                        _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                    } else if (it is Result.NetworkError) {
                        _shortMessageId.postSingleEvent(R.string.network_connection_error)
                    } else {
                        _saveAnswersSuccess.postValue(triggerSource)
                    }
                }
            }
        }
    }

    /**
     * Only the background report field is passed, so this write leaves the credit comment field at
     * its default.
     */
    private fun getBackgroundReportCommentInput(): AnswersInput {
        return AnswersInput(
            backgroundReportComment = Optional.presentIfNotNullOrBlank(backgroundReportComment)
        )
    }

    /**
     * Reached only from saveAnswerCreditReportComment when the comment is blank. For example, a
     * comment of three spaces ends here, and success posts to deleteAnswersSuccess.
     */
    private fun deleteCreditReportComment(triggerSource: SaveTriggerSource, applicationId: String) {
        viewModelScope.launch(screeningReportsExceptionHandler) {
            screeningReportsRepository.deleteCreditReportComment(applicationId).let {
                if (it is Result.ApiError) {
                    _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                } else if (it is Result.NetworkError) {
                    _shortMessageId.postSingleEvent(R.string.network_connection_error)
                } else {
                    _deleteAnswersSuccess.postValue(triggerSource)
                }
            }
        }
    }

    /**
     * Reached only from saveAnswerBackgroundReportComment when the comment is blank, with the same
     * result mapping as the credit comment delete.
     */
    private fun deleteBackgroundReportComment(triggerSource: SaveTriggerSource, applicationId: String) {
        viewModelScope.launch(screeningReportsExceptionHandler) {
            screeningReportsRepository.deleteBackgroundReportComment(applicationId).let {
                if (it is Result.ApiError) {
                    _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                } else if (it is Result.NetworkError) {
                    _shortMessageId.postSingleEvent(R.string.network_connection_error)
                } else {
                    _deleteAnswersSuccess.postValue(triggerSource)
                }
            }
        }
    }

    /**
     * The breadcrumb is added before the exception is logged. When there is no provider, or it
     * returns null, the breadcrumb reads "not found". With no listener, both calls are skipped.
     */
    fun logPaymentFailedErrorEvent(listingAlias: String, applicationId: String) {
        errorReportListener?.addBreadcrumb(BreadcrumbParams("ZUID ${zuidProvider?.getZillowUserId() ?: "not found"}"))
        errorReportListener?.logException(ScreeningReportPaymentException("Error making payment for application $applicationId and listing id $listingAlias"))
    }
}
