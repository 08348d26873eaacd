/*
 * Passes the upEnabled and popBackStack flags of each openClaimYourHome emission to the fragment;
 * observe suspends while collecting.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

internal class OpenClaimYourHomeObserver(private val fragment: ClaimHomeContainerFragment) {

     suspend fun observe() {
        fragment.claimHomeNavigationViewModel.openClaimYourHome.collect { params ->
            fragment.openClaimYourHomeFragment(params.upEnabled, params.popBackStack)
        }
    }
}
