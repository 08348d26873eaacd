/*
 * Loads and submits the current user's disclaimer and email-link acceptances for one report,
 * exposing screen state and a submit-in-progress flag as read-only StateFlows. The report id comes
 * from the navigation arguments when the ViewModel is built. load fetches the acceptances and maps
 * them to Content, or to an Error carrying a string resource. sendAcceptances upserts both
 * acceptances and, on success, shows the submitted values without reloading.
 */
package com.galvedex.android.property.condition.impl.ui.agreement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.data.repositories.pub.SigningRepository
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionUserAcceptance
import com.galvedex.android.property.condition.impl.data.response.SigningAcceptanceType
import com.callano.networking.models.RepoResult

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReportAgreementScreenViewModel(
        val repository: SigningRepository,
        savedStateHandle: SavedStateHandle
    ) : ViewModel() {

    /**
     * The saved value is read as Number and converted, so it works whether the argument was stored
     * as Int or Long; a missing id makes checkNotNull throw during construction.
     */
    val reportId: Long = checkNotNull(savedStateHandle.get<Number>("reportId")).toLong()
    private val _uiState =
        MutableStateFlow<ReportAgreementScreenState>(
            ReportAgreementScreenState.Loading
        )
    /**
     * Tracks submissions separately from uiState, so a submit can show progress without replacing
     * the Content being edited.
     */
    private val _isSubmittedDataLoading = MutableStateFlow(false)

    val uiState = _uiState.asStateFlow()

    val isSubmittedDataLoading = _isSubmittedDataLoading.asStateFlow()

    fun load() {
        // Reset to Loading before launching, so a retry after an error shows progress right away.
        _uiState.value = ReportAgreementScreenState.Loading
        viewModelScope.launch {
            when (val result = repository.getPropertyConditionUserAcceptances(reportId)) {
                is RepoResult.Content -> {
                    // firstOrNull takes the first matching record. If none exists, the Acceptance
                    // gets a null id, accepted false and the expected type, so Content is always
                    // built with both entries.
                    val disclaimer = result.data.firstOrNull { it.acceptanceType == SigningAcceptanceType.Disclaimer }
                    val disclaimerAcceptance = Acceptance(
                        id = disclaimer?.propertyConditionUserAcceptanceId,
                        accepted = disclaimer?.accepted ?: false,
                        type = disclaimer?.acceptanceType ?: SigningAcceptanceType.Disclaimer,
                    )
                    val emailLink = result.data.firstOrNull { it.acceptanceType == SigningAcceptanceType.EmailLink }
                    val emailLinkAcceptance = Acceptance(
                        id = emailLink?.propertyConditionUserAcceptanceId,
                        accepted = emailLink?.accepted ?: false,
                        type = emailLink?.acceptanceType ?: SigningAcceptanceType.EmailLink,
                    )
                    _uiState.value = ReportAgreementScreenState.Content(
                        disclaimerAcceptance = disclaimerAcceptance,
                        emailAcceptance = emailLinkAcceptance,
                    )
                }
                // Network failures and other errors map to different messages, so the screen can
                // tell connectivity problems apart from other failures.
                RepoResult.NetworkError ->
                    _uiState.value = ReportAgreementScreenState.Error(
                        message = R.string.pcr_network_error,
                    )
                RepoResult.Error ->
                    _uiState.value = ReportAgreementScreenState.Error(
                        message = R.string.pcr_something_went_wrong,
                    )
            }
        }
    }

    fun sendAcceptances(disclaimerAcceptance: Acceptance, emailAcceptance: Acceptance) {
        _isSubmittedDataLoading.value = true
        viewModelScope.launch {
            // Both acceptances are sent in a single upsert, each with the report id and the
            // backend value of its type.
            val disclaimer = PropertyConditionUserAcceptance(
                propertyConditionUserAcceptanceId = disclaimerAcceptance.id,
                type = SigningAcceptanceType.Disclaimer.backendValue,
                accepted = disclaimerAcceptance.accepted,
                propertyConditionId = reportId,
            )
            val emailLink = PropertyConditionUserAcceptance(
                propertyConditionUserAcceptanceId = emailAcceptance.id,
                type = SigningAcceptanceType.EmailLink.backendValue,
                accepted = emailAcceptance.accepted,
                propertyConditionId = reportId,
            )
            val result = repository.upsertPropertyConditionUserAcceptances(
                listOf(disclaimer, emailLink)
            )

            when (result) {
                is RepoResult.Content -> _uiState.value = ReportAgreementScreenState.Content(
                    disclaimerAcceptance,
                    emailAcceptance,
                )
                RepoResult.Error -> _uiState.value = ReportAgreementScreenState.Error(
                    R.string.pcr_something_went_wrong
                )
                RepoResult.NetworkError -> _uiState.value = ReportAgreementScreenState.Error(
                    R.string.pcr_network_error
                )
            }
        }.invokeOnCompletion {
            // invokeOnCompletion runs on success, failure or cancellation, so the submit flag is
            // cleared in every case.
            _isSubmittedDataLoading.value = false
        }
    }
}
