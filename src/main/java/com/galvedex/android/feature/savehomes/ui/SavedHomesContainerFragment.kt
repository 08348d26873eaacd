/*
 * Hosts a child container that swaps between a saved-homes list, a saved-homes map and a
 * claim-home container in response to events from activity-scoped view models. onCreateView
 * injects dependencies and builds the container view. onViewCreated shows the list, starts
 * collectors for map, list and claim-home events, and checks the activity intent for a one-time
 * claim request. Every swap goes through showFragment, which replaces the container's content in
 * the child fragment manager. Only the claim-home screen can be pushed onto the back stack.
 */
package com.galvedex.android.feature.savehomes.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.appshell.notifications.NotificationsModel
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.claim.home.view.ClaimHomeContainerFragmentProvider
import com.galvedex.android.feature.claim.home.view.ClaimHomeNavigationViewModel
import com.galvedex.android.features.zillow.account.screen.pub.featureflags.AccountScreenBooleanFeatureFlags
import com.galvedex.android.plan.PlanTabFeatureFlagProvider
import com.galvedex.android.save.homes.list.screen.SavedHomesListScreen
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.util.PreferenceUtil
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The lateinit fields below are filled by TangleGraph.inject in onCreateView, so none of them may
 * be read before that call.
 */
@MemberInject(TabFragmentScope::class)
class SavedHomesContainerFragment : Fragment() {

    @Inject
    lateinit var savedHomesListScreen: SavedHomesListScreen

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var notificationsModel: NotificationsModel

    @Inject
    lateinit var planFeature: PlanTabFeatureFlagProvider

    @Inject
    lateinit var claimHomeContainerFragmentProvider: ClaimHomeContainerFragmentProvider

    /**
     * Both view models are scoped to the host activity, so events emitted elsewhere in that
     * activity reach this fragment. Lazy delays requireActivity until first use, after attach.
     */
    private val communicatorViewModel: CommunicatorViewModel by lazy {
        ViewModelProvider(requireActivity())[CommunicatorViewModel::class.java]
    }

    private val claimHomeNavigationViewModel: ClaimHomeNavigationViewModel by lazy {
        ViewModelProvider(requireActivity())[ClaimHomeNavigationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TangleGraph.inject(this)
        return FragmentContainerView(inflater.context).apply {
            // showFragment replaces content by this view's id, so the container needs an id before
            // any transaction runs.
            id = View.generateViewId()
        }
    }

    /**
     * Building the list counts as the user seeing it, so every switch to the list also clears the
     * new-item badge.
     */
    private fun createListFragment(): Fragment {
        // User has seen the SavedHomesListFragment for a new SBS, mark it as seen.
        markNewSbsAsSeen()
        return savedHomesListScreen.createSavedHomesListFragment()
    }

    private fun createMapFragment(isAccountPageDiscoverabilityEnabled: Boolean): Fragment =
        SavedHomesMapFragmentK.newInstance(isAccountPageDiscoverabilityEnabled = isAccountPageDiscoverabilityEnabled, isVisualRefreshedTheme = true)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Show save home list fragment by default.
        viewLifecycleOwner.lifecycleScope.launch {
            openList()
        }

        // Listening to open map event.
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector and the list collector run for the whole view lifecycle, unlike the
            // claim-home collector, which only runs while started.
            communicatorViewModel.openSavedHomesMap.collect {
                openMap(
                    featureFlagManager.getFeatureFlag(
                        AccountScreenBooleanFeatureFlags.ZILLOW_ANDROID_ACCOUNT_PAGE_DISCOVERABILITY
                    )
                )
            }
        }

        // Listening to open list event.
        viewLifecycleOwner.lifecycleScope.launch {
            communicatorViewModel.openSavedHomesList.collect {
                openList()
                // Clear the back stack.
                childFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        }

        // Listening Your Zillow related events.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // claim-home events are not handled in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                claimHomeNavigationViewModel.openYourZillowContainer.collect {
                    openYourZillow()
                }
            }
        }

        launchClaimedHomesIfNeeded()
    }

    private fun launchClaimedHomesIfNeeded() {
        val intent = activity?.intent
        if (intent?.getBooleanExtra(CLAIM_YOUR_HOME_EXTRA, false) == true) {
            // The extra is removed after it is read, so the claim-home screen opens once per
            // intent and not again when the view is recreated.
            intent.removeExtra(CLAIM_YOUR_HOME_EXTRA)
            // The request is posted to the view's queue rather than emitted directly during
            // onViewCreated.
            view?.post {
                claimHomeNavigationViewModel.openYourZillowContainerFragment()
            }
        }
    }

    private fun markNewSbsAsSeen() {
        PreferenceUtil.setBoolean(
            com.galvedex.android.feature.savehomes.R.string.pref_key_sbs_hide_gleam_for_saved_homes,
            true
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Sets the saved-homes tab notification count to 0. It runs in the view's scope, which
            // exists because this method is only reached from coroutines started in onViewCreated.
            notificationsModel.updateNotifications(MainTabItem.Type.SAVED_HOME, 0)
        }
    }

    private fun openMap(isAccountPageDiscoverabilityEnabled: Boolean) {
        showFragment(createMapFragment(isAccountPageDiscoverabilityEnabled), needToAddInBackStack = false)
    }

    private fun openList() {
        showFragment(createListFragment(), needToAddInBackStack = false)
    }

    private fun openYourZillow() {
        showFragment(
            fragment = claimHomeContainerFragmentProvider.getClaimHomeContainerFragment(),
            setPrimaryNavigationFragment = true
        )
    }

    private fun showFragment(
        fragment: Fragment,
        setPrimaryNavigationFragment: Boolean = false,
        needToAddInBackStack: Boolean = true
    ) {
        // If the view is already gone, for example when an event arrives after it was destroyed,
        // nothing is shown.
        val id = view?.id ?: return
        childFragmentManager.commit {
            if (needToAddInBackStack) {
                // The fragment is only stacked when something is already shown or stacked. Into an
                // empty container the first fragment is not stacked, so Back never returns to a
                // blank container.
                val hasFragment =
                    childFragmentManager.fragments.isNotEmpty() ||
                        childFragmentManager.backStackEntryCount > 0
                if (hasFragment) {
                    addToBackStack(fragment.javaClass.name)
                }
            }

            if (setPrimaryNavigationFragment) {
                // As the primary navigation fragment, the claim-home screen gets the first chance
                // to handle back navigation through its own child stack.
                setPrimaryNavigationFragment(fragment)
            }
            replace(id, fragment)
        }
    }

    companion object {
        private const val CLAIM_YOUR_HOME_EXTRA = "show-claim-your-home"
    }
}
