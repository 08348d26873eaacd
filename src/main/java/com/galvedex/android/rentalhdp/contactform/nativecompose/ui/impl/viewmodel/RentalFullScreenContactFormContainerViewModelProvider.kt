/*
 * Supplies RentalFullScreenContactFormContainerViewModel to ViewModelProvider through an injected
 * Provider. Anvil binds it in AnvilHdpComposeViewModelScope under a Named qualifier, which tells
 * it apart from other ViewModelProvider.Factory bindings in that scope.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
@Named("RentalFullScreenContactFormContainerViewModelProvider")
class RentalFullScreenContactFormContainerViewModelProvider @Inject constructor(
    private val provider: Provider<RentalFullScreenContactFormContainerViewModel>,
) : ViewModelProvider.Factory {
    /**
     * Only the exact container view model class is accepted. Any other class throws
     * IllegalArgumentException, and its message names this provider rather than the requested
     * class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            RentalFullScreenContactFormContainerViewModel::class.java -> provider.get() as T
            else -> throw IllegalArgumentException("Unknown ViewModel class in RentalFullScreenContactFormContainerViewModelProvider")
        }
}
