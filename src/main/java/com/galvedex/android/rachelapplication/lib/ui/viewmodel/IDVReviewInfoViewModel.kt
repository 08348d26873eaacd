/*
 * Backs an identity-verification review screen: it loads section progress and IDV info into a
 * state flow, then saves or submits that info and reports each outcome as a one-shot event on one
 * of two shared flows. Each public method first publishes a Loading value synchronously. It then
 * launches in viewModelScope with a context built by buildCoroutineException from the io
 * dispatcher plus an error block, and runs the caller's auth check before any use case. Final
 * values are written after switching to the main dispatcher.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.IDVReviewInfoErrorType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.IDVReviewInfoState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SubmitIDVReviewInfoEvent
import com.galvedex.android.rachelapplication.lib.data.model.uistate.UpdateIDVReviewInfoEvent
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVInfo
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVInfoUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVInfoUseCaseState
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

class IDVReviewInfoViewModel(
    private val idvInfoUseCase: IDVInfoUseCase,
    private val sectionStatusUseCase: SectionProgressUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {
    /**
     * Starts at Init, so collectors see a value before load is called; only this class writes it,
     * and uiState exposes it read-only.
     */
    private val _uiState = MutableStateFlow<IDVReviewInfoState>(IDVReviewInfoState.Init)

    val uiState = _uiState.asStateFlow()

    /**
     * Replay stays at its default of zero, so an event emitted while no collector is active is not
     * delivered later.
     */
    private val _updateIDVEvent = MutableSharedFlow<UpdateIDVReviewInfoEvent>(
        extraBufferCapacity = 1, // Loses old events if not consumed instead of suspending until all collectors receive the emission
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val updateIDVEvent: SharedFlow<UpdateIDVReviewInfoEvent> = _updateIDVEvent.asSharedFlow()

    private val _submitIDVEvent = MutableSharedFlow<SubmitIDVReviewInfoEvent>(
        extraBufferCapacity = 1, // Loses old events if not consumed instead of suspending until all collectors receive the emission
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val submitIDVEvent: SharedFlow<SubmitIDVReviewInfoEvent> = _submitIDVEvent.asSharedFlow()

    /**
     * Setting Loading before the launch means observers see it right away, even while the auth
     * check is still suspended.
     */
    fun load(listingAlias: String, applicationId: String, onActiveAuthCheckCallback: suspend () -> Boolean) {
        _uiState.value = IDVReviewInfoState.Loading
        // The block handed to buildCoroutineException reports a Network error, separately from the
        // Result-based branches below.
        viewModelScope.launch(buildCoroutineException(dispatcherProvider.io) {
            _uiState.value = IDVReviewInfoState.Error(IDVReviewInfoErrorType.Network)
        }) {
            // When the callback returns false, neither use case is called.
            if(onActiveAuthCheckCallback()) {
                // Both requests are started with async before either is awaited, so they run
                // concurrently; awaiting idvDeferred first does not serialize them.
                val sectionProgressDeferred = async {
                    sectionStatusUseCase.getSectionProgress(listingAlias, applicationId)
                }
                val idvDeferred = async {
                    idvInfoUseCase.getIDVInfo(listingAlias, applicationId)
                }
                val idvInfo = idvDeferred.await()
                val sectionProgress = sectionProgressDeferred.await()
                // Content needs both results to be Success. Otherwise NetworkError on either side
                // wins over other failures: idv Success with section NetworkError gives Network,
                // while idv ApiError with section Success gives GeneralError.
                if (idvInfo is Result.Success && sectionProgress is Result.Success) {
                    withContext(dispatcherProvider.main) {
                        _uiState.value = IDVReviewInfoState.Content(sectionProgress.data, idvInfo.data)
                    }
                } else if (idvInfo == Result.NetworkError || sectionProgress == Result.NetworkError) {
                    withContext(dispatcherProvider.main) {
                        _uiState.value = IDVReviewInfoState.Error(IDVReviewInfoErrorType.Network)
                    }
                } else {
                    withContext(dispatcherProvider.main) {
                        _uiState.value = IDVReviewInfoState.Error(IDVReviewInfoErrorType.GeneralError)
                    }
                }
            } else {
                // An auth failure becomes NotAuthenticated, distinct from the network and general
                // errors.
                withContext(dispatcherProvider.main) {
                    _uiState.value =
                        IDVReviewInfoState.Error(IDVReviewInfoErrorType.NotAuthenticated)
                }
            }
        }
    }

    /**
     * shouldExit only chooses between the exit and non-exit variants of each event; it never
     * changes the save call itself.
     */
    fun updateIDV(
        applicationId: String,
        idvInfo: IDVInfo,
        shouldExit: Boolean,
        onActiveAuthCheckCallback: suspend () -> Boolean,
    ) {
        // tryEmit cannot suspend, and with the one-slot DROP_OLDEST buffer it does not fail while
        // the coroutine is starting.
        _updateIDVEvent.tryEmit(UpdateIDVReviewInfoEvent.Loading)
        // This error block repeats the shouldExit mapping used for failed results. The exit
        // variant carries applicationId and idvInfo so the receiver gets the unsaved data back.
        viewModelScope.launch(buildCoroutineException(dispatcherProvider.io) {
            if (shouldExit) {
                _updateIDVEvent.tryEmit(UpdateIDVReviewInfoEvent.SubmitErrorOnExit(applicationId, idvInfo))
            } else {
                _updateIDVEvent.tryEmit(UpdateIDVReviewInfoEvent.SubmitError)
            }
        })  {
            val result = if (onActiveAuthCheckCallback()) {
                val saveIDVResult = idvInfoUseCase.saveIDVInfo(applicationId, idvInfo)
                // ApiError and NetworkError are treated the same here. For example, shouldExit
                // true with Success yields SuccessExit, and shouldExit false with NetworkError
                // yields SubmitError.
                when (saveIDVResult) {
                    is Result.ApiError, Result.NetworkError ->
                        if (shouldExit) UpdateIDVReviewInfoEvent.SubmitErrorOnExit(applicationId, idvInfo) else UpdateIDVReviewInfoEvent.SubmitError
                    is Result.Success ->
                        if (shouldExit) UpdateIDVReviewInfoEvent.SuccessExit else UpdateIDVReviewInfoEvent.Success
                }
            } else {
                // An auth failure yields SubmitAuthenticationError whatever shouldExit is, and
                // saveIDVInfo is skipped.
                UpdateIDVReviewInfoEvent.SubmitAuthenticationError
            }
            // The result is emitted on the main dispatcher, after the Loading event already sent
            // on this same flow.
            withContext(dispatcherProvider.main) {
                _updateIDVEvent.emit(result)
            }
        }
    }

    /**
     * sectionProgressState is not used for the request; it is only forwarded into NeedsMoreAnswers
     * for the next step.
     */
    fun submitIDV(
        listingAlias: String,
        applicationId: String,
        ssn: String?,
        dob: Long?,
        needsSSN: Boolean,
        sectionProgressState: SectionProgressState,
        onActiveAuthCheckCallback: suspend () -> Boolean,
    ) {
        _submitIDVEvent.tryEmit(SubmitIDVReviewInfoEvent.Loading)
        // Any failure handled by this block is reported as GeneralError rather than NetworkError.
        viewModelScope.launch(buildCoroutineException(dispatcherProvider.io) {
            _submitIDVEvent.tryEmit(SubmitIDVReviewInfoEvent.GeneralError)
        }) {
            val event = if (onActiveAuthCheckCallback()) {
                // Each use case state maps one to one onto an event of the same name. Only
                // NeedsMoreAnswers carries data: the questions and needsSSN come from the use case
                // state, and sectionProgressState comes from the caller.
                when (val idvUseCaseState = idvInfoUseCase.submitIDVInfo(listingAlias, applicationId, ssn, dob, needsSSN)) {
                    IDVInfoUseCaseState.ErrorValidatingInfo -> SubmitIDVReviewInfoEvent.ErrorValidatingInfo
                    IDVInfoUseCaseState.FrozenCreditReport -> SubmitIDVReviewInfoEvent.FrozenCreditReport
                    IDVInfoUseCaseState.GeneralError -> SubmitIDVReviewInfoEvent.GeneralError
                    IDVInfoUseCaseState.IDVReAuthSuccess -> SubmitIDVReviewInfoEvent.IDVReAuthSuccess
                    IDVInfoUseCaseState.IDVSuccess -> SubmitIDVReviewInfoEvent.IDVSuccess
                    IDVInfoUseCaseState.LimitedOrNoCreditHistory -> SubmitIDVReviewInfoEvent.LimitedOrNoCreditHistory
                    is IDVInfoUseCaseState.NeedsMoreAnswers -> SubmitIDVReviewInfoEvent.NeedsMoreAnswers(
                        idvUseCaseState.questions,
                        idvUseCaseState.needsSSN,
                        sectionProgressState,
                    )
                    IDVInfoUseCaseState.NetworkError -> SubmitIDVReviewInfoEvent.NetworkError
                    IDVInfoUseCaseState.UserLocked -> SubmitIDVReviewInfoEvent.UserLocked
                    IDVInfoUseCaseState.UserNotFound -> SubmitIDVReviewInfoEvent.UserNotFound
                    IDVInfoUseCaseState.UserNotFoundLockedOut -> SubmitIDVReviewInfoEvent.UserNotFoundLockedOut
                }
            } else {
                // An auth failure is reported here as GeneralError, unlike load's NotAuthenticated
                // and updateIDV's SubmitAuthenticationError.
                SubmitIDVReviewInfoEvent.GeneralError
            }
            withContext(dispatcherProvider.main) {
                _submitIDVEvent.emit(event)
            }
        }
    }
}
