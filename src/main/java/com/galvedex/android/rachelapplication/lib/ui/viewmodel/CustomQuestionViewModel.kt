/*
 * Loads a rental application's custom question with its answers and its section progress, and
 * saves one yes/no answer for that question. getCustomQuestionAndAnswers runs both fetches at once
 * and folds their two results into a single ApplicationUIState on uiState. The chosen answer lives
 * in Compose state set by updateCustomRadioAnswer, and saveCustomAnswers reads it from there. A
 * successful save posts its trigger source to saveAnswersSuccess, which clearSaveAnswers resets to
 * null, while failed saves post a short message event.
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
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rentalsapplications.pub.R
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput
import com.galvedex.android.webservices.queries.zggraph.type.CustomAnswerInput
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.galvedex.android.rachelapplication.lib.data.repository.CustomQuestionRepository
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException
import unnamed.postSingleEvent

class CustomQuestionViewModel(
    private val customQuestionRepository: CustomQuestionRepository,
    private val sectionProgressUseCase: SectionProgressUseCase,
) : BaseViewModel() {

    /**
     * Starts as Loading and only changes when a fetch in getCustomQuestionAndAnswers finishes; no
     * shown path sets it back to Loading.
     */
    private val _uiState = MutableStateFlow<ApplicationUIState>(ApplicationUIState.Loading)
    val uiState: StateFlow<ApplicationUIState> = _uiState.asStateFlow()

    /**
     * Holds the trigger source of the last successful save, or null after clearSaveAnswers.
     */
    private val _saveAnswersSuccess = MutableLiveData<SaveTriggerSource>()
    val saveAnswersSuccess: LiveData<SaveTriggerSource> = _saveAnswersSuccess

    /**
     * Exceptions thrown inside the coroutines launched below end up here and post the generic
     * error message as a single event instead of crashing.
     */
    private val customQuestionExceptionHandler = buildCoroutineException {
        postSingleEvent(_shortMessageId, R.string.something_went_wrong)
    }

    /*  Custom Yes / No radio button selector */
    var customRadioAnswer by mutableStateOf<Boolean?>(null)

    fun updateCustomRadioAnswer(answer: Boolean) {
        customRadioAnswer = answer
    }

    /**
     * setValue must run on the main thread and delivers null at once to observers, unlike the
     * postValue used after a save.
     */
    fun clearSaveAnswers() {
        _saveAnswersSuccess.value = null
    }

    fun getCustomQuestionAndAnswers(
        listingAlias: String,
        applicationId: String,
    ) {
        // Both requests are started before either is awaited, so they run in parallel and the
        // total wait is roughly the slower of the two.
        viewModelScope.launch(customQuestionExceptionHandler) {
            val questionResponseDeferred = async(customQuestionExceptionHandler) {
                customQuestionRepository.getCustomQuestionAndAnswers(listingAlias, applicationId)
            }

            val sectionStatusResultDeferred = async(customQuestionExceptionHandler) {
                sectionProgressUseCase.getSectionProgress(listingAlias, applicationId)
            }

            val customQuestionAndAnswers = questionResponseDeferred.await()
            val sectionStatusResult = sectionStatusResultDeferred.await()

            // Success needs both results to succeed; if the question succeeds but progress fails,
            // neither branch below matches it and the final else gives GenericError. A successful
            // response with null data also becomes GenericError.
            if (customQuestionAndAnswers is Result.Success && sectionStatusResult is Result.Success) {
                val customQuestion = customQuestionAndAnswers.data as RentalApplicationResponse
                _uiState.value =
                    customQuestion.data?.let {
                        ApplicationUIState.Success(
                            it,
                            sectionStatusResult.data as SectionProgressState,
                        )
                    }
                        ?: ApplicationUIState.GenericError
            } else if (customQuestionAndAnswers is Result.ApiError) {
                _uiState.value =
                    if (customQuestionAndAnswers.error?.code == ErrorCode.BROWNOUT) {
                        ApplicationUIState.BrownoutError(
                            customQuestionAndAnswers.error?.message,
                        )
                    } else {
                        ApplicationUIState.GenericError
                    }
            } else {
                _uiState.value = ApplicationUIState.GenericError
            }
        }
    }

    fun saveCustomAnswers(
        triggerSource: SaveTriggerSource,
        questionId: String,
        applicationId: String,
    ) {
        // With no answer chosen yet (null), nothing is saved and nothing is posted.
        val customAnswer = customRadioAnswer ?: return
        // The Boolean is sent as the text "true" or "false", as the only answer in the list, tied
        // to the given questionId.
        val customAnswerList =
            listOf(
                CustomAnswerInput(
                    questionId,
                    Optional.Present(customAnswer.toString()),
                ),
            )
        val answerInput =
            AnswersInput(
                customAnswers = Optional.Present(customAnswerList),
            )
        viewModelScope.launch(customQuestionExceptionHandler) {
            // The when covers ApiError, NetworkError and Success, each posting either a message
            // event or the trigger source; postValue lets this work off the main thread.
            when (
                val result =
                    customQuestionRepository.saveCustomAnswers(applicationId, answerInput)
            ) {
                is Result.ApiError -> postSingleEvent(
                    _shortMessageId,
                    R.string.something_went_wrong,
                )
                is Result.NetworkError -> postSingleEvent(
                    _shortMessageId,
                    R.string.network_connection_error,
                )
                is Result.Success -> _saveAnswersSuccess.postValue(triggerSource)
            }
        }
    }
}
