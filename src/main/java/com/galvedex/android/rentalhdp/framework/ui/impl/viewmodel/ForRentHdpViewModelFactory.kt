/*
 * Acts as the ViewModelProvider.Factory bound in AnvilHdpComposeViewModelScope, and hands out
 * ForRentHdpViewModel instances taken from an injected provider.
 */
package com.galvedex.android.rentalhdp.framework.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

@ContributesBinding(
    scope = AnvilHdpComposeViewModelScope::class,
)
@Named("ForRentHdpViewModelFactory")
public class ForRentHdpViewModelFactory @Inject constructor(
    private val viewModelProvider: Provider<ForRentHdpViewModel>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check is for exact class equality, so a subclass or any other ViewModel type falls
        // through to the exception.
        if (modelClass == ForRentHdpViewModel::class.java) {
            // The cast holds because the check above has fixed T to ForRentHdpViewModel.
            return viewModelProvider.get() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class in " + " ForRentHdpViewModelFactory")
    }
}
