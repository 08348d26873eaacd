/*
 * Runs the identity verification intro screen and turns the outcome into one
 * IdentityVerificationIntroScreenState. isIdentified first runs the caller's auth check. It then
 * fetches the verification status from the repository while the "renterScreening" term set and the
 * section progress load at the same time. The status, the terms and the progress together choose
 * the state. Screen state and the Group1 flag are exposed as read-only flows, and writes made
 * after the auth check go through setState on the main dispatcher.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.result.IDVIdentifiedStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVTermsUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

/**
 * featureFlagProvider may be null, and then every flag read here falls back to false.
 */
class IdentityVerificationIntroScreenViewModel(
    private val savedState: SavedStateHandle,
    private val repository: VerificationRepository,
    private val idvTermsUseCase: IDVTermsUseCase,
    private val featureFlagProvider: ApplicationFeatureFlagProvider?,
    private val sectionProgressUseCase: SectionProgressUseCase,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    private val _state = MutableStateFlow<IdentityVerificationIntroScreenState>(
        IdentityVerificationIntroScreenState.Init
    )
    val state = _state.asStateFlow()

    /**
     * Null until isIdentified passes the auth check, so observers can tell that the flag has not
     * been read yet.
     */
    private val _shouldShowGroup1 = MutableStateFlow<Boolean?>(null)
    val shouldShowGroup1 = _shouldShowGroup1.asStateFlow()

    fun isIdentified(
        listingAlias: String,
        applicationId: String,
        onActiveAuthCheckCallback: suspend () -> Boolean
    ) {
        // Set synchronously before the coroutine starts, so Loading is published before any
        // request begins.
        _state.value = IdentityVerificationIntroScreenState.Loading

        // The lambda handed to buildCoroutineException writes Error straight to the flow.
        viewModelScope.launch(
            buildCoroutineException(dispatcherProvider.io) {
                _state.value = IdentityVerificationIntroScreenState.Error
            }
        ) {
            // When the callback returns false, Error is set and no status, terms or progress
            // request is made.
            val oauthActive = onActiveAuthCheckCallback()

            if (!oauthActive) {
                setState(IdentityVerificationIntroScreenState.Error)
                return@launch
            }

            withContext(dispatcherProvider.main) {
                _shouldShowGroup1.value =
                    featureFlagProvider?.isGroup1UpdatesEnabled()
                        ?: false
            }

            val isIDVUpdatedFlowEnabled = featureFlagProvider?.isIDVUpdatedFlowEnabled() ?: false
            // Both async calls start before the status request, so the three requests overlap. The
            // branches for locked-out, frozen, thin-file and other statuses never await these
            // results.
            val termsResponseAsync = async { idvTermsUseCase.getTermSet("renterScreening") }
            val sectionProgressDeferred = async {
                sectionProgressUseCase.getSectionProgress(
                    listingAlias, applicationId
                )
            }
            when (val result = repository.isIdentified()) {
                is Result.ApiError -> {
                    // On UNAUTHENTICATED the callback runs again but its result is ignored, so
                    // Error is set either way.
                    if (result.error?.code == ErrorCode.UNAUTHENTICATED) {
                        onActiveAuthCheckCallback()
                    }
                    setState(IdentityVerificationIntroScreenState.Error)
                }

                Result.NetworkError -> setState(IdentityVerificationIntroScreenState.Error)
                is Result.Success -> when (val identifiedStatus = result.data.status) {
                    IDVIdentifiedStatus.CurrentlyIdentified,
                    IDVIdentifiedStatus.ReAuthenticating -> {
                        // True for ReAuthenticating, or when saved state holds NEEDS_SSN as the
                        // string "true".
                        val isIdentifiedSkip =
                            identifiedStatus == IDVIdentifiedStatus.ReAuthenticating ||
                                    savedState.get<String>(NEEDS_SSN) == true.toString()
                        val termsResult = termsResponseAsync.await()
                        val progressResult = sectionProgressDeferred.await()

                        // True when some terms are still unaccepted. Null when either terms or
                        // progress failed, which leads to Error, so progress must succeed even for
                        // the ReVerify outcomes that don't use it.
                        val isIdentifiedSkipTerms =
                            if (termsResult is Result.Success && progressResult is Result.Success) {
                                termsResult.data.areAllTermsAccepted.not()
                            } else {
                                null
                            }

                        // Decision table: skip and all terms accepted gives ReVerify, skip and
                        // terms pending gives ReVerifyWithTerms, no skip and terms pending gives
                        // Content to Terms, no skip and all accepted gives SkipVerification.
                        // Example: CurrentlyIdentified with NEEDS_SSN unset and all terms accepted
                        // gives SkipVerification.
                        if (isIdentifiedSkipTerms != null) {
                            if (isIdentifiedSkip && isIdentifiedSkipTerms.not()) {
                                setState(IdentityVerificationIntroScreenState.ReVerify(isIDVUpdatedFlowEnabled))
                            } else if (isIdentifiedSkip && isIdentifiedSkipTerms) {
                                setState(IdentityVerificationIntroScreenState.ReVerifyWithTerms)
                            } else if (isIdentifiedSkip.not() && isIdentifiedSkipTerms) {
                                setState(
                                    IdentityVerificationIntroScreenState.Content(
                                        destination = IdentityVerificationIntroDestination.Terms,
                                        sectionProgressState = (progressResult as Result.Success).data
                                    )
                                )
                            } else {
                                setState(IdentityVerificationIntroScreenState.SkipVerification)
                            }
                        } else {
                            setState(IdentityVerificationIntroScreenState.Error)
                        }
                    }

                    IDVIdentifiedStatus.NotIdentified,
                    IDVIdentifiedStatus.PreviouslyIdentified -> {
                        // Both results are awaited before branching, so a progress failure
                        // surfaces only after terms succeed.
                        val termsResult = termsResponseAsync.await()
                        val progressResult = sectionProgressDeferred.await()
                        when (termsResult) {
                            is Result.ApiError -> {
                                if (termsResult.error?.code == ErrorCode.UNAUTHENTICATED) {
                                    // If the callback now reports active auth, isIdentified starts
                                    // over from Loading in a new coroutine, with fresh status,
                                    // terms and progress requests.
                                    if (onActiveAuthCheckCallback()) {
                                        isIdentified(listingAlias, applicationId, onActiveAuthCheckCallback)
                                    } else {
                                        setState(IdentityVerificationIntroScreenState.Error)
                                    }
                                } else {
                                    setState(IdentityVerificationIntroScreenState.Error)
                                }
                            }

                            is Result.Success -> {
                                if (progressResult is Result.Success) {
                                    // Example: all terms accepted gives ReviewScreen carrying the
                                    // updated-flow flag, and any unaccepted term gives Terms. Both
                                    // carry the progress data.
                                    val destination = if (termsResult.data.areAllTermsAccepted) {
                                        // User has agreed to terms
                                        IdentityVerificationIntroDestination.ReviewScreen(
                                            isIDVUpdatedFlowEnabled = isIDVUpdatedFlowEnabled
                                        )
                                    } else {
                                        IdentityVerificationIntroDestination.Terms
                                    }

                                    setState(
                                        IdentityVerificationIntroScreenState.Content(
                                            destination = destination,
                                            sectionProgressState = progressResult.data
                                        )
                                    )
                                } else {
                                    setState(IdentityVerificationIntroScreenState.Error)
                                }
                            }

                            is Result.NetworkError -> setState(IdentityVerificationIntroScreenState.Error)
                        }
                    }
                    // Both not-found statuses share LockedOut30Temporary. Any status not listed
                    // here falls to the final else and shows Error.
                    IDVIdentifiedStatus.UserNotFoundLockedOut,
                    IDVIdentifiedStatus.UserNotFound -> setState(IdentityVerificationIntroScreenState.LockedOut30Temporary)
                    IDVIdentifiedStatus.LockedOut -> setState(IdentityVerificationIntroScreenState.LockedOut24Hr)
                    IDVIdentifiedStatus.FrozenCreditFile -> setState(IdentityVerificationIntroScreenState.FrozenAccount)
                    IDVIdentifiedStatus.ThinFile -> setState(IdentityVerificationIntroScreenState.LimitedOrNoCreditHistory)
                    else -> setState(IdentityVerificationIntroScreenState.Error)
                }
            }

        }
    }

    /**
     * Moves to the main dispatcher so that every state write made inside the coroutine happens on
     * main, whichever dispatcher the caller is on.
     */
    private suspend fun setState(updateState: IdentityVerificationIntroScreenState) {
        withContext(dispatcherProvider.main) {
            _state.value = updateState
        }
    }

    companion object {
        /**
         * Saved-state key whose string value is compared with "true" to force re-verification for
         * users who are already identified.
         */
        const val NEEDS_SSN = "needs_ssn"
    }
}
