/*
 * Turns each value typed in the address field into one autocomplete request and reports its
 * progress through uiState. Calls to getAddressAutoComplete share searchJob, so only the latest
 * search stays running, and each search runs the caller's auth check before it asks the use case.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.domain.usecase.AddressAutoCompleteUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the share application address search: each typed value asks for suggestions.
 */
class AddressCompleteViewModel(
    private val addressAutoCompleteUseCase: AddressAutoCompleteUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow<AddressCompleteState>(AddressCompleteState.Init)
    val uiState: StateFlow<AddressCompleteState> = _uiState.asStateFlow()

    /**
     * Holds the most recently launched search; it stays null until the first non-blank value
     * arrives.
     */
    private var searchJob: Job? = null

    /**
     * A newer value cancels the search still running for an older one; a blank value clears the
     * suggestions.
     */
    fun getAddressAutoComplete(partialAddress: String, onActiveAuthCheckCallback: suspend () -> Boolean) {
        // Cancelled before the blank check, so clearing the field also stops a pending search.
        searchJob?.cancel()
        if (partialAddress.isBlank()) {
            _uiState.value = AddressCompleteState.Init
            return
        }
        searchJob = viewModelScope.launch {
            if (!onActiveAuthCheckCallback()) {
                _uiState.value = AddressCompleteState.Error
                return@launch
            }
            // Set only once the auth check passes. An empty result gives NoAddressFound, such as
            // [] for a value nothing matches, while a result with two suggestions gives Success
            // holding both.
            _uiState.value = AddressCompleteState.Loading
            _uiState.value = when (val result = addressAutoCompleteUseCase.getAddressAutoComplete(partialAddress)) {
                is Result.Success -> if (result.data.isEmpty()) {
                    AddressCompleteState.NoAddressFound
                } else {
                    AddressCompleteState.Success(result.data)
                }
                is Result.ApiError, Result.NetworkError -> AddressCompleteState.Error
            }
        }
    }
}
