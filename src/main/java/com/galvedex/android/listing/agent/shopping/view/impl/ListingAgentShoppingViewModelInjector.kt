/*
 * Supplies the shopping view model to Compose by building it through the Dagger injector reached
 * from the current Activity, seeded with the given HDP state.
 */
package com.galvedex.android.listing.agent.shopping.view.impl

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.dagger.Injector
import com.galvedex.android.listing.agent.shopping.presentation.model.ListingAgentShoppingHdpState
import com.galvedex.android.listing.agent.shopping.presentation.viewModel.ListingAgentShoppingViewModel
import com.galvedex.android.listing.agent.shopping.presentation.viewModel.ListingAgentShoppingViewModelInjector

@Composable
fun injectListingAgentShoppingViewModel(listingAgentShoppingHdpState: ListingAgentShoppingHdpState): ListingAgentShoppingViewModel? {
    // With no Activity in the composition there is no injector to reach, so this returns null and
    // the caller skips its UI.
    val activity = LocalActivity.current ?: return null
    /**
     * Note:
     * The factory below holds a reference to `activity`, so it must not outlive that Activity instance.
     */
    return viewModel(factory = object : ViewModelProvider.Factory {
        // The factory ignores modelClass, always builds a ListingAgentShoppingViewModel and casts
        // it to T. It runs only when the store has no instance yet, so a later HDP state does not
        // replace an existing view model.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val injector = Injector.injector(activity, ListingAgentShoppingViewModelInjector::class.java)
            return injector.listingAgentShoppingViewModelFactory.create(
                listingAgentShoppingHdpState
            ) as T
        }
    })
}
