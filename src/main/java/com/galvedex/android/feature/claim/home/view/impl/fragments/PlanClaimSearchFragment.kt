package com.galvedex.android.feature.claim.home.view.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.galvedex.android.feature.claimhome.yourhomes.YourHomesSearchDialogFragment
import com.galvedex.android.ui.base.search.ZillowLocationAutocompleteSearch

/**
 * The claim search of the claim-home plan screen: it opens the home address search at once; a submitted address
 * shows the homes at that address, to claim, and closing the search without one closes the screen.
 */
class PlanClaimSearchFragment : Fragment() {

    /** Whether the user submitted an address in the search. */
    internal var planSearchAddressSubmitted = false
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = android.R.id.widget_frame }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.registerFragmentLifecycleCallbacks(PlanClaimSearchFragmentLifecycleCallbacks(this), false)
        if (savedInstanceState == null) {
            YourHomesSearchDialogFragment.getInstance(null, null, object : ZillowLocationAutocompleteSearch.SearchListener {
                override fun onSearchSubmit(s: String?): Boolean {
                    planSearchAddressSubmitted = true
                    childFragmentManager.beginTransaction()
                        .replace(view.id, YourHomesListFragmentV2.createAddressSearchInstance(s))
                        .commit()
                    return true
                }
            }).show(childFragmentManager, YourHomesSearchDialogFragment::class.java.name)
        }
    }

    internal fun finishPlanHostActivity() {
        activity?.finish()
    }
}
