/*
 * Lets the Android ViewModelProvider create RentalContactFormViewModel through an injected
 * Provider, and Anvil binds this class as the ViewModelProvider.Factory in AppScope.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject
import javax.inject.Provider

@ContributesBinding(AppScope::class)
class RentalContactFormViewModelProviderFactory @Inject constructor(
    private val provider: Provider<RentalContactFormViewModel>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Compares the requested Class for equality, so a subclass or any other ViewModel type
        // goes to the else branch and throws IllegalArgumentException naming that class.
        return when (modelClass) {
            // The unchecked cast holds because this branch runs only when T is
            // RentalContactFormViewModel.
            RentalContactFormViewModel::class.java -> provider.get() as T
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
