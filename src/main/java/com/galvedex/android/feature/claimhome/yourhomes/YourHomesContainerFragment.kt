/*
 * Hosts one child screen at a time in a container built in code, first choosing between a
 * claimed-homes list and a claim prompt from the login state and whether confirmed or verified
 * homes exist. Navigation events from an activity-scoped view model, collected from onCreate,
 * later swap the child for a list in one of three display modes or for the claim prompt. Every
 * swap goes through showFragment, which waits for the started state and keeps earlier screens on
 * the child back stack. Injection in onAttach must come before anything reads the injected fields.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.claim.home.view.ClaimHomeNavigationViewModel
import com.galvedex.android.feature.claim.home.view.impl.fragments.YourHomesListFragmentV2
import com.galvedex.android.feature.claim.home.view.impl.models.shared.YourHomesDisplayMode
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class YourHomesContainerFragment : Fragment() {

    @Inject
    lateinit var useCase: ConfirmedOrVerifiedClaimedHomeUseCase

    @Inject
    lateinit var loginManagerInterface: LoginManagerInterface

    private val claimHomeNavigationViewModel: ClaimHomeNavigationViewModel by activityViewModels()

    private fun createFragment(): Fragment {
        // The home check runs only for logged-in users, since && stops early; logged-out users
        // always get the claim prompt.
        return if (loginManagerInterface.isUserLoggedIn && useCase.hasConfirmedOrVerifiedHomesSynchronous()) {
            YourHomesListFragmentV2.createClaimedHomesInstance(hasActiveRental = false)
        } else {
            ClaimYourHomeFragment.createInstance(isUpButtonEnabled = false)
        }
    }

    internal fun openClaimYourHomeFragment() {
        // Unlike the first screen from createFragment, this claim prompt enables its up button.
        showFragment(ClaimYourHomeFragment.createInstance(isUpButtonEnabled = true))
    }

    internal fun openYourHomesListFragment(
        displayMode: YourHomesDisplayMode,
        searchQuery: String? = null,
        popBackStack: Boolean = false,
    ) {
        // The search query is only passed on for ADDRESS_SEARCH and ignored by the other two
        // modes.
        val fragment = when (displayMode) {
            YourHomesDisplayMode.CLAIMED_HOMES ->
                YourHomesListFragmentV2.createClaimedHomesInstance(hasActiveRental = false)
            YourHomesDisplayMode.LOCATION_SEARCH -> YourHomesListFragmentV2.createLocationSearchInstance()
            YourHomesDisplayMode.ADDRESS_SEARCH -> YourHomesListFragmentV2.createAddressSearchInstance(searchQuery)
        }
        showFragment(fragment, popBackStack)
    }

    override fun onAttach(context: Context) {
        // Done before super.onAttach so both injected fields are set before createFragment reads
        // them in onViewCreated.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    /**
     * The container's id is the target that showFragment replaces into.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentContainerView(inflater.context).apply { id = R.id.fragment_container }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each flow gets its own coroutine because collect suspends for as long as its flow runs;
        // these last for the fragment's lifecycle, not its view's.
        lifecycleScope.launch {
            claimHomeNavigationViewModel.openYourHomesClaimedHomes.collect {
                // Only this event pops the top entry, so the claimed list takes its place instead
                // of stacking on it.
                openYourHomesListFragment(YourHomesDisplayMode.CLAIMED_HOMES, popBackStack = true)
            }
        }
        lifecycleScope.launch {
            claimHomeNavigationViewModel.openYourHomesLocationSearch.collect {
                openYourHomesListFragment(YourHomesDisplayMode.LOCATION_SEARCH)
            }
        }
        lifecycleScope.launch {
            claimHomeNavigationViewModel.openYourHomesAddressSearch.collect {
                openYourHomesListFragment(YourHomesDisplayMode.ADDRESS_SEARCH, it)
            }
        }
        lifecycleScope.launch {
            claimHomeNavigationViewModel.openClaimYourHome.collect {
                openClaimYourHomeFragment()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Children already present, such as ones restored after recreation, are kept rather than
        // replaced with a fresh first screen.
        if (childFragmentManager.fragments.isEmpty()) {
            showFragment(createFragment())
        }
    }

    private fun showFragment(fragment: Fragment, popBackStack: Boolean = false) {
        // Defers the transaction until the fragment is at least started, so events collected
        // earlier in onCreate wait until then.
        lifecycleScope.launchWhenStarted {
            if (childFragmentManager.backStackEntryCount > 0 && popBackStack) {
                // Pop the current entry so the new fragment takes its place
                childFragmentManager.popBackStack()
            }
            // If the view is gone by the time the fragment starts, nothing is shown.
            val fragmentContainer = view ?: return@launchWhenStarted
            childFragmentManager.beginTransaction().apply {
                // The very first child is not added to the back stack; for example, a claim prompt
                // and then a location search leave one entry, so back returns to the prompt.
                if (childFragmentManager.fragments.isNotEmpty() ||
                    childFragmentManager.backStackEntryCount > 0) {
                    addToBackStack(fragment::class.java.name)
                }
                replace(fragmentContainer.id, fragment)
            }.commit()
        }
    }
}
