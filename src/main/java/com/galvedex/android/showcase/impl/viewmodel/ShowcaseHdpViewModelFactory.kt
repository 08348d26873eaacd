/*
 * Binds a ViewModelProvider.Factory under a name in the HDP compose view-model scope; create
 * returns the ShowcaseHdpViewModel from the injected Provider and rejects every other class.
 */
package com.galvedex.android.showcase.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * Creates the showcase page's [ShowcaseHdpViewModel] for the page's screen provider.
 */
@ContributesBinding(
    scope = AnvilHdpComposeViewModelScope::class,
)
@Named("ShowcaseHdpViewModelFactory")
class ShowcaseHdpViewModelFactory @Inject constructor(
    private val viewModelProvider: Provider<ShowcaseHdpViewModel>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check is exact class equality, so a subclass or any other ViewModel goes on to the
        // exception.
        if (modelClass == ShowcaseHdpViewModel::class.java) {
            return viewModelProvider.get() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class in ShowcaseHdpViewModelFactory")
    }
}
