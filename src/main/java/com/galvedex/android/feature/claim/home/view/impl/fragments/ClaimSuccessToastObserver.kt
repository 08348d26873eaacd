/*
 * Shows a short claim-success toast for every emission of the navigation view model's
 * showClaimSuccessToast flow; observe suspends while it collects.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import android.widget.Toast
import com.galvedex.android.feature.claim.home.view.R
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

internal class ClaimSuccessToastObserver(private val fragment: ClaimHomeContainerFragment) {

     suspend fun observe() {
        fragment.claimHomeNavigationViewModel.showClaimSuccessToast.collectLatest {
            // The toast is built on the main dispatcher, and requireContext throws if the fragment
            // is detached when an emission arrives.
            withContext(fragment.dispatcherProvider.main) {
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.home_claimed_success_message), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
