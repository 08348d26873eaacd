/*
 * Holds the terms-agreement screen state as a StateFlow of TermsAgreementViewModelState. The flow
 * starts at Init and is backed by a MutableStateFlow that the term loader (loadTermAgreement) writes,
 * and the ViewModel receives a DispatcherProvider and a VerificationRepository.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.rachelapplication.lib.data.model.uistate.TermsAgreementViewModelStateError
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.DefaultIDVTermsUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVTermsUseCase
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException
import kotlinx.coroutines.launch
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

    internal val _uiState = MutableStateFlow<TermsAgreementViewModelState>(
        TermsAgreementViewModelState.Init
    )
    /**
     * asStateFlow gives a read-only view of _uiState, so it always shows the latest value written
     * there.
     */
    val uiState: StateFlow<TermsAgreementViewModelState> = _uiState.asStateFlow()

    /** The terms come from the renter screening term set through the repository. */
    internal val idvTermsUseCase: IDVTermsUseCase = DefaultIDVTermsUseCase(repository)

    /** Loads the term [id] to show; a failure while loading shows as a general error. */
    fun load(id: String, onActiveAuthCheckCallback: suspend () -> Boolean) {
        _uiState.value = TermsAgreementViewModelState.Loading
        viewModelScope.launch(
            buildCoroutineException(dispatcher.io) {
                _uiState.value = TermsAgreementViewModelState.Error(TermsAgreementViewModelStateError.General)
            }
        ) {
            loadTermAgreement(onActiveAuthCheckCallback, id)
        }
    }

}
