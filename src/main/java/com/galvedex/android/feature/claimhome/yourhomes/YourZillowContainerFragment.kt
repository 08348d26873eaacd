/*
 * Hosts one child screen at a time for a signed-in user's homes tab: a claimed-home detail, a
 * claim-your-home prompt or a homes list. onCreate builds the YourHomesModel from the arguments
 * and collects activity-wide navigation events. onViewCreated observes the model's view state,
 * looks up active rentals once, and routes each state through navigate. Every child swap goes
 * through showFragment, which waits until the fragment is started and replaces the container's
 * content. The fragment should be built with newInstance so the argument keys read in onCreate are
 * present.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.claimhome.legacy.android.pub.databinding.FragmentYourZillowContainerBinding
import com.galvedex.android.feature.claim.home.view.ClaimHomeNavigationViewModel
import com.galvedex.android.feature.claim.home.view.impl.fragments.YourHomesListFragmentV2
import com.galvedex.android.feature.claim.home.view.impl.models.shared.YourHomesDisplayMode
import com.galvedex.android.feature.claim.home.view.impl.viewmodel.YourHomesModel
import com.galvedex.android.feature.claim.home.view.impl.viewmodel.YourHomesModel.NavigationState
import com.galvedex.android.feature.claim.home.view.impl.viewmodel.YourHomesModel.ViewState
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardLauncher
import com.galvedex.android.owner.dashboard.view.model.OwnerDashboardDisplayType
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.extensions.getSerializableHelper
import com.galvedex.android.webservices.api.yourrentals.ZGGraphYourRentalsQuery
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class YourZillowContainerFragment : Fragment() {
  /**
   * Non-null only between onCreateView and onDestroyView; while it is null, showFragment commits
   * nothing.
   */
  private var binding: FragmentYourZillowContainerBinding? = null
  // Resolved once on the first view state, then reused for later navigation.
  @JvmField
  internal var hasRental: Boolean? = null
  /**
   * Keeps a second rentals query from starting while one is still running.
   */
  private var rentalLookupJob: Job? = null
  // The injected fields stand in the order of their generated members injector.
  @Inject
  lateinit var loginManager: LoginManagerInterface
  @Inject
  lateinit var zgGraphYourRentalsQuery: ZGGraphYourRentalsQuery
  @Inject
  lateinit var yourHomesModelFactory: YourHomesModel.Factory
  private lateinit var yourHomesModel: YourHomesModel
  @Inject
  lateinit var ownerDashboardLauncher: OwnerDashboardLauncher
  @Inject
  lateinit var featureFlagManager: FeatureFlagManager
  /**
   * Scoped to the host activity, so events sent by sibling screens reach this container.
   */
  private val claimHomeNavigationViewModel: ClaimHomeNavigationViewModel by
      activityViewModels()
  /**
   * Read from the arguments in onCreate; it selects both the owner detail display type and the
   * variant of the claim screen.
   */
  private var inboxIaEnabled: Boolean = false
  public override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so every injected field is set before onCreate reads
    // it.
    TangleGraph.inject(this)
    super.onAttach(context)
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // requireArguments throws if the fragment was created without an arguments bundle.
    inboxIaEnabled = requireArguments().getBoolean("arg_inbox_ia_enabled")
    yourHomesModel =
        yourHomesModelFactory.create(
            requireArguments().getSerializableHelper("ARG_YOUR_HOMES_DISPLAY_MODE",
                YourHomesDisplayMode::class.java), requireArguments().getString
                ("ARG_YOUR_HOMES_SEARCH_ADDRESS")
        )
    yourHomesModel.initialize()
    // These collectors use the fragment's scope, not the view's, so they keep running while the
    // view is destroyed and recreated, and stop at onDestroy.
    lifecycleScope.launch {
      claimHomeNavigationViewModel.openYourZillowContainer.collect { initializeRootFragment() }
    }
    lifecycleScope.launch {
      claimHomeNavigationViewModel.openClaimYourHome.collect {
        openClaimYourHomeFragment(it.upEnabled, it.popBackStack)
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
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    binding = FragmentYourZillowContainerBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  public override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Signed-out users get no routing here because initializeRootFragment already opened the claim
    // screen for them.
    yourHomesModel.viewStateLiveData.observe(viewLifecycleOwner) { state ->
      if (!loginManager.isUserLoggedIn) return@observe
      // The rentals query runs once while hasRental is unresolved; view states that arrive meanwhile
      // wait for it, and later ones navigate straight away with the cached value.
      when (hasRental) {
        null ->
            if (rentalLookupJob?.isActive != true) rentalLookupJob = viewLifecycleOwner.lifecycleScope.launch {
              val mockActiveRentals =
                  PreferenceUtil.getBoolean(R.string.pref_key_mock_active_rental, false)
              val yourRentals = zgGraphYourRentalsQuery.yourRentals(mockActiveRentals)
              // A null query result gives false rather than null, so the lookup is not repeated on
              // the next state.
              hasRental =
                  yourRentals?.hasActiveYourRentals == true &&
                      !yourRentals.yourRentals.isNullOrEmpty()
              // Reads the latest value instead of the state that started the query, so a newer
              // state emitted while waiting is not skipped.
              navigate(yourHomesModel.viewStateLiveData.value ?: state)
            }
        else -> navigate(state)
      }
    }
    // Collected in the view's scope, so back navigation stops once the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      yourHomesModel.navigationStateSharedFlow.collect { navigationState ->
        when (navigationState) {
          is NavigationState.NavigateBack -> {
            // Clears every child entry first, so the back press leaves the container instead of
            // only popping a child.
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            requireActivity().onBackPressedDispatcher.onBackPressed()
          }
        }
      }
    }
    initializeRootFragment()
  }

  /**
   * When signed in, the reloaded list produces a new view state, and the observer routes it
   * through navigate.
   */
  internal fun initializeRootFragment() {
    if (loginManager.isUserLoggedIn) {
      yourHomesModel.reloadListData(YourHomesLocation(null))
    } else {
      openClaimYourHomeFragment(upEnabled = true, popBackStack = true)
    }
  }

  /**
   * Only Content states route. With no rental: one HomeMapItem opens its detail, zero items open
   * the claim screen. Two or more items, or any rental, open the list. A single item that is not a
   * HomeMapItem opens nothing.
   */
  internal fun navigate(state: ViewState) {
    if (state is ViewState.Content) {
      if (hasRental != true && state.mappableItemContainer.size <= 1) {
        if (state.mappableItemContainer.size == 1) {
          val mappableItem = state.mappableItemContainer[0]
          if (mappableItem is HomeMapItem) {
            openClaimedHomeDetails(mappableItem)
            ZLog.info("Your Zillow tab: show your homes details")
          }
        } else {
          openClaimYourHomeFragment(upEnabled = true, popBackStack = true)
          ZLog.info("Your Zillow tab: open claim your home screen")
        }
      } else {
        openYourHomesListFragment(
            YourHomesDisplayMode.CLAIMED_HOMES,
            null,
            popBackStack = true,
            hasActiveRental = hasRental ?: false
        )
        ZLog.info("Your Zillow tab: open your homes in list view")
      }
    }
  }

  private fun openYourHomesListFragment(
    displayMode: YourHomesDisplayMode,
    searchQuery: String? = null,
    popBackStack: Boolean = false,
    hasActiveRental: Boolean = false,
  ) {
    // The when is an expression, so it has to cover every display mode.
    val fragment = when (displayMode) {
      YourHomesDisplayMode.CLAIMED_HOMES ->
          YourHomesListFragmentV2.createClaimedHomesInstance(hasActiveRental)
      YourHomesDisplayMode.LOCATION_SEARCH -> YourHomesListFragmentV2.createLocationSearchInstance()
      // searchQuery is used only by this mode; the other modes ignore it.
      YourHomesDisplayMode.ADDRESS_SEARCH -> YourHomesListFragmentV2.createAddressSearchInstance(searchQuery)
    }
    showFragment(fragment, popBackStack)
  }

  private fun openClaimedHomeDetails(mappableItem: HomeMapItem) {
    val type = if (inboxIaEnabled) OwnerDashboardDisplayType.EmbedInSavedHomes
        else OwnerDashboardDisplayType.EmbedInYourZillow
    val fragment = ownerDashboardLauncher.getHomeOwnerDetailFragment(mappableItem, type)
    // A null fragment from the launcher leaves the current child screen in place.
    fragment?.let { showFragment(it, popBackStack = true) }
  }

  internal fun openClaimYourHomeFragment(upEnabled: Boolean, popBackStack: Boolean) {
    val fragment = ClaimYourHomeFragment.createInstance(upEnabled, inboxIaEnabled)
    showFragment(fragment, popBackStack)
  }

  private fun showFragment(fragment: Fragment, popBackStack: Boolean) {
    // Suspends until the fragment reaches STARTED, so the transaction is not committed while the
    // fragment is stopped.
    lifecycleScope.launchWhenStarted {
      // The pop drops only the top entry, so the new screen takes its place rather than stacking
      // above it.
      if (childFragmentManager.backStackEntryCount > 0 && popBackStack) {
        childFragmentManager.popBackStack()
      }

      binding?.fragmentContainer?.id?.let {
        binding?.loader?.visibility = View.GONE
        // The class's simple name serves as both the back-stack name and the fragment tag.
        val backStackName = fragment.javaClass.simpleName
        val transaction = childFragmentManager.beginTransaction()
        // The very first child is committed without a back-stack entry, so Back cannot pop the
        // container down to an empty view.
        if (
            childFragmentManager.fragments.isNotEmpty() ||
                childFragmentManager.backStackEntryCount > 0
        ) {
          transaction.addToBackStack(backStackName)
        }
        transaction
            .setReorderingAllowed(true)
            .replace(it, fragment, backStackName)
            .commit()
      }
    }
  }

  companion object {
    fun newInstance(inboxIaEnabled: Boolean): YourZillowContainerFragment {
      return YourZillowContainerFragment().apply {
        arguments = Bundle().apply {
          // These keys have to match the ones read in onCreate.
          putBoolean("arg_inbox_ia_enabled", inboxIaEnabled)
          putSerializable("ARG_YOUR_HOMES_DISPLAY_MODE", YourHomesDisplayMode.CLAIMED_HOMES)
          // The address is null because the claimed-homes mode does no search.
          putString("ARG_YOUR_HOMES_SEARCH_ADDRESS", null)
        }
      }
    }
  }
}
