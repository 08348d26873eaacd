/*
 * Loads identity details and section progress for one application, then submits sensitive identity
 * data (SSN and date of birth) for verification. load fetches both sources at the same time and
 * publishes a single Content or Error state through uiState. save first runs a caller-supplied
 * auth check, then submits and turns the use case's outcome into an event on submitEvent. Both
 * coroutines run in viewModelScope with a handler built on the io dispatcher, which turns an
 * uncaught exception into a Network error state or a GeneralError event. needsSSN is read once
 * from saved state and passed to every submit.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.rachelapplication.lib.data.model.EditPIDSensitiveSubmitEvent
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.EditPIDSensitiveInfoError
import com.galvedex.android.rachelapplication.lib.data.model.uistate.EditPIDSensitiveInfoState
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVInfoUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVInfoUseCaseState
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.SingleEvent
import com.galvedex.android.rachelapplication.lib.utils.extension.setSingleEvent

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

class EditPIDSensitiveInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val idvInfoUseCase: IDVInfoUseCase,
    private val sectionProgressUseCase: SectionProgressUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {
    /**
     * Only an explicit true stored under "needsSSN" makes this true; a missing key or a null value
     * yields false.
     */
    val needsSSN = savedStateHandle.get<Boolean>("needsSSN") == true

    private val _uiState = MutableStateFlow<EditPIDSensitiveInfoState>(EditPIDSensitiveInfoState.Init)
    val uiState: StateFlow<EditPIDSensitiveInfoState> = _uiState

    /**
     * Null until the first save; every later value is wrapped in SingleEvent.
     */
    private val _submitEvent = MutableStateFlow<SingleEvent<EditPIDSensitiveSubmitEvent>?>(null)
    val submitEvent: StateFlow<SingleEvent<EditPIDSensitiveSubmitEvent>?> = _submitEvent

    fun load(listingAlias: String, applicationId: String) {
        // Set synchronously before the coroutine starts, so observers see Loading straight away,
        // before either request finishes.
        _uiState.value = EditPIDSensitiveInfoState.Loading
        viewModelScope.launch(
            buildCoroutineException(dispatcherProvider.io) {
                _uiState.value = EditPIDSensitiveInfoState.Error(EditPIDSensitiveInfoError.Network)
            }
        ) {
            // Both requests start before either is awaited, so they run at the same time; awaiting
            // idv first does not change the result because both are needed.
            val section = async { sectionProgressUseCase.getSectionProgress(listingAlias, applicationId) }
            val idv = async { idvInfoUseCase.getIDVInfo(listingAlias, applicationId) }
            val idvResult = idv.await()
            val sectionResult = section.await()
            when {
                // An ApiError on either side takes precedence over a Success on the other; for
                // example, idv Success plus section ApiError gives a Network error.
                idvResult is Result.ApiError || sectionResult is Result.ApiError -> withContext(dispatcherProvider.main) {
                    _uiState.value = EditPIDSensitiveInfoState.Error(EditPIDSensitiveInfoError.Network)
                }
                // Content needs both results to be Success; the smart casts from the is checks are
                // what make each data property reachable here.
                idvResult is Result.Success && sectionResult is Result.Success -> withContext(
                    dispatcherProvider.main
                ) {
                    val data = idvResult.data
                    _uiState.value = EditPIDSensitiveInfoState.Content(
                        data.isNonUSIPAddress,
                        sectionResult.data,
                        data.firstName,
                        data.middleName,
                        data.lastName,
                        data.phoneNumber,
                        data.street,
                        data.city,
                        data.state,
                        data.zipCode,
                    )
                }
                else -> withContext(dispatcherProvider.main) {
                    // Every other combination of results also maps to Network, so the screen shows
                    // the same error for every case that is not a success.
                    _uiState.value = EditPIDSensitiveInfoState.Error(EditPIDSensitiveInfoError.Network)
                }
            }
        }
    }

    fun save(
        listingAlias: String,
        applicationId: String,
        ssn: String?,
        dob: Long?,
        sectionProgressState: SectionProgressState,
        onActiveAuthCheckCallback: suspend () -> Boolean,
    ) {
        // Emitted before the auth callback runs, so observers can show progress while it suspends.
        _submitEvent.setSingleEvent(EditPIDSensitiveSubmitEvent.Loading)
        viewModelScope.launch(
            buildCoroutineException(dispatcherProvider.io) {
                _submitEvent.setSingleEvent(EditPIDSensitiveSubmitEvent.GeneralError)
            }
        ) {
            // If the callback returns false, no submit is made and GeneralError is emitted; if it
            // throws, the handler emits GeneralError instead.
            val activeAuthValid = onActiveAuthCheckCallback()
            if (!activeAuthValid) {
                _submitEvent.setSingleEvent(EditPIDSensitiveSubmitEvent.GeneralError)
                return@launch
            }
            // The when is used as an expression with no else branch, so it must cover every
            // IDVInfoUseCaseState, and a new state needs a matching event here. NeedsMoreAnswers
            // carries the use case's own needsSSN, not this view model's, along with the caller's
            // sectionProgressState unchanged.
            val event = when (val state = idvInfoUseCase.submitIDVInfo(listingAlias, applicationId, ssn, dob, needsSSN)) {
                IDVInfoUseCaseState.ErrorValidatingInfo -> EditPIDSensitiveSubmitEvent.ErrorValidatingInfo
                IDVInfoUseCaseState.FrozenCreditReport -> EditPIDSensitiveSubmitEvent.FrozenCreditReport
                IDVInfoUseCaseState.GeneralError -> EditPIDSensitiveSubmitEvent.GeneralError
                IDVInfoUseCaseState.IDVReAuthSuccess -> EditPIDSensitiveSubmitEvent.IDVReAuthSuccess
                IDVInfoUseCaseState.IDVSuccess -> EditPIDSensitiveSubmitEvent.IDVSuccess
                IDVInfoUseCaseState.LimitedOrNoCreditHistory -> EditPIDSensitiveSubmitEvent.LimitedOrNoCreditHistory
                is IDVInfoUseCaseState.NeedsMoreAnswers -> EditPIDSensitiveSubmitEvent.NeedsMoreAnswers(
                    state.questions,
                    state.needsSSN,
                    sectionProgressState,
                )
                IDVInfoUseCaseState.NetworkError -> EditPIDSensitiveSubmitEvent.NetworkError
                IDVInfoUseCaseState.UserLocked -> EditPIDSensitiveSubmitEvent.UserLocked
                IDVInfoUseCaseState.UserNotFound -> EditPIDSensitiveSubmitEvent.UserNotFound
                IDVInfoUseCaseState.UserNotFoundLockedOut -> EditPIDSensitiveSubmitEvent.UserNotFoundLockedOut
            }
            // After Loading, each save that gets past the auth check emits exactly one mapped
            // event.
            _submitEvent.setSingleEvent(event)
        }
    }
}
