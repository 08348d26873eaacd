package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import com.galvedex.android.rachelapplication.lib.domain.repository.AddressSuggestion

/**
 * State of the address search under the share application address field.
 */
sealed interface AddressCompleteState {
    data object Init : AddressCompleteState
    data object Loading : AddressCompleteState
    data class Success(val addressSuggestions: List<AddressSuggestion>) : AddressCompleteState
    data object NoAddressFound : AddressCompleteState
    data object Error : AddressCompleteState
}
