/*
 * Supplies the cost summary card view model to the lifecycle view model machinery, bound through
 * Anvil into the compose view model scope.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject
import javax.inject.Named

import javax.inject.Provider

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
@Named("CostsAndFeesViewModelFactory")
class CostsAndFeesViewModelFactory @Inject constructor(
    private val viewModelProvider: Provider<CostSummaryCardViewModel>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check compares classes exactly, so a subclass or any other requested type throws
        // instead of receiving this view model.
        if (modelClass != CostSummaryCardViewModel::class.java) {
            throw IllegalArgumentException("Unknown class name in CostsAndFeesViewModelFactory")
        }

        @Suppress("UNCHECKED_CAST")
        return viewModelProvider.get() as T
    }
}
