/*
 * Holds the terms-agreement screen state as a StateFlow of TermsAgreementViewModelState. The flow
 * starts at Init and is backed by a private MutableStateFlow, and the ViewModel receives a
 * DispatcherProvider and a VerificationRepository.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.rachelapplication.lib.data.model.uistate.TermsAgreementViewModelState
import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TermsAgreementViewModel(
    private val dispatcher: DispatcherProvider,
    private val repository: VerificationRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<TermsAgreementViewModelState>(
        TermsAgreementViewModelState.Init
    )
    /**
     * asStateFlow gives a read-only view of _uiState, so it always shows the latest value written
     * there.
     */
    private val uiState: StateFlow<TermsAgreementViewModelState> = _uiState.asStateFlow()


}
