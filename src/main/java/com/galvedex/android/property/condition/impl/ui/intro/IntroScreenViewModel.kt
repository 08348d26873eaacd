/*
 * Loads a property condition report and its users for the intro screen, and exposes the result
 * through two flows: uiState for the screen and dialogState for a blocking dialog. load() sets
 * Loading, fetches users and report concurrently, and builds a single IntroScreenState from both.
 * A Content result then goes either to a dialog or to the screen. Nothing calls load() at
 * construction, so the UI must call it.
 */
package com.galvedex.android.property.condition.impl.ui.intro

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.property.condition.impl.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionUserRole
import com.galvedex.android.property.condition.impl.ui.intro.state.IntroScreenDialogState
import com.galvedex.android.property.condition.impl.ui.intro.state.IntroScreenState
import com.galvedex.android.property.condition.impl.ui.intro.state.IntroScreenStateBuilder

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class IntroScreenViewModel(
    internal val repository: DashboardRepository,
    private val introScreenStateBuilder: IntroScreenStateBuilder,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * This comes from the navigation arguments, and construction throws IllegalStateException if
     * it is absent.
     */
    val reportId: Long = checkNotNull(savedStateHandle["reportId"])

    private val _uiState = MutableStateFlow<IntroScreenState>(IntroScreenState.Loading)
    val uiState: StateFlow<IntroScreenState> = _uiState.asStateFlow()

    private val _dialogState = MutableStateFlow<IntroScreenDialogState?>(null)
    val dialogState: StateFlow<IntroScreenDialogState?> = _dialogState.asStateFlow()

    fun load() {
        // dialogState is not reset here, so a dialog set by an earlier load stays visible through
        // a repeat call.
        _uiState.value = IntroScreenState.Loading

        viewModelScope.launch {
            // Users are fetched in parallel with the report itself
            val propertyConditionUsersDeferred = async {
                repository.getPropertyConditionUsers(reportId, PropertyConditionUserRole.Landlord)
            }
            val reportPromise = repository.getPropertyCondition(reportId, true)

            val state =
                introScreenStateBuilder.buildState(reportPromise, propertyConditionUsersDeferred.await())

            if (state is IntroScreenState.Content) {
                // When a dialog is chosen, uiState stays at Loading, so the content never shows
                // behind it. If isInSigning is true and isEditable is false, only IsInSigning is
                // set, because the first branch wins.
                when {
                    state.isInSigning -> {
                        _dialogState.value = IntroScreenDialogState.IsInSigning
                    }

                    !state.isEditable -> {
                        _dialogState.value = IntroScreenDialogState.NotEditable
                    }

                    else -> {
                        _uiState.value = state
                    }
                }
            } else {
                // Any state other than Content goes to the screen unchanged.
                _uiState.value = state
            }
        }
    }
}
