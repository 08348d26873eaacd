package com.galvedex.android.feature.claim.home.view.impl.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galvedex.android.feature.claimhome.yourhomes.YourHomesSearchDialogFragment

internal class PlanClaimSearchFragmentLifecycleCallbacks(
    private val planSearchFragment: PlanClaimSearchFragment
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Fires for every fragment detached from this manager, so the dialog type is checked.
     */
    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        // True only while the host fragment is attached and not being removed.
        val isHostActivityFragmentVisible =
            planSearchFragment.isAdded && !planSearchFragment.isDetached && !planSearchFragment.isRemoving

        // If the dialog fragment is dismissed after the user submitted the search, keep the host activity;
        // if the user dismissed it without submitting while this fragment is still visible, finish the host activity
        if (f is YourHomesSearchDialogFragment &&
            !planSearchFragment.planSearchAddressSubmitted &&
            isHostActivityFragmentVisible
        ) {
            planSearchFragment.finishPlanHostActivity()
        }
    }
}
