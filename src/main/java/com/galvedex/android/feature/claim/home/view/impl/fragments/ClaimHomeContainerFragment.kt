/*
 * Hosts a child fragment container that chooses which screen to show from the user's login state,
 * their claimed homes and whether they have an active rental: a homes list, a single home's owner
 * details, or the claim-your-home screen. onCreate builds the YourHomesModel from the fragment
 * arguments and starts the navigation observers. onViewCreated observes the model's view state,
 * resolves the rental flag once through RentalStateNavigator, and then sends each state through
 * navigate. Every screen change goes through showFragment, which swaps the child fragment inside
 * the binding's container once the fragment is started.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claim.home.view.ClaimHomeNavigationViewModel
import com.galvedex.android.feature.claimhome.legacy.android.pub.databinding.FragmentYourZillowContainerBinding
import com.galvedex.android.feature.claim.home.view.impl.models.shared.YourHomesDisplayMode
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeFragment
import com.galvedex.android.feature.claimhome.yourhomes.YourHomesLocation
import com.galvedex.android.feature.claim.home.view.impl.viewmodel.YourHomesModel
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardLauncher
import com.galvedex.android.owner.dashboard.view.model.OwnerDashboardDisplayType
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.extensions.getSerializableHelper
import com.galvedex.android.webservices.api.yourrentals.ZGGraphYourRentalsQuery
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel

@MemberInject(AppScope::class)
public class ClaimHomeContainerFragment : Fragment() {
    //region Lateinit
    internal val claimHomeNavigationViewModel: ClaimHomeNavigationViewModel by tangleActivityViewModel()

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var dispatcherProvider: CoroutineDispatcherProvider

    @Inject
    lateinit var ownerDashboardLauncher: OwnerDashboardLauncher

    @Inject
    lateinit var yourHomesModelFactory: YourHomesModel.Factory

    @Inject
    lateinit var zgGraphYourRentalsQuery: ZGGraphYourRentalsQuery
    //endregion

    //region Fields
    private var binding: FragmentYourZillowContainerBinding? = null
    // Whether the user has an active rental; null until it has been looked up
    internal var hasRental: Boolean? = null

    /**
     * Created in onCreate from the fragment arguments and null before that, which is why callers
     * use safe calls.
     */
    internal var yourHomesModel: YourHomesModel? = null

    /**
     * Keeps the in-flight rental lookup so that view states arriving while it runs do not start a
     * second lookup.
     */
    private var rentalLookupJob: Job? = null
    //endregion

    //region Lifecycle overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The model is built here, before any view exists, so onViewCreated can attach to its view
        // state.
        initializeYourHomesModel()
        observeClaimHomeNavigation()
    }

    private fun initializeYourHomesModel() {
        // requireArguments throws if the fragment has no arguments; newInstance supplies
        // CLAIMED_HOMES mode and a null search address.
        yourHomesModel = yourHomesModelFactory.create(
            requireArguments().getSerializableHelper(
                "ARG_YOUR_HOMES_DISPLAY_MODE",
                YourHomesDisplayMode::class.java
            ),
            requireArguments().getString("ARG_YOUR_HOMES_SEARCH_ADDRESS")
        )
        yourHomesModel?.initialize()
    }

    // region Observers
    private fun observeClaimHomeNavigation() {
        // Each observer collects one of the navigation view model's flows while the fragment is
        // started.
        lifecycleScope.launch {
            // repeatOnLifecycle cancels all six child coroutines when the fragment drops below
            // STARTED and relaunches them on the next start, so collection pauses while the
            // fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { OpenYourZillowContainerObserver(this@ClaimHomeContainerFragment).observe() }
                // RefreshAndShowObserver is passed as the coroutine block itself rather than
                // called through an observe method.
                launch(block = RefreshAndShowObserver(this@ClaimHomeContainerFragment))
                launch { ClaimSuccessToastObserver(this@ClaimHomeContainerFragment).observe() }
                launch { OpenClaimYourHomeObserver(this@ClaimHomeContainerFragment).observe() }
                launch { OpenYourHomesLocationSearchObserver(this@ClaimHomeContainerFragment).observe() }
                launch { OpenYourHomesAddressSearchObserver(this@ClaimHomeContainerFragment).observe() }
            }
        }
    }
    // endregion
    //endregion


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is set here and cleared in onDestroyView, so the non-null assertion on the
        // next line holds.
        binding = FragmentYourZillowContainerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; showFragment checks for null and skips
        // the swap in that case.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer goes away with the view and is added again
        // when the view is recreated. Logged-out users are ignored because initializeRootFragment
        // already opened the claim screen for them.
        yourHomesModel?.viewStateLiveData?.observe(viewLifecycleOwner) { state ->
            if (!loginManager.isUserLoggedIn) return@observe

            // The rental lookup runs once; later view states reuse the answer.
            if (hasRental == null) {
                // A state that arrives during the lookup is dropped; RentalStateNavigator gets the
                // fragment and the state that started the lookup.
                if (rentalLookupJob?.isActive == true) return@observe
                rentalLookupJob = viewLifecycleOwner.lifecycleScope.launch(block = RentalStateNavigator(this, state))
            } else {
                // Once the rental flag is known, each new state goes straight through navigate.
                navigate(state!!)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // NavigationStateObserver runs each time the view lifecycle reaches STARTED and is
            // cancelled when it stops.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, NavigationStateObserver(this@ClaimHomeContainerFragment))
        }

        // Called after the view-state observer is attached, so the state produced by the reload
        // reaches it.
        initializeRootFragment()
    }

    /**
     * Open a fragment that is either:
     *   - YourHomesListFragment to display active claimed homes list
     *   - ClaimYourHomeFragment for ZU homes
     */
    internal fun initializeRootFragment() {
        if (loginManager.isUserLoggedIn == true) {
            if (childFragmentManager.backStackEntryCount > 0) {
                // A null name with POP_BACK_STACK_INCLUSIVE clears every child back stack entry,
                // so the next screen starts from an empty stack.
                childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            // These calls only reload data; the Content state they produce picks the screen
            // through the observer in onViewCreated.
            yourHomesModel?.refreshClaimedHomes()
            yourHomesModel?.reloadListData(YourHomesLocation(null))
        } else {
            openClaimYourHomeFragment(true, true)
        }
    }

    internal fun navigate(state: YourHomesModel.ViewState) {
        (state as? YourHomesModel.ViewState.Content)?.run {
            // Examples: rental true with one home opens the list; no rental with three homes opens
            // the list; no rental with one HomeMapItem opens its details; zero homes opens the
            // claim screen. A null rental flag counts as no rental here.
            if (hasRental == true || mappableItemContainer.size > 1) {
                openYourHomesListFragment(YourHomesDisplayMode.CLAIMED_HOMES, popBackStack = true, hasActiveRental = hasRental ?: false)
                ZLog.info("Your Zillow tab: open your homes in list view")
            }
            else if (mappableItemContainer.size == 1) {
                // show the home details screen for the single active home
                val mappableItem = mappableItemContainer[0]
                // A single item that is not a HomeMapItem opens nothing.
                if (mappableItem is HomeMapItem) {
                    openClaimedHomeDetails(mappableItem)
                    ZLog.info("Your Zillow tab: show your homes details")
                }
            }
            else {
                openClaimYourHomeFragment(true, true)
                ZLog.info("Your Zillow tab: open claim your home screen")
            }
        }
    }

    internal fun openYourHomesListFragment(
        displayMode: YourHomesDisplayMode,
        searchQuery: String? = null,
        popBackStack: Boolean = false,
        hasActiveRental: Boolean = false
    ) {
        // The when covers all three display modes; searchQuery is used only for ADDRESS_SEARCH.
        val fragment = when (displayMode) {
            YourHomesDisplayMode.CLAIMED_HOMES -> {
                YourHomesListFragmentV2.createClaimedHomesInstance(hasActiveRental)
            }

            YourHomesDisplayMode.LOCATION_SEARCH -> {
                YourHomesListFragmentV2.createLocationSearchInstance()
            }

            YourHomesDisplayMode.ADDRESS_SEARCH -> {
                YourHomesListFragmentV2.createAddressSearchInstance(searchQuery)
            }
        }

        showFragment(fragment, popBackStack)
    }

    private fun openClaimedHomeDetails(mappableItem: HomeMapItem) {
        val fragment = ownerDashboardLauncher.getHomeOwnerDetailFragment(
            mappableItem,
            OwnerDashboardDisplayType.EmbedInSavedHomes,
        )
        showFragment(fragment, true)
    }

    internal fun openClaimYourHomeFragment(showUpButton: Boolean, popBackStack: Boolean) {
        showFragment(
            ClaimYourHomeFragment.createInstance(showUpButton),
            popBackStack
        )
    }

    /**
     * Work runs inside launchWhenStarted so the transaction commits only while the fragment is at
     * least started, because committing after state has been saved throws IllegalStateException.
     */
    private fun showFragment(
        fragment: Fragment,
        popBackStack: Boolean
    ) {
        // Pop the current back stack entry first when requested
        lifecycleScope.launchWhenStarted {
            childFragmentManager.apply {
                // popBackStack is asynchronous, so the backStackEntryCount read below can still
                // include the entry popped here.
                if (backStackEntryCount > 0 && popBackStack) {
                    popBackStack()
                }
            }
            // With no view, the binding is null and nothing is replaced.
            val containerId = binding?.fragmentContainer?.id ?: return@launchWhenStarted
            // The loader is hidden as soon as any child screen is shown.
            binding?.loader?.isGone = true
            val fragmentTag = fragment.javaClass.simpleName
            childFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .apply {
                    // List and claim screens act as roots and are not added to an empty back
                    // stack, while others such as owner details always are. Example: an empty
                    // stack plus ClaimYourHomeFragment adds no entry, but an empty stack plus a
                    // details fragment adds one.
                    val shouldAddFragmentToBackStack =
                        !(fragment is YourHomesListFragmentV2 ||
                                fragment is ClaimYourHomeFragment)
                    if (childFragmentManager.backStackEntryCount > 0 || shouldAddFragmentToBackStack) {
                        addToBackStack(fragmentTag)
                    }
                }
                .replace(containerId, fragment, fragmentTag)
                .commit()
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected fields are set before any later
        // lifecycle callback reads them.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    public companion object {
        public fun newInstance(): ClaimHomeContainerFragment {
            val fragment = ClaimHomeContainerFragment()
            val args = Bundle().apply {
                // Defaults match the keys read in initializeYourHomesModel: claimed-homes mode and
                // no search address.
                putSerializable("ARG_YOUR_HOMES_DISPLAY_MODE", YourHomesDisplayMode.CLAIMED_HOMES)
                putString("ARG_YOUR_HOMES_SEARCH_ADDRESS", null)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
