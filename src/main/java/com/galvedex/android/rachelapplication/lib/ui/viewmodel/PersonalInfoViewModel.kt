/*
 * Backs the personal info section of a rental application: it loads the saved answers and the
 * section progress into a state flow for the screen, works out where the section should land,
 * fetches the signed-in user's email, and saves edited name and phone answers. The update and set
 * methods fill four private fields that savePersonalInfoAnswers reads when it builds its request,
 * so edits must come before the save they belong to. Results reach observers through StateFlow and
 * LiveData, and uncaught exceptions in most jobs become a short "something went wrong" message.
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
import com.galvedex.android.rachelapplication.lib.data.model.response.GetUserResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.GetUserEmailResult
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.PersonalInfoRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.Section
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionLandingDestination
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionLandingDestinationUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rentalsapplications.pub.R
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException
import unnamed.formatToUSPhoneNumber
import unnamed.postSingleEvent

class PersonalInfoViewModel(
    private val personalInfoRepository: PersonalInfoRepository,
    private val allApplicationsRepository: AllApplicationsRepository,
    private val sectionStatusUseCase: SectionProgressUseCase,
    private val sectionLandingDestinationUseCase: SectionLandingDestinationUseCase,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Starts as Loading and is replaced by getPersonalInfo with Success, BrownoutError or
     * GenericError.
     */
    private val _uiState =
        MutableStateFlow<ApplicationUIState>(ApplicationUIState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Stays null until getDestinationStatus finishes; an exception in that job sets Retry instead
     * of a destination.
     */
    private val _sectionLandingDestination = MutableStateFlow<SectionLandingDestination?>(null)
    val sectionLandingDestination = _sectionLandingDestination.asStateFlow()

    private val _getUserEmailResult = MutableLiveData<GetUserEmailResult>()
    val getUserEmailResult: LiveData<GetUserEmailResult> = _getUserEmailResult

    /**
     * Holds the trigger source of the last successful save; clearSaveAnswers resets it to null so
     * an observer does not handle the same save twice.
     */
    private val _saveAnswersSuccess = MutableLiveData<SaveTriggerSource>()
    val saveAnswersSuccess: LiveData<SaveTriggerSource> = _saveAnswersSuccess

    /**
     * Shared by getPersonalInfo, getUserEmail and savePersonalInfoAnswers, so an exception in any
     * of them posts the same generic message to _shortMessageId.
     */
    private val personalInfoExceptionHandler: CoroutineContext =
        buildCoroutineException(dispatcherProvider.io) {
            postSingleEvent(_shortMessageId, R.string.something_went_wrong)
        }

    /**
     * These start as null, and null becomes Optional absent in savePersonalInfoAnswers, so a field
     * never edited is left out of the save input.
     */
    private var firstName by mutableStateOf<String?>(null)
    private var middleName by mutableStateOf<String?>(null)
    private var lastName by mutableStateOf<String?>(null)
    private var phone by mutableStateOf<String?>(null)

    /**
     * Blank input is ignored, so clearing the field keeps the last non-blank value rather than
     * saving an empty name.
     */
    fun updateFirstName(value: String) {
        if (value.isNotBlank()) {
            firstName = value
        }
    }

    /**
     * Unlike the other fields there is no blank check, so an empty middle name is stored and sent
     * as present.
     */
    fun updateMiddleName(value: String) {
        middleName = value
    }

    fun updateLastName(value: String) {
        if (value.isNotBlank()) {
            lastName = value
        }
    }

    /**
     * Blank input is ignored; other input is stored already formatted, so the save sends the
     * formatted string.
     */
    fun setPhoneNumber(value: String) {
        if (value.isNotBlank()) {
            phone = value.formatToUSPhoneNumber()
        }
    }

    fun clearSaveAnswers() {
        _saveAnswersSuccess.value = null
    }

    fun getDestinationStatus(listingAlias: String, applicationId: String) {
        // Uses its own handler instead of personalInfoExceptionHandler, so a failure shows Retry
        // rather than a message.
        viewModelScope.launch(buildCoroutineException {
            _sectionLandingDestination.update { SectionLandingDestination.Retry }
        }) {
            _sectionLandingDestination.update {
                val destination = sectionLandingDestinationUseCase.getDestination(
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    section = Section.PersonalInfo
                )
                destination
            }
        }
    }

    fun getPersonalInfo(listingAlias: String, applicationId: String) {
        viewModelScope.launch(personalInfoExceptionHandler) {
            // Both requests start before either is awaited, so the progress and answers calls run
            // at the same time.
            val sectionProgressResultDeferred = async(personalInfoExceptionHandler) {
                sectionStatusUseCase.getSectionProgress(
                    listingAlias = listingAlias,
                    applicationId = applicationId
                )
            }

            val responseDeferred = async(personalInfoExceptionHandler) {
                personalInfoRepository.getApplicationPersonalInfo(listingAlias, applicationId)
            }

            val response = responseDeferred.await()
            val sectionProgressResponse = sectionProgressResultDeferred.await()

            // Success needs both calls to succeed; if the answers succeed but the progress call
            // fails, the else branch sets GenericError.
            when {
                response is Result.Success && sectionProgressResponse is Result.Success -> {
                    val personalInfo =
                        (response.data as RentalApplicationResponse).data
                    // A successful response whose data is null is still treated as GenericError.
                    _uiState.value = when (personalInfo != null) {
                        true -> ApplicationUIState.Success(
                            personalInfo,
                            sectionProgressResponse.data as SectionProgressState
                        )

                        else -> ApplicationUIState.GenericError
                    }
                }

                response is Result.ApiError -> {
                    _uiState.value =
                        if (response.error?.code == ErrorCode.BROWNOUT) {
                            ApplicationUIState.BrownoutError(response.error.message)
                        } else {
                            ApplicationUIState.GenericError
                        }
                }

                else -> {
                    _uiState.value = ApplicationUIState.GenericError
                }
            }
        }
    }

    fun getUserEmail() {
        viewModelScope.launch(personalInfoExceptionHandler) {
            // Any result other than Success posts Error; a Success with no response or no email
            // posts Success with an empty string.
            when (val getUserRequestResult = allApplicationsRepository.getUser()) {
                is Result.Success -> {
                    val getUserResponse = getUserRequestResult.data as GetUserResponse
                    _getUserEmailResult.postValue(
                        GetUserEmailResult.Success(
                            getUserResponse.response?.email ?: ""
                        )
                    )
                }

                else -> _getUserEmailResult.postValue(GetUserEmailResult.Error)
            }
        }
    }

    fun savePersonalInfoAnswers(triggerSource: SaveTriggerSource, applicationId: String) {
        // The input is built from the fields before the coroutine launches, so edits made while
        // the save runs do not change this request.
        val answersInput = AnswersInput(
            firstName = Optional.presentIfNotNull(firstName),
            middleName = Optional.presentIfNotNull(middleName),
            lastName = Optional.presentIfNotNull(lastName),
            phone = Optional.presentIfNotNull(phone),
        )

        viewModelScope.launch(personalInfoExceptionHandler) {
            // A success posts the trigger source so the observer can tell which action caused the
            // save; API and network failures show different messages, and neither updates
            // _saveAnswersSuccess.
            when (personalInfoRepository.saveAnswerPersonalInfo(applicationId, answersInput)) {
                is Result.Success -> {
                    _saveAnswersSuccess.postValue(triggerSource)
                }

                is Result.ApiError -> {
                    postSingleEvent(
                        _shortMessageId,
                        R.string.something_went_wrong
                    )
                }

                is Result.NetworkError -> {
                    postSingleEvent(
                        _shortMessageId,
                        R.string.network_connection_error
                    )
                }
            }
        }
    }
}
