/*
 * Opens the homes list in ADDRESS_SEARCH mode with each address that openYourHomesAddressSearch
 * emits; observe suspends while collecting and handles emissions one at a time.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import com.galvedex.android.feature.claim.home.view.impl.models.shared.YourHomesDisplayMode

internal class OpenYourHomesAddressSearchObserver(private val fragment: ClaimHomeContainerFragment) {

     suspend fun observe() {
        fragment.claimHomeNavigationViewModel.openYourHomesAddressSearch.collect { address ->
            fragment.openYourHomesListFragment(YourHomesDisplayMode.ADDRESS_SEARCH, address)
        }
    }
}
