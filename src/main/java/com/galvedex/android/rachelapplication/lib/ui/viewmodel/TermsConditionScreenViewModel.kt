/*
 * Runs a terms-and-conditions screen in three steps: loading the terms, tracking which ones the
 * user accepts, and submitting them. load checks the caller's auth callback, fetches the
 * "renterScreening" term set and the section progress, may fold four known terms into one grouped
 * item, and publishes Content or Error on uiState. acceptTerm and deselectTerm edit a map of term
 * id to version and copy its keys into terms. submitTerms sends that map's entries and fetches the
 * identification status in parallel, then posts one SubmitTermsEvents value on submitTermsEvent
 * that picks exit, next step or an error.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.rachelapplication.lib.data.model.MarkedAcceptedItem
import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.result.IDVIdentifiedStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.IsIdentifiedResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.IDVTermItem
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SubmitTermsEvents
import com.galvedex.android.rachelapplication.lib.data.model.uistate.TermsConditionErrorType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.TermsConditionScreenState
import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVTermsUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.SingleEvent
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

/**
 * featureFlagProvider may be null, and submitTerms then treats the updated IDV flow as disabled.
 */
class TermsConditionScreenViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: VerificationRepository,
    private val idvTermsUseCase: IDVTermsUseCase,
    private val sectionProgressUseCase: SectionProgressUseCase,
    private val featureFlagProvider: ApplicationFeatureFlagProvider?,
    private val dispatchProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Holds Init until load sets Content or Error.
     */
    private val _uiState = MutableStateFlow<TermsConditionScreenState>(TermsConditionScreenState.Init)
    val uiState = _uiState.asStateFlow()

    /**
     * Every submission replaces this with a new SingleEvent, first Loading and then one outcome.
     */
    private val _submitTermsEvent = MutableStateFlow<SingleEvent<SubmitTermsEvents>>(SingleEvent(SubmitTermsEvents.Init))
    val submitTermsEvent = _submitTermsEvent.asStateFlow()

    /**
     * Keys are accepted term ids and values are the versions to send; accepting an id again
     * replaces its version.
     */
    private val _termsAcceptedLocally = mutableMapOf<String, Int>()

    /**
     * Starts as an empty set because the map is empty when the view model is built.
     */
    val terms = MutableStateFlow(_termsAcceptedLocally.keys.toSet())
    /**
     * True only when saved state holds the Boolean true; a missing or false entry gives false.
     */
    private val needsSSN = savedStateHandle.get<Boolean>("needsSSN") == true

    fun load(
        listingAlias: String,
        applicationId: String,
        onActiveAuthCheckCallback: suspend () -> Boolean
    ) {
        viewModelScope.launch(
            buildCoroutineException(dispatchProvider.io) {
                _uiState.value = TermsConditionScreenState.Error(TermsConditionErrorType.GeneralError)
            }
        ) {
            // The auth callback runs before any fetch, so a false result shows a Network error and
            // nothing is requested.
            if (!onActiveAuthCheckCallback()) {
                _uiState.value = TermsConditionScreenState.Error(TermsConditionErrorType.Network)
                return@launch
            }
            val result = idvTermsUseCase.getTermSet("renterScreening")
            val sectionStatusResult = sectionProgressUseCase.getSectionProgress(listingAlias, applicationId)
            // Both calls must return Success; any other result from either one shows GeneralError.
            if (result is Result.Success && sectionStatusResult is Result.Success) {
                withContext(dispatchProvider.main) {
                    val originalTerms = result.data
                    // associateBy keeps the last term when two share an id.
                    val termsMap = originalTerms.terms.associateBy { it.id }

                    // the Experian and CIC terms are shown together as one grouped item when all four are present
                    val experianTermItem = termsMap["EXPERIAN_TAC"] as? IDVTermItem.TermItem.Link
                    // A safe cast is used, so a term with the expected id but a different subtype
                    // becomes null and grouping is skipped.
                    val experianPrivacyTermItem = termsMap["EXPERIAN_PRIVACY_POLICY"] as? IDVTermItem.TermItem.Link
                    val cicTacTermItem = termsMap["CIC_TAC"] as? IDVTermItem.TermItem.Link
                    val cicRentCheckTermItem = termsMap["CIC_CONFIRMATION_RENTER"] as? IDVTermItem.TermItem.Text

                    // If any of the four is missing, for example CIC_TAC, the list is shown as
                    // received; if all four are present, they are removed and the single grouped
                    // item is appended at the end.
                    val allTerms =
                        if (experianTermItem == null || experianPrivacyTermItem == null || cicTacTermItem == null || cicRentCheckTermItem == null) {
                            originalTerms.terms
                        } else {
                            val groupTerm = IDVTermItem.GroupedTermItem(
                                experianTac = experianTermItem,
                                experianPrivacyPolicy = experianPrivacyTermItem,
                                cicTac = cicTacTermItem,
                                cicConfirmationRenter = cicRentCheckTermItem
                            )
                            originalTerms.terms.filterNot {
                                it.id == "EXPERIAN_TAC" ||
                                it.id == "EXPERIAN_PRIVACY_POLICY" ||
                                it.id == "CIC_TAC" ||
                                it.id == "CIC_CONFIRMATION_RENTER"
                            } + groupTerm
                        }
                    _uiState.value = TermsConditionScreenState.Content(
                        allTerms, sectionStatusResult.data
                    )
                }
            } else {
                _uiState.value = TermsConditionScreenState.Error(TermsConditionErrorType.GeneralError)
            }
        }
    }

    fun acceptTerm(id: String, version: Int) {
        // The keys are copied into a new set each time, so terms emits a fresh value.
        _termsAcceptedLocally[id] = version
        terms.value = _termsAcceptedLocally.keys.toSet()
    }

    /**
     * Removing an id that was never accepted leaves the map unchanged, though terms is still
     * reassigned.
     */
    fun deselectTerm(id: String) {
        _termsAcceptedLocally.remove(id)
        terms.value = _termsAcceptedLocally.keys.toSet()
    }

    fun submitTerms(shouldExit: Boolean, onActiveAuthCheckCallback: suspend () -> Boolean) {
        // Loading is set synchronously, before the coroutine starts.
        _submitTermsEvent.value = SingleEvent(SubmitTermsEvents.Loading)
        viewModelScope.launch(
            buildCoroutineException(dispatchProvider.io) {
                _submitTermsEvent.value =
                    if (shouldExit) {
                        SingleEvent(SubmitTermsEvents.ExitWithError(TermsConditionErrorType.GeneralError))
                    } else {
                        SingleEvent(
                            SubmitTermsEvents.Error(TermsConditionErrorType.GeneralError)
                        )
                    }
            }
        ) {
            val isLoggedIn = onActiveAuthCheckCallback()

            // A failed auth check posts Error, never ExitWithError, whatever shouldExit is.
            if (!isLoggedIn) {
                _submitTermsEvent.value =
                    SingleEvent(SubmitTermsEvents.Error(TermsConditionErrorType.Network))
                return@launch
            }

            val isIDVUpdatedEnabled = featureFlagProvider?.isIDVUpdatedFlowEnabled() ?: false

            // convert the locally accepted terms into MarkedAcceptedItems for markTerms
            val list =
                _termsAcceptedLocally.map { entry -> MarkedAcceptedItem(entry.key, entry.value) }
            // isIdentified runs alongside markTerms, and its result is awaited only after
            // markTerms returns.
            val isIDVCompleteDeferred = async { repository.isIdentified() }
            val markTermsResultReceived = idvTermsUseCase.markTerms(list)
            val idvStatusResult = isIDVCompleteDeferred.await()
            
            // Network errors are checked first, so a network error in either call wins over an API
            // error in the other.
            if (markTermsResultReceived is Result.NetworkError || idvStatusResult is Result.NetworkError) {
                _submitTermsEvent.value = if (shouldExit) {
                            SingleEvent(SubmitTermsEvents.ExitWithError(error = TermsConditionErrorType.Network))
                        } else {
                            SingleEvent(SubmitTermsEvents.Error(TermsConditionErrorType.Network))
                        }
                return@launch
            }

            if (markTermsResultReceived is Result.ApiError || idvStatusResult is Result.ApiError) {
                // Only the markTerms error is checked for its code; if only the status call fails
                // with an API error, this is null.
                val errorResponse = (markTermsResultReceived as? Result.ApiError)?.error
                if (errorResponse?.code == ErrorCode.UNAUTHENTICATED) {
                    // The callback's result is ignored and is called only for its effect; the
                    // general error below is posted anyway.
                    onActiveAuthCheckCallback()
                }
                _submitTermsEvent.value = if (shouldExit) {
                    SingleEvent(SubmitTermsEvents.ExitWithError(TermsConditionErrorType.GeneralError))
                } else {
                    SingleEvent(
                        SubmitTermsEvents.Error(TermsConditionErrorType.GeneralError)
                    )
                }
                return@launch
            }
            // If neither error branch matched and either result is not Success, no event is set
            // and Loading remains.
            if (markTermsResultReceived is Result.Success && idvStatusResult is Result.Success) {
                // Assumes the status payload is an IsIdentifiedResponse; any other type throws
                // here.
                val identifiedState = (idvStatusResult.data as IsIdentifiedResponse).status
                    _submitTermsEvent.value = SingleEvent(
                        if (shouldExit || (identifiedState == IDVIdentifiedStatus.CurrentlyIdentified && !needsSSN)) {
                            SubmitTermsEvents.Exit
                        } else {
                            SubmitTermsEvents.Next(needsSSN = needsSSN, isIDVUpdatedFlowEnabled = isIDVUpdatedEnabled)
                        }
                )
            }
        }
    }

    companion object
}
