/*
 * Calls initializeRootFragment on every emission of the navigation view model's container flow,
 * ignoring the value; observe suspends while collecting.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

internal class OpenYourZillowContainerObserver(private val fragment: ClaimHomeContainerFragment) {

     suspend fun observe() {
        fragment.claimHomeNavigationViewModel.openYourZillowContainer.collect {
            fragment.initializeRootFragment()
        }
    }
}
