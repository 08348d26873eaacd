/*
 * A screen that shows a Compose list of homes in one of three display modes, chosen by the
 * companion builders and read back from the fragment arguments. onCreate injects dependencies and
 * builds yourHomesViewModel from those arguments. That view model is then shared by the Compose
 * screen, the lifecycle callbacks and the event handlers. Each UI event goes through handleEvents
 * to the view model, to the activity-scoped navigation view model or to a launcher. In
 * location-search mode the list is filled from location callbacks, and in every other mode it is
 * reloaded on each onResume.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.feature.claimhome.usecase.LastKnownLocationUseCase
import com.galvedex.android.feature.claimhome.yourhomes.YourHomesLocationPermissionUseCase
import com.galvedex.android.feature.claimhome.yourhomes.YourHomesSearchDialogFragment
import com.galvedex.android.feature.claim.home.view.ClaimHomeNavigationViewModel
import com.galvedex.android.feature.claim.home.view.impl.R
import com.galvedex.android.feature.claim.home.view.impl.components.shared.setYourHomesScreen
import com.galvedex.android.feature.claim.home.view.impl.event.shared.YourHomeEvent
import com.galvedex.android.feature.claim.home.view.impl.models.shared.YourHomesDisplayMode
import com.galvedex.android.feature.claimhome.yourhomes.YourHomesLocation
import com.galvedex.android.ui.base.search.SearchDialogFragment
import com.galvedex.android.ui.base.search.ZillowLocationAutocompleteSearch
import com.galvedex.android.feature.claim.home.view.impl.viewmodel.YourHomesModel
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.extensions.getSerializableHelper
import com.galvedex.android.your.rental.YourRentalAnalyticsUseCase
import com.galvedex.android.your.rental.YourRentalLauncher
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel

@MemberInject(BottomNavGraphScope::class)
class YourHomesListFragmentV2 : Fragment() {
    /**
     * Scoped to the hosting activity, so navigation requests made here go to the same instance
     * other screens in that activity use.
     */
    private val claimHomeNavigationViewModel: ClaimHomeNavigationViewModel
            by tangleActivityViewModel()

    /**
     * Assigned only in onCreate, so any callback that runs before it would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var yourHomesViewModel: YourHomesModel
    @Inject lateinit var yourHomesViewModelFactory: YourHomesModel.Factory
    @Inject lateinit var yourHomesLocationPermissionUseCase: YourHomesLocationPermissionUseCase
    @Inject lateinit var lastKnownLocationUseCase: LastKnownLocationUseCase
    @Inject lateinit var activityProvider: ActivityProvider
    @Inject lateinit var buildInfo: BuildInfo
    @Inject lateinit var loginManager: LoginManagerInterface
    @Inject lateinit var yourRentalAnalyticsUseCase: YourRentalAnalyticsUseCase
    @Inject lateinit var yourRentalLauncher: YourRentalLauncher

    @Inject
    lateinit var homeUpdateManager: HomeUpdateManagerInterface
    /**
     * Holds the most recent search dialog and is overwritten on each search-text click.
     */
    private var searchFragment: SearchDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the factory below is set before the view model is built.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, so the fragment must come from one of
        // the companion builders. A missing address reads as null, and a missing rental flag reads
        // as false.
        yourHomesViewModel = yourHomesViewModelFactory.create(
                requireArguments().getSerializableHelper(
                        ARG_YOUR_HOMES_DISPLAY_MODE,
                        YourHomesDisplayMode::class.java
                ),
                requireArguments().getString(ARG_YOUR_HOMES_SEARCH_ADDRESS),
                requireArguments().getBoolean(ARG_HAS_ACTIVE_RENTAL, false)
        )
        yourHomesViewModel.initialize()
        if (yourHomesViewModel.isDisplayModeLocationSearch()) {
            // The permission launcher passed in was registered while the fragment was being
            // constructed. When a point arrives, the list is reloaded around it.
            lastKnownLocationUseCase.requestLastKnownLocation(this, locationPermissionsLauncher) { point ->
                yourHomesViewModel.reloadListData(YourHomesLocation(point))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built each time the view is created, but it binds to the same view
        // model, so the model outlives view recreation.
        return ComposeView(requireContext())
            .apply {
                setYourHomesScreen(
                    yourHomesModel = yourHomesViewModel,
                    onEvent = ::handleEvents,
                )
            }
    }

    private fun handleEvents(
        event: YourHomeEvent
    ) {
        when (event) {
            is YourHomeEvent.NavigationClick -> {
                // Sends a back press through the foreground activity's dispatcher. If that
                // activity is not a ComponentActivity, nothing happens.
                activityProvider.useForegroundActivity(null) { activity ->
                    (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            is YourHomeEvent.PropertyCardClicked -> {
                onCardClicked(event.mappableItem)
            }
            is YourHomeEvent.RentalCardClicked -> {
                onRentalCardClicked()
            }
            is YourHomeEvent.AddButtonClicked -> {
                onAddButtonClicked()
            }
            is YourHomeEvent.SearchTextClicked -> {
                handleSearchItemClick(event.searchQuery)
            }
            is YourHomeEvent.ClaimButtonClicked -> {
                yourHomesViewModel.claimHome(event.mappableItem)
            }
            is YourHomeEvent.HeartClicked -> {
                yourHomesViewModel.saveHome(event.mappableItem, event.isSaved)
            }
        }
    }

    private fun handleSearchItemClick(currentSearch: String?) {
        // The placeholder text is not a real query, so the dialog opens empty
        val searchQuery = if (currentSearch == resources.getString(R.string.search_enter_home_address)) {
            null
        } else {
            currentSearch
        }
        // The dialog opens with the cleaned query and the last search center, and it is shown
        // under the child fragment manager.
        searchFragment = YourHomesSearchDialogFragment.getInstance(
                startingSearch = searchQuery,
                location = homeUpdateManager.lastSearchCenter,
                listener = object : ZillowLocationAutocompleteSearch.SearchListener {
                    // The dialog hands the submit on here and then closes itself. Returning true
                    // marks the submit as handled.
                    override fun onSearchSubmit(query: String?): Boolean {
                        // The current-location choice is recognised by its display text. It opens
                        // the location-search screen instead of searching by address.
                        if (query == this@YourHomesListFragmentV2.getString(com.galvedex.android.ui.base.resources.R.string.search_view_current_location)) {
                            claimHomeNavigationViewModel.openYourHomesLocationSearch()
                        } else {
                            // Any other submitted text, including null, is passed to the address
                            // lookup unchanged.
                            yourHomesViewModel.retrieveSuggestedHomesByAddress(query)
                        }
                        return true
                    }
                }
        )
        searchFragment?.show(childFragmentManager, YourHomesSearchDialogFragment::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer goes away with the view and is added again
        // on the next onViewCreated.
        observeHomeClaimedEventLiveData()
        // Page views are tracked only in REAL_ESTATE builds, once per view creation.
        if (buildInfo.app == App.REAL_ESTATE) {
            yourHomesViewModel.trackPageViewAnalytics()
        }
    }

    override fun onStart() {
        super.onStart()
        // Favorites sync runs only between onStart and onStop. It is stopped before super.onStop.
        yourHomesViewModel.startFavoritesSync()
    }

    override fun onResume() {
        super.onResume()
        if (buildInfo.app == App.REAL_ESTATE) {
            // A logged-out user on a claimed home in a REAL_ESTATE build is sent to the container
            // screen with false.
            if (!loginManager.isUserLoggedIn && yourHomesViewModel.isClaimedHome()) {
                claimHomeNavigationViewModel.openYourZillowContainerFragment(false)
            }
        }
        // Non-location modes reload with a null location on every resume. Location-search mode is
        // filled by the location callbacks instead.
        if (!yourHomesViewModel.isDisplayModeLocationSearch()) {
            yourHomesViewModel.reloadListData(YourHomesLocation(null))
        }
    }

    override fun onStop() {
        yourHomesViewModel.stopFavoritesSync()
        super.onStop()
    }

    private fun observeHomeClaimedEventLiveData() {
        // After a claim, REAL_ESTATE builds refresh the claimed list in place. Other builds open
        // the home's details in owner view, then switch to claimed homes with the back stack
        // cleared.
        yourHomesViewModel.homeClaimedEventLiveData.observe(viewLifecycleOwner) { mappableItem: MappableItem ->
            if (buildInfo.app == App.REAL_ESTATE) {
                claimHomeNavigationViewModel.refreshAndShowClaimedHomesList()
            } else {
                val detailsContextLauncher = DetailsContextLauncherImpl(requireActivity())
                detailsContextLauncher.setLaunchAsOwnerView(true)
                mappableItem.launchDetailActivity(requireActivity(), detailsContextLauncher)
                claimHomeNavigationViewModel.openYourHomesClaimedHomes(clearBackStack = true)
            }
        }
    }

    /**
     * Returns silently when the fragment is detached or the item is null.
     */
    fun onCardClicked(item: MappableItem?) {
        val activity = activity
        if (null == activity || null == item) {
            return
        }
        val detailsContextLauncher = DetailsContextLauncherImpl(activity)
        // Owner view is used only when the item is confirmed or verified as claimed.
        detailsContextLauncher.setLaunchAsOwnerView(item.isConfirmedOrVerifiedClaimed())
        item.launchDetailActivity(activity, detailsContextLauncher)
    }

    fun onRentalCardClicked() {
        // The arguments true, 0 and false are passed as they stand. The card click is tracked with
        // inboxIaEnabled false.
        yourRentalLauncher.launchYourRental(requireActivity(), true, 0, false)
        yourRentalAnalyticsUseCase.trackYourRentalCardClicked(inboxIaEnabled = false)
    }

    fun onAddButtonClicked() {
        // Opens the claim flow with up navigation enabled and the current back stack kept.
        claimHomeNavigationViewModel.openClaimYourHome(upEnabled = true, popBackStack = false)
    }

    /**
     * This runs as a property initializer during construction, before onCreate, which is early
     * enough for registerForActivityResult.
     */
    private val locationPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsResult: Map<String, Boolean> ->
        yourHomesLocationPermissionUseCase.handleLocationPermissionsResult(
                requireActivity(),
                permissionsResult
        ) { latLng ->
            yourHomesViewModel.retrieveSuggestedHomesByLocation(
                    YourHomesLocation(latLng)
            )
        }
    }

    companion object {
        /**
         * These three keys link the builders below to the reads in onCreate.
         */
        private const val ARG_YOUR_HOMES_DISPLAY_MODE = "ARG_YOUR_HOMES_DISPLAY_MODE"
        private const val ARG_YOUR_HOMES_SEARCH_ADDRESS = "ARG_YOUR_HOMES_SEARCH_ADDRESS"
        private const val ARG_HAS_ACTIVE_RENTAL = "ARG_HAS_ACTIVE_RENTAL"

        /**
         * No search address is stored, so onCreate reads it as null.
         */
        fun createClaimedHomesInstance(hasActiveRental: Boolean): YourHomesListFragmentV2 {
            val claimedHomesFragment = YourHomesListFragmentV2()
            val bundle = Bundle()
            bundle.putSerializable(ARG_YOUR_HOMES_DISPLAY_MODE, YourHomesDisplayMode.CLAIMED_HOMES)
            bundle.putBoolean(ARG_HAS_ACTIVE_RENTAL, hasActiveRental)
            claimedHomesFragment.arguments = bundle
            return claimedHomesFragment
        }

        /**
         * Neither an address nor a rental flag is stored, so onCreate reads null and false.
         */
        fun createLocationSearchInstance(): YourHomesListFragmentV2 {
            val locationSearchFragment = YourHomesListFragmentV2()
            val bundle = Bundle()
            bundle.putSerializable(ARG_YOUR_HOMES_DISPLAY_MODE, YourHomesDisplayMode.LOCATION_SEARCH)
            locationSearchFragment.arguments = bundle
            return locationSearchFragment
        }

        /**
         * searchAddress may be null and is stored as given. The rental flag is not stored, so
         * onCreate reads it as false.
         */
        fun createAddressSearchInstance(searchAddress: String?): YourHomesListFragmentV2 {
            val addressSearchFragment = YourHomesListFragmentV2()
            val bundle = Bundle()
            bundle.putSerializable(ARG_YOUR_HOMES_DISPLAY_MODE, YourHomesDisplayMode.ADDRESS_SEARCH)
            bundle.putString(ARG_YOUR_HOMES_SEARCH_ADDRESS, searchAddress)
            addressSearchFragment.arguments = bundle
            return addressSearchFragment
        }
    }
}
