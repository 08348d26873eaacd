/*
 * Shows saved homes on a map with a swipeable card pager, building on MapFragmentWithCardPager,
 * and reports user actions to analytics. Two boolean flags are passed through newInstance
 * arguments and read back in onAttach, so they are set before onCreateView runs. When the
 * account-page flag is on, the inherited map view is wrapped in a Compose screen with a top bar.
 * Its List action, the options menu item and the logged-out check in onResume all call
 * communicatorViewModel.openSavedHomesList. The view model is obtained from ViewModelProvider with
 * the injected factory, and the marker and swipe handlers read its homes and mapRect to describe
 * each event.
 */
package com.galvedex.android.feature.savehomes.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesTimedPageViewTracker
import com.galvedex.android.feature.savehomes.viewmodel.SaveHomesViewModel2Factory
import com.galvedex.android.feature.savehomes.viewmodel.SavedHomesViewModel2
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.maps.R as MapsR
import com.galvedex.android.feature.savehomes.ui.state.SavedHomesTopAppBarState
import com.galvedex.android.save.homes.top.app.bar.state.TopBarAction
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SavedHomeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.enableSupportActionBar
import com.galvedex.android.ui.base.extensions.show
import com.galvedex.android.ui.base.extensions.subtitle
import com.galvedex.android.ui.base.extensions.title
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.re.ui.homesmapscreen.HomeInfoRetriever
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface
import com.galvedex.android.ui.controls.R as ControlsR
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class SavedHomesMapFragmentK : MapFragmentWithCardPager(), HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback {
    /**
     * Times how long the map stays in view: startTimer runs in onResume and the timed page view is
     * sent from onPause, so each resumed span is measured separately.
     */
    private val clickstreamPageViewTimeTracker = SavedHomesTimedPageViewTracker(SavedHomesTimedPageViewTracker.Screen.MAP)

    /**
     * The lateinit fields below are filled by TangleGraph.inject in onAttach, and reading any of
     * them before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var saveHomesViewModel2Factory: SaveHomesViewModel2Factory

    @Inject
    lateinit var shoppingAnalytics: ShoppingAnalytics

    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var savedHomesContentModule: SavedHomesContentModule

    /**
     * Stays null until the coroutine in onViewCreated finds the view by id, and prepareOptionsMenu
     * uses whatever value it holds at that point.
     */
    private var toolbarAsActionBar: Toolbar? = null

    /**
     * These are backed by Compose snapshot state. newInstance sets them, and onAttach sets them
     * again from the arguments.
     */
    private var isAccountPageDiscoverabilityEnabled by mutableStateOf(false)
    private var isVisualRefreshedTheme by mutableStateOf(false)

    companion object {
        /**
         * Create an instance of the fragment to be use by external callers
         */
        fun newInstance(isAccountPageDiscoverabilityEnabled: Boolean, isVisualRefreshedTheme: Boolean): SavedHomesMapFragmentK {
            val savedHomesMapFragment = SavedHomesMapFragmentK()
            // Both flags are also kept in the arguments, so a fragment the system recreates keeps
            // them. An instance built by the no-argument constructor keeps both at false.
            savedHomesMapFragment.isAccountPageDiscoverabilityEnabled = isAccountPageDiscoverabilityEnabled
            savedHomesMapFragment.isVisualRefreshedTheme = isVisualRefreshedTheme
            savedHomesMapFragment.arguments = Bundle().apply {
                putBoolean(ARG_ACCOUNT_PAGE_DISCOVERABILITY_ENABLED, isAccountPageDiscoverabilityEnabled)
                putBoolean(ARG_VISUAL_REFRESHED_THEME, isVisualRefreshedTheme)
            }
            return savedHomesMapFragment
        }

        // Keys for the arguments bundle. getBoolean returns false for a missing key, so absent
        // arguments entries leave a flag off.
        private const val ARG_ACCOUNT_PAGE_DISCOVERABILITY_ENABLED = "ARG_ACCOUNT_PAGE_DISCOVERABILITY_ENABLED"
        private const val ARG_VISUAL_REFRESHED_THEME = "ARG_VISUAL_REFRESHED_THEME"
    }

    override fun onAttach(context: Context) {
        // Injection runs first so every injected field is set before super.onAttach and all later
        // callbacks run.
        TangleGraph.inject(this)
        // arguments is null for an instance built with the no-argument constructor, and then both
        // flags keep their current values.
        arguments?.let {
            isAccountPageDiscoverabilityEnabled = it.getBoolean(ARG_ACCOUNT_PAGE_DISCOVERABILITY_ENABLED)
            isVisualRefreshedTheme = it.getBoolean(ARG_VISUAL_REFRESHED_THEME)
        }
        super.onAttach(context)
    }

    /**
     * Overriding this method adds the Compose top bar to the map fragment, if the Account Page is
     * discoverable.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The inherited map view is built first. When the flag is off or that view is null, it is
        // returned unchanged.
        val view = super.onCreateView(layoutInflater, viewGroup, bundle)

        if (isAccountPageDiscoverabilityEnabled && view != null) {
            return ComposeView(requireContext()).apply {
                // The composition is disposed when the lifecycle owner of the view tree is
                // destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    // This is rebuilt on each composition, always offering the List action.
                    val state = SavedHomesTopAppBarState(
                        showLeftAction = true,
                        leftActionText = getString(TopBarAction.LIST.actionLabel),
                    )
                    savedHomesContentModule.SavedHomesScreenComponent(
                        state = state,
                        onUiEvent = { communicatorViewModel.openSavedHomesList() },
                    ) {
                        // The content lambda must return the map view to embed. Before returning
                        // it, viewPager is pointed at the pager inside that view, using
                        // custom_map_card_pager when canUsePropertyCardV2 is true and
                        // map_card_pager otherwise, and then the pager is set up.
                        viewPager = if (canUsePropertyCardV2()) view.findViewById<ViewPager>(MapsR.id.custom_map_card_pager) else view.findViewById<ViewPager>(MapsR.id.map_card_pager)
                        setupMapCardViewPager(true)
                        view
                    }
                }
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This coroutine is tied to the view lifecycle, so it is cancelled if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            toolbarAsActionBar = view.findViewById(R.id.toolbar_as_actionbar)
            enableOptionMenu()
            activity?.apply {
                // The unchecked cast throws ClassCastException if the host activity is not an
                // AppCompatActivity, whereas prepareOptionsMenu checks the type with `is` first.
                toolbarAsActionBar.show().enableSupportActionBar(this as AppCompatActivity)
                prepareOptionsMenu()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.saved_homes_layout
    }

    override fun onResume() {
        super.onResume()
        // The title and up-button state are applied again on every resume, not only when the view
        // is created.
        prepareOptionsMenu()

        // Builds the clickstream record for viewing the saved homes map. No ids are passed to
        // SavedHomeInfo here.
        val clsBuilder = ClickstreamUtil.getNewLane(
            EnvelopeInfo.SAVED_HOME_TAB.block,
            ClickstreamTriggerInfo.VIEW_SAVE_HOME_MAP.getBlock(),
            SemanticInfo.VIEW_CONTENT.getBlock(),
            savedHome = SavedHomeInfo.getBlock(),
        )

        clickstreamPageViewTimeTracker.startTimer()
        // The page view path and record are sent on every resume, and the timer starts just before
        // it.
        zillowAnalyticsInterface.trackPageView("/Favorites/Homes", clsBuilder)

        // With the account-page flag on, a user who is not logged in is sent straight to the list
        // on each resume. With the flag off, nothing redirects.
        if (isAccountPageDiscoverabilityEnabled) {
            if (!loginManager.isUserLoggedIn) {
                communicatorViewModel.openSavedHomesList()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        clickstreamPageViewTimeTracker.stopTimerAndSendTimedPageviewIfApplicable()
    }

    private fun prepareOptionsMenu() {
        activity?.apply {
            if (this is AppCompatActivity) {
                // Hides the up arrow, then sets the saved-homes title with the subtitle resource
                // set to null, both in the font_black color.
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                toolbarAsActionBar.title(R.string.saved_homes, ContextCompat.getColor(requireContext(), ControlsR.color.font_black)).subtitle(
                    subtitleRes = null,
                    ContextCompat.getColor(requireContext(), ControlsR.color.font_black),
                )
            }
        }
    }

    /**
     * The HDP click event is sent even when item is null, and in that case its clickstream is
     * null. The detail screen opens only for a non-null item, tagged with the source "SavedHomes"
     * and the current time in milliseconds.
     */
    override fun onCardClicked(item: MappableItem?) {
        super.onCardClicked(item)
        activity?.let {
            var clst: Clickstream? = null
            if (item != null) {
                clst = ClickstreamUtil.getNewLane(
                    EnvelopeInfo.SAVED_HOMES_HDP_CLICK.block,
                    ClickstreamTriggerInfo.SAVED_HOMES_HDP_CLICK_MAP.getBlock(),
                    SemanticInfo.SAVED_HOMES_HDP_CLICK.getBlock(),
                    savedHome = SavedHomeInfo.getBlock(ids = listOf(item.id)),
                )
            }
            zillowAnalyticsInterface.trackEvent("Saved Homes", "HDP Click", null, clst)

            val detailsContextLauncher = DetailsContextLauncherImpl(activity)
                .setSourceData(DetailsContextLauncher.HdpSourceData("SavedHomes", System.currentTimeMillis()))
            item?.launchDetailActivity(activity, detailsContextLauncher)
        }
    }

    /**
     * A null item sends nothing. Otherwise the record carries that item's id as a one-element
     * list.
     */
    override fun onFavoriteIconClicked(item: MappableItem?) {
        item?.let {
            val clsBuilder = ClickstreamUtil.getNewLane(
                EnvelopeInfo.SAVED_HOMES_SAVE_HOME.block,
                ClickstreamTriggerInfo.SAVE_HOME_FROM_SAVED_HOMES_MAP.getBlock(),
                SemanticInfo.SAVED_HOMES_SAVE_HOME.getBlock(),
                savedHome = SavedHomeInfo.getBlock(ids = listOf(it.id)),
            )
            zillowAnalyticsInterface.trackEvent(clsBuilder)
        }
    }

    /**
     * Mirrors onFavoriteIconClicked, using the unsave blocks instead.
     */
    override fun onRemoveFavoriteIconClicked(item: MappableItem?) {
        item?.let {
            val clsBuilder = ClickstreamUtil.getNewLane(
                EnvelopeInfo.SAVED_HOMES_UNSAVE_HOME.block,
                ClickstreamTriggerInfo.UNSAVE_HOME_FROM_SAVED_HOMES_MAP.getBlock(),
                SemanticInfo.SAVED_HOMES_UNSAVE_HOME.getBlock(),
                savedHome = SavedHomeInfo.getBlock(ids = listOf(it.id)),
            )
            zillowAnalyticsInterface.trackEvent(clsBuilder)
        }
    }

    /**
     * Reads the current LiveData values. Either may be null and is passed on unchanged, with no
     * filter.
     */
    override fun trackMapMarkerClickedClickstream(mappableItem: MappableItem) {
        val homeContainer: MappableItemContainerInterface? = viewModel.homes.getValue()?.data
        val mapRect: ZGeoRect? = viewModel.mapRect.getValue()
        shoppingAnalytics.trackMapMarkerClickedFromMap(
            location = EventLocation.SAVED_HOMES_MAP,
            filter = null,
            mappableItemContainerInterface = homeContainer,
            zGeoRect = mapRect,
            mappableItem = mappableItem,
        )
    }

    override fun trackMapCardSwiped(mappableItem: MappableItem) {
        val homeContainer: MappableItemContainerInterface? = viewModel.homes.getValue()?.data
        val mapRect: ZGeoRect? = viewModel.mapRect.getValue()
        // A swipe is also reported through reuiAnalyticsInterface as a marker click at the current
        // zoomLevel, before the shopping swipe event is sent.
        reuiAnalyticsInterface.trackMapMarkerClicked(mappableItem, zoomLevel)
        shoppingAnalytics.trackMapCardSwipedFromMap(
            location = EventLocation.SAVED_HOMES_MAP,
            filter = null,
            mappableItemContainerInterface = homeContainer,
            zGeoRect = mapRect,
            mappableItem = mappableItem,
        )
    }

    /** A home fetched for a deep link is centered on the map and its card is shown. */
    override fun onMapHomeDataReady(
        homeInfo: HomeInfo?,
        mapDisplayOptionsForHomeData: MapDisplayOptionsForHomeData?
    ) {
        // The map recenters only when the data comes from a deep link, has a location and the
        // fragment is added. The card selection on the next step happens whenever
        // getNewHomeMapItem returns an item.
        val location = homeInfo?.location
        if (mapDisplayOptionsForHomeData?.isFromDeepLink == true && location != null && isAdded) {
            setMapCenterLocation(location, true, null)
        }
        HomeMapItem.getNewHomeMapItem(homeInfo)?.let { setSelectedItem(it) }
    }

    /**
     * Both accessors go through ViewModelProvider on this fragment. The factory builds
     * SavedHomesViewModel2 only once, and later calls return the same instance.
     */
    override fun getMapViewModel(): HomesViewModelInterface {
        return getViewModelImpl()
    }

    override fun getViewModelImpl(): HomesViewModelInterface {
        return ViewModelProvider(this, saveHomesViewModel2Factory)[SavedHomesViewModel2::class.java]
    }

    private fun enableOptionMenu() {
        activity?.apply {
            // The provider is bound to viewLifecycleOwner, so its menu shows only while the view
            // is RESUMED and is removed when the view is destroyed.
            addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.saved_homes_map_options_menu2, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Returns true only for menu_list, and returning false leaves other items to
                    // other handlers.
                    if (menuItem.itemId == R.id.menu_list) {
                        communicatorViewModel.openSavedHomesList()
                        return true
                    }
                    return false
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }
}
