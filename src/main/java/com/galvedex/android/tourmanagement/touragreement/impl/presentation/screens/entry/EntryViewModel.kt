package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.tourmanagement.touragreement.impl.config.TourAgreementFeature
import com.galvedex.android.tourmanagement.touragreement.impl.data.repositories.TourAgreementRepository
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.TourAgreementData
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.navigation.TourAgreementDeepLinkData
import com.galvedex.android.tourmanagement.touragreement.pub.model.TourAgreement
import com.galvedex.android.tourmanagement.touragreement.pub.model.WorkFlowStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for managing the tour agreement entry screen state and initial data fetching.
 * This ViewModel handles:
 * 1. Fetching tour agreement data
 * 2. Managing different scenario states (login, error, valid, expired, etc.)
 */
class EntryViewModel(
    private val tourAgreementFeature: TourAgreementFeature,
    private val repository: TourAgreementRepository
) : ViewModel() {

    private var deepLinkData: TourAgreementDeepLinkData? = null
    private var hasInitialized = false

    private val _state = MutableStateFlow<EntryViewState>(EntryViewState.Idle)
    val state: StateFlow<EntryViewState> = _state

    fun setupInitialData(data: TourAgreementDeepLinkData) {
        deepLinkData = data
    }

    fun startInitialization() = viewModelScope.launch {
        // The flag is set before the first suspension, so repeated calls start at most one fetch.
        // refetchAfterLogin does not check this flag.
        if (hasInitialized) return@launch
        hasInitialized = true

        if (tourAgreementFeature.isEnabled()) {
            fetchTourAgreement()
        } else {
            _state.value = EntryViewState.FeatureOff
        }
    }

    /**
     * Clears cached agreement data and fetches the agreement again.
     * Intended to be called after the user logs in.
     */
    fun refetchAfterLogin() = viewModelScope.launch {
        // The cache is cleared before the fetch. Idle replaces the previous scenario view and
        // stays until the new fetch emits its result.
        repository.clearCache()
        _state.value = EntryViewState.Idle
        if (tourAgreementFeature.isEnabled()) {
            fetchTourAgreement()
        } else {
            _state.value = EntryViewState.FeatureOff
        }
    }

    fun updateBuyerName(firstName: String, lastName: String) = viewModelScope.launch {
        val currentState = _state.value
        // Only acts from the details view. On failure the state captured here is restored with the
        // toast, replacing any state emitted during the call. A success with a null agreement
        // leaves the state unchanged.
        if (currentState !is EntryViewState.AgreementDetailsView) return@launch

        val agreementData = deepLinkData ?: return@launch
        val zDocsId = agreementData.documentId ?: return@launch

        // The applied name is the buyer's at once, so a signing started while the update is on
        // its way signs with it.
        currentState.tourAgreement.buyer =
            currentState.tourAgreement.buyer?.copy(firstName = firstName, lastName = lastName)

        repository.updateBuyerName(zDocsId, firstName, lastName)
            .onSuccess { repositoryData ->
                // Update the tour agreement with new buyer name
                repositoryData.tourAgreement?.let { updatedAgreement ->
                    // The answer's buyer carries no name, so the applied one is kept on it. A
                    // signing started meanwhile keeps its own state.
                    updatedAgreement.buyer =
                        updatedAgreement.buyer?.copy(firstName = firstName, lastName = lastName)
                    if (_state.value is EntryViewState.AgreementDetailsView) {
                        _state.value = EntryViewState.AgreementDetailsView(updatedAgreement)
                    }
                }
            }
            .onFailure {
                // Keep the current agreement and show the error toast
                _state.value = currentState.copy(showErrorToast = true)
            }
    }

    /**
     * Ignored unless the details view is showing.
     */
    fun showSignInPersonConfirmation() {
        val currentState = _state.value
        if (currentState is EntryViewState.AgreementDetailsView) {
            _state.value = EntryViewState.AgreementSignInPersonConfirmation(currentState.tourAgreement)
        }
    }

    /**
     * Ignored unless the sign-in-person confirmation is showing.
     */
    fun returnToAgreementDetails() {
        val currentState = _state.value
        if (currentState is EntryViewState.AgreementSignInPersonConfirmation) {
            _state.value = EntryViewState.AgreementDetailsView(currentState.tourAgreement)
        }
    }

    fun handleAcceptAndSign() = viewModelScope.launch {
        val currentState = _state.value

        if (currentState !is EntryViewState.AgreementDetailsView) return@launch

        val tourAgreement = currentState.tourAgreement
        val buyer = tourAgreement.buyer
        val agreementData = deepLinkData ?: return@launch
        val zDocsId = agreementData.documentId ?: return@launch

        val firstName = buyer?.firstName?.trim().orEmpty()
        val lastName = buyer?.lastName?.trim().orEmpty()

        // Names are trimmed first, so whitespace-only names count as blank. A first name of "  "
        // becomes "" and skips server validation.
        val isNameIncomplete = firstName.isBlank() || lastName.isBlank()

        // FIRST: If names are incomplete, navigate to name editing without validating
        if (isNameIncomplete) {
            _state.value = currentState.copy(shouldNavigateToEditName = true)
            return@launch
        }

        // THEN: Validate buyer details
        repository.validateBuyerName(
            zDocsId = zDocsId,
            firstName = firstName,
            lastName = lastName
        ).onSuccess { isValid ->
            if (isValid) {
                // Names are valid, proceed with signing
                signTouringAgreement(zDocsId, firstName, lastName)
            } else {
                // Names were rejected, ask the user to edit them
                _state.value = currentState.copy(shouldNavigateToEditName = true)
            }
        }.onFailure {
            // Validation failure restores the details view captured before the call, with the
            // error toast set.
            _state.value = currentState.copy(showErrorToast = true)
        }
    }

    /**
     * Clears the one-shot navigation flag so a re-collected state does not navigate to name
     * editing again.
     */
    fun resetNavigationFlag() {
        val currentState = _state.value
        if (currentState is EntryViewState.AgreementDetailsView && currentState.shouldNavigateToEditName) {
            _state.value = currentState.copy(shouldNavigateToEditName = false)
        }
    }

    /**
     * Runs in its own coroutine and checks the state again, so it only signs when the details view
     * is still current.
     */
    private fun signTouringAgreement(zDocsId: String, firstName: String, lastName: String) =
        viewModelScope.launch {
            val currentState = _state.value
            if (currentState !is EntryViewState.AgreementDetailsView) return@launch

            // Emit loading state via sealed class
            _state.value = EntryViewState.SigningInProgress(currentState.tourAgreement)

            // A success without an agreement reverts to the pre-signing details view with a toast,
            // rather than the GenericError that handleRepositorySuccess would emit.
            repository.signTouringAgreement(zDocsId, firstName, lastName, null)
                .onSuccess { repositoryData ->
                    if (repositoryData.tourAgreement != null) handleRepositorySuccess(repositoryData)
                    else _state.value = currentState.copy(showErrorToast = true)
                }
                .onFailure {
                    _state.value = currentState.copy(showErrorToast = true)
                }
        }

    /**
     * Clears the toast flag so the same error is not shown again on the next collection.
     */
    fun dismissErrorToast() {
        val currentState = _state.value
        if (currentState is EntryViewState.AgreementDetailsView && currentState.showErrorToast) {
            _state.value = currentState.copy(showErrorToast = false)
        }
    }

    private fun fetchTourAgreement() = viewModelScope.launch {
        // setupInitialData must be called before startInitialization, otherwise this ends in an
        // Error state.
        val agreementData = deepLinkData ?: run {
            handleError(defaultMessage = "No agreement data available")
            return@launch
        }

        // documentId is passed even when null, unlike the update and sign paths, which stop on a
        // null id.
        repository.getTourAgreement(agreementData.documentId)
            .onSuccess { repositoryData ->
                handleRepositorySuccess(repositoryData)
            }
            .onFailure { error ->
                handleError(error = error)
            }
    }

    private fun handleRepositorySuccess(repositoryData: TourAgreementData) {
        val tourAgreement = repositoryData.tourAgreement ?: run {
            _state.value = EntryViewState.GenericError
            return
        }

        val workflowStatus = tourAgreement.workFlowStatus
        val buyer = tourAgreement.buyer

        // Centralized decision logic based on data availability and state
        when {
            // Branch order matters. UNKNOWN status with a null buyer must reach the login view
            // before the plain null-buyer branch. After the buyer == null branch, buyer is
            // smart-cast to non-null.
            shouldShowLoginViewForNullData(workflowStatus, buyer) -> {
                handleErrorScenarios(tourAgreement, isNullDataScenario = true)
            }
            buyer == null -> {
                handleNullBuyer(tourAgreement)
            }
            !buyer.isCurrentUser -> {
                // Non-current user: Show agreement login view
                handleNonCurrentUser(tourAgreement)
            }
            // A current user whose status is UNKNOWN gets the error view supplied with the
            // agreement.
            workflowStatus == WorkFlowStatus.UNKNOWN -> {
                handleErrorScenarios(tourAgreement, isNullDataScenario = false)
            }
            else -> {
                // All data is valid, proceed with normal workflow status handling
                handleAuthenticatedUser(workflowStatus, tourAgreement)
            }
        }
    }

    /**
     * Checks if we should show login view based on UNKNOWN status and null buyer.
     * This indicates the user needs to authenticate before viewing the agreement.
     */
    private fun shouldShowLoginViewForNullData(
        workflowStatus: WorkFlowStatus?,
        buyer: Any?
    ): Boolean {
        return workflowStatus == WorkFlowStatus.UNKNOWN && buyer == null
    }

    /**
     * Handles error scenarios distinguishing between login required vs generic errors.
     * Both use TourView with different error types.
     */
    private fun handleErrorScenarios(tourAgreement: TourAgreement, isNullDataScenario: Boolean) {
        // checkNotNull throws IllegalStateException when the matching view data is missing from
        // the agreement.
        when {
            isNullDataScenario -> {
                // Scenario 1: Login required - user is not logged in
                _state.value = EntryViewState.AgreementLoginView(
                    checkNotNull(tourAgreement.agreementLoginView)
                )
            }
            else -> {
                // Scenario 3: Generic error - unknown workflow status
                _state.value = EntryViewState.GenericErrorWithData(
                    checkNotNull(tourAgreement.agreementErrorView)
                )
            }
        }
    }

    /**
     * Handles case where buyer object is null.
     * This means the user needs to log in first.
     */
    private fun handleNullBuyer(tourAgreement: TourAgreement) {
        // If workflow status is also UNKNOWN, treat as generic error (Scenario 3)
        if (tourAgreement.workFlowStatus == WorkFlowStatus.UNKNOWN) {
            _state.value = EntryViewState.GenericError
        } else {
            // If workflow status is valid but no buyer, show login view (Scenario 1)
            _state.value = EntryViewState.AgreementLoginView(
                checkNotNull(tourAgreement.agreementLoginView)
            )
        }
    }

    /**
     * Handles non-current user scenario.
     * Shows login view to switch to the correct account (Scenario 2).
     */
    private fun handleNonCurrentUser(tourAgreement: TourAgreement) {
        // Throws IllegalStateException if agreementLoginView is null.
        _state.value = EntryViewState.AgreementLoginView(
            checkNotNull(tourAgreement.agreementLoginView)
        )
    }

    /**
     * Handles authenticated user with valid buyer data.
     * Routes to appropriate view based on workflow status.
     */
    private fun handleAuthenticatedUser(
        workflowStatus: WorkFlowStatus,
        tourAgreement: TourAgreement
    ) {
        // This when has no else branch, so every WorkFlowStatus value must be mapped here for it
        // to compile.
        _state.value = when (workflowStatus) {
            WorkFlowStatus.SIGNED_BY_AGENT -> {
                EntryViewState.AgreementDetailsView(
                    tourAgreement = tourAgreement
                )
            }
            WorkFlowStatus.COMPLETED -> {
                EntryViewState.AgreementSigningConfirmationView(
                    tourAgreement = tourAgreement
                )
            }
            WorkFlowStatus.EXPIRED -> {
                EntryViewState.AgreementErrorView(tourAgreement)
            }
            WorkFlowStatus.CREATED, WorkFlowStatus.UNKNOWN -> {
                EntryViewState.GenericError
            }
        }
    }

    private fun handleError(error: Throwable? = null, defaultMessage: String? = null) {
        _state.value = when {
            // localizedMessage can be null, so a fixed message is used instead.
            error != null -> EntryViewState.Error(error.localizedMessage ?: "Unknown error")
            defaultMessage != null -> EntryViewState.Error(defaultMessage)
            else -> EntryViewState.Error("An error occurred")
        }
    }
}
