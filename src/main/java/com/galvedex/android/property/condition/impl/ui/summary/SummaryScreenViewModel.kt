/*
 * Holds the state of the report summary screen. load() fetches the report and its components at
 * the same time, adds move-in noted conditions for move-out reports, and passes everything to
 * SummaryScreenStateBuilder to produce uiState. startSigning() drives a loading flag and then
 * either a navigation flag or a snackbar event. The screen resets those with onNavigateNext() and
 * clearSnackbarEvent() after it handles them.
 */
package com.galvedex.android.property.condition.impl.ui.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.property.condition.impl.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.impl.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.impl.data.repositories.pub.SigningRepository
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionPhase
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionSnackbarEvent
import com.galvedex.android.property.condition.impl.ui.summary.state.SummaryScreenState
import com.galvedex.android.property.condition.impl.ui.summary.state.SummaryScreenStateBuilder
import com.callano.networking.models.RepoResult
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SummaryScreenViewModel(
    private val componentRepository: ComponentRepository,
    private val dashboardRepository: DashboardRepository,
    private val signingRepository: SigningRepository,
    private val summaryScreenStateBuilder: SummaryScreenStateBuilder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read from the navigation argument of the same name. checkNotNull throws
     * IllegalStateException during construction if the argument is missing.
     */
    val reportId: Long = checkNotNull(savedStateHandle.get<Long>("reportId"))

    private val _uiState = MutableStateFlow<SummaryScreenState>(SummaryScreenState.Loading)
    val uiState: StateFlow<SummaryScreenState> = _uiState.asStateFlow()

    private val _snackbarEvent = MutableStateFlow<PropertyConditionSnackbarEvent?>(null)
    val snackbarEvent: StateFlow<PropertyConditionSnackbarEvent?> = _snackbarEvent.asStateFlow()

    private val _isSubmittedDataLoading = MutableStateFlow(false)
    val isSubmittedDataLoading: StateFlow<Boolean> = _isSubmittedDataLoading.asStateFlow()

    private val _navigateNext = MutableStateFlow(false)
    val navigateNext: StateFlow<Boolean> = _navigateNext.asStateFlow()

    fun load() {
        // Each call resets the state to Loading, so a reload shows loading again until the
        // builder's result replaces it.
        _uiState.value = SummaryScreenState.Loading

        viewModelScope.launch {
            // Started with async so this request runs alongside the components request below.
            val propertyConditionDeferred = async {
                dashboardRepository.getPropertyCondition(reportId, includeFieldsData = true, includeSigningParticipants = true)
            }
            val propertyConditionComponents =
                componentRepository.getPropertyConditionComponents(
                    reportId,
                    includeItems = true,
                    includeItemAttributes = true,
                    includeItemImages = true
                )
            // Awaited after the components call returns, so both results are ready before the
            // phase check.
            val propertyConditionResult = propertyConditionDeferred.await()
            // For move-out reports, the move-in noted conditions are loaded for comparison
            val moveInPropCondition =
                ((propertyConditionResult as? RepoResult.Content)?.data
                    ?.phase == PropertyConditionPhase.MoveOut)
                    .let { isMoveOut ->
                        if (isMoveOut) {
                            // This third request runs only for a Content result whose phase is
                            // MoveOut. Errors and other phases pass null to the builder.
                            componentRepository.getNotedConditions(
                                reportId,
                                PropertyConditionPhase.MoveIn
                            )
                        } else {
                            null
                        }
                    }

            // Nothing here branches on errors: both results are passed to the builder as they are,
            // and its output becomes the screen state.
            val dataStructure = summaryScreenStateBuilder.buildState(
                propertyConditionComponents,
                propertyConditionResult,
                moveInPropCondition
            )

            _uiState.value = dataStructure
        }
    }

    // Sends the start-signing request; on success the screen navigates to the next step.
    fun startSigning() {
        _isSubmittedDataLoading.value = true
        viewModelScope.launch {
            when (signingRepository.startSigning(reportId)) {
                is RepoResult.Content -> _navigateNext.value = true
                RepoResult.Error -> _snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
                RepoResult.NetworkError -> _snackbarEvent.value = PropertyConditionSnackbarEvent.NetworkError
            }
        }.invokeOnCompletion {
            // invokeOnCompletion clears the flag whether the coroutine completes, fails or is
            // cancelled.
            _isSubmittedDataLoading.value = false
        }
    }

    fun onNavigateNext() {
        // Resetting to false keeps a retained true value from triggering navigation again when
        // observers collect again.
        _navigateNext.value = false
    }

    fun clearSnackbarEvent() {
        // Clearing to null lets the same event be shown again later, because StateFlow ignores an
        // assignment equal to its current value.
        _snackbarEvent.value = null
    }
}
