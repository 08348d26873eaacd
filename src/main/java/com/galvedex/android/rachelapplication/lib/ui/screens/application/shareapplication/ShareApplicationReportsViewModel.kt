/*
 * Drives two separate flows for the share step: uiState tracks loading the screening reports for a
 * ZIP code, and shareApplicationEvents tracks the share request. Both launch in viewModelScope and
 * run the caller's auth check first. Report loading turns a failed check into AuthError and a
 * successful response into Loaded through toLoadedState. The share itself is handed to
 * ShareApplicationCoroutine, which receives this view model.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.rachelapplication.lib.data.model.response.ScreeningReportsResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.domain.repository.AddressSuggestion
import com.galvedex.android.rachelapplication.lib.domain.usecase.ScreeningReportsDetailsUseCase
import com.galvedex.android.rachelapplication.lib.domain.usecase.SharedApplicationUseCase
import com.galvedex.android.rachelapplication.lib.utils.ApplicationUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the screening reports step of sharing an application, and for the share itself
 * (run by [ShareApplicationCoroutine]).
 */
class ShareApplicationReportsViewModel(
    private val screeningReportsDetailsUseCase: ScreeningReportsDetailsUseCase,
    internal val sharedApplicationUseCase: SharedApplicationUseCase,
) : ViewModel() {

    /**
     * Starts at Init until getScreeningReportsDetails is first called; the UI reads it only
     * through uiState.
     */
    private val _uiState = MutableStateFlow<ShareApplicationReportsState>(ShareApplicationReportsState.Init)
    val uiState: StateFlow<ShareApplicationReportsState> = _uiState.asStateFlow()

    /**
     * Internal rather than private, like sharedApplicationUseCase, so code outside this class in
     * the same module can reach it; this view model is passed to ShareApplicationCoroutine.
     */
    internal val _shareApplicationEvents = MutableStateFlow<ShareApplicationEvents>(ShareApplicationEvents.Init)
    val shareApplicationEvents: StateFlow<ShareApplicationEvents> = _shareApplicationEvents.asStateFlow()

    /**
     * Loads the user's screening reports for the property's ZIP code.
     */
    fun getScreeningReportsDetails(zipCode: String, onActiveAuthCheckCallback: suspend () -> Boolean) {
        // Each call launches its own coroutine and does not cancel an earlier load.
        viewModelScope.launch {
            if (!onActiveAuthCheckCallback()) {
                _uiState.value = ShareApplicationReportsState.AuthError
                return@launch
            }
            // Loading is shown only after the auth check passes; API and network failures both
            // collapse into the same Error state.
            _uiState.value = ShareApplicationReportsState.Loading
            // On success the response is mapped with the same zipCode. For example, a background
            // report listing three eviction records gives evictionRecord "3", and a missing credit
            // report leaves its url and score null.
            _uiState.value = when (val result = screeningReportsDetailsUseCase.getScreeningReportsByZipCode(zipCode)) {
                is Result.Success -> result.data.toLoadedState(zipCode)
                is Result.ApiError, Result.NetworkError -> ShareApplicationReportsState.Error
            }
        }
    }

    /**
     * Shares the application; a missing unit or message is sent empty.
     */
    fun shareApplication(
        managerEmail: String,
        selectedAddressSuggestion: AddressSuggestion,
        unit: String?,
        message: String?,
        onActiveAuthCheckCallback: suspend () -> Boolean,
    ) {
        // The share runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            ShareApplicationCoroutine(
                onActiveAuthCheckCallback = onActiveAuthCheckCallback,
                viewModel = this@ShareApplicationReportsViewModel,
                managerEmail = managerEmail,
                addressSuggestion = selectedAddressSuggestion,
                unit = unit.orEmpty(),
                message = message.orEmpty(),
            ).shareApplication()
        }
    }

    /**
     * Each report the response holds links to its shared view for the property's ZIP code. The
     * eviction and criminal parts show how many records they hold.
     */
    private fun ScreeningReportsResponse.toLoadedState(zipCode: String) = ShareApplicationReportsState.Loaded(
        creditReport = ShareApplicationReportsState.Loaded.CreditReport(
            url = creditReport?.let { ApplicationUtil.createCreditReportShareUrl(zipCode) },
            score = creditReport?.creditScore,
        ),
        backgroundReport = ShareApplicationReportsState.Loaded.BackgroundReport(
            url = backgroundReport?.let { ApplicationUtil.createBackgroundReportShareUrl(zipCode) },
            evictionRecord = backgroundReport?.evictionReport?.records?.size?.toString(),
            criminalRecord = backgroundReport?.criminalReport?.records?.size?.toString(),
        ),
    )
}
