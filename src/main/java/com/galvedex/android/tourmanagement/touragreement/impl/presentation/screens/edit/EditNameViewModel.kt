/*
 * Holds the edit-name form in a single StateFlow and recomputes whether Apply is allowed on every
 * name change. Callers seed it with setInitialName and feed input through onEvent. After reacting
 * to isNameApplied, they must call resetAppliedState; otherwise the flag stays true and later
 * collectors see it again.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.edit

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class EditNameViewModel : ViewModel() {
    private val _viewState = MutableStateFlow(EditNameViewState())
    val viewState = _viewState.asStateFlow()

    fun setInitialName(firstName: String, lastName: String) {
        _viewState.value = EditNameViewState(
            firstName = firstName,
            lastName = lastName,
            isApplyEnabled = firstName.isNotBlank() && lastName.isNotBlank(),
        )
    }

    fun onEvent(event: EditNameEvent) {
        when (event) {
            is EditNameEvent.OnFirstNameChange -> {
                // Validity combines the incoming first name with the stored last name. For
                // example, "  " with "Lee" gives false because isNotBlank rejects whitespace-only
                // text.
                _viewState.value = _viewState.value.copy(
                    firstName = event.firstName,
                    isApplyEnabled = event.firstName.isNotBlank() && _viewState.value.lastName.isNotBlank()
                )
            }
            is EditNameEvent.OnLastNameChange -> {
                _viewState.value = _viewState.value.copy(
                    lastName = event.lastName,
                    isApplyEnabled = _viewState.value.firstName.isNotBlank() && event.lastName.isNotBlank()
                )
            }
            EditNameEvent.OnApply -> {
                _viewState.value = _viewState.value.copy(isNameApplied = true)
            }
            EditNameEvent.OnClose -> {
            }
        }
    }

    fun resetAppliedState() {
        _viewState.value = _viewState.value.copy(isNameApplied = false)
    }
}
