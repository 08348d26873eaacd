/*
 * Opens the homes list in LOCATION_SEARCH mode for each openYourHomesLocationSearch emission,
 * ignoring the emitted value; observe suspends while collecting.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import com.galvedex.android.feature.claim.home.view.impl.models.shared.YourHomesDisplayMode

internal class OpenYourHomesLocationSearchObserver(private val fragment: ClaimHomeContainerFragment) {

     suspend fun observe() {
        fragment.claimHomeNavigationViewModel.openYourHomesLocationSearch.collect {
            fragment.openYourHomesListFragment(YourHomesDisplayMode.LOCATION_SEARCH)
        }
    }
}
