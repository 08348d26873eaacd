/*
 * Gives the page's screen a ViewModelProvider.Factory that builds PaidBuilderHdpViewModel through
 * an injected Provider, so the view model's own dependencies come from the dependency graph; Anvil
 * binds it in the compose view-model scope under the name given below.
 */
package com.galvedex.android.paidbuilderhdp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * Creates the paid builder page's [PaidBuilderHdpViewModel] for the page's screen provider.
 */
@ContributesBinding(
    scope = AnvilHdpComposeViewModelScope::class,
)
@Named("PaidBuilderHdpViewModelFactory")
class PaidBuilderHdpViewModelFactory @Inject constructor(
    private val viewModelProvider: Provider<PaidBuilderHdpViewModel>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only this exact class is accepted; a subclass or any other class goes on to the
        // exception.
        if (modelClass == PaidBuilderHdpViewModel::class.java) {
            return viewModelProvider.get() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class in PaidBuilderHdpViewModelFactory")
    }
}
