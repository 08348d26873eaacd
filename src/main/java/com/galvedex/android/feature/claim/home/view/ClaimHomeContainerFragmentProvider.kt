package com.galvedex.android.feature.claim.home.view

import androidx.fragment.app.Fragment

/**
 * Builds the containers of the claim-home screens: the your-homes container and the claim search
 * container.
 */
interface ClaimHomeContainerFragmentProvider {
    val claimSearchContainerFragment: Fragment

    fun getClaimHomeContainerFragment(): Fragment
}
