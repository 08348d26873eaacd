package com.galvedex.android.rentalhdp.costsummarycard.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One view model store for every costs-and-fees screen, so the cards of a page share their view
 * model; the page clears it when it leaves composition.
 */
@Singleton
class CostsAndFeesSharedViewModelStoreOwner @Inject constructor() : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore = ViewModelStore()

    fun clear() {
        viewModelStore.clear()
    }
}
