/*
 * Shows saved-search results on a map with a swipeable card pager, handing data, tracking and UI
 * events to a SavedSearchViewModel shared at activity scope. When the view model's visual refresh
 * flag is on, a Compose pager from the inflated layout is wired to that view model and to the base
 * class's map animation, and the toolbar is hidden. When the flag is off, the toolbar becomes the
 * action bar and a ViewPager listener tracks impressions. onViewCreated subscribes to the view
 * model's flows and LiveData for marker selection, marker updates, pager state, sharing and
 * hidden-home snackbars, all tied to the view lifecycle. Sharing uses a local broadcast receiver
 * that is registered only between onStart and onStop, and the shared item is kept so the
 * receiver's callbacks can act on it.
 */
package com.galvedex.android.saved.search.screen.impl

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.marginBottom
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.hiddenhomes.HideHomeSnackbarType
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.propertypager.ComposePager
import com.galvedex.android.propertypager.MapPagerUiEvent
import com.galvedex.android.propertypager.PropertyPagerComposable
import com.galvedex.android.saved.search.screen.impl.viewmodel.SavedSearchViewModel
import com.galvedex.android.sharing.ShareUtils
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.extensions.adjustColorsForTranslucentStatusBar
import com.galvedex.android.ui.base.extensions.enableSupportActionBar
import com.galvedex.android.ui.base.extensions.show
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel

@StabilityInferred(parameters = 0)
@MemberInject(AppScope::class)
class SavedSearchMapFragment : MapFragmentWithCardPager(), GASharingReceiver.SharingCallback {
    /**
     * These lateinit fields are filled by TangleGraph.inject in onAttach, so any read before
     * attach throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var shoppingAnalytics: ShoppingAnalytics
    @Inject lateinit var hiddenHomeActivityLauncher: HiddenHomeActivityLauncher
    @Inject lateinit var hiddenHomesUtil: HiddenHomesUtil
    @Inject lateinit var shareUtils: ShareUtils
    @Inject lateinit var pager: PropertyPagerComposable

    /**
     * Holds every item the user has selected, so shouldShowUpdates can drop the update badge once
     * an item has been seen; nothing in this class removes entries.
     */
    private val hasSelected = mutableSetOf<MappableItem>()

    /**
     * Scoped to the activity, so the same instance is shared with the activity's other users and
     * outlives this fragment's view.
     */
    private val savedSearchViewModel: SavedSearchViewModel by tangleActivityViewModel()

    /**
     * Both are built in onViewCreated and stay null before it, which is why onStart and onStop use
     * safe calls.
     */
    private var appChosenIntent: Intent? = null
    private var gaSharingReceiver: GASharingReceiver? = null
    /**
     * Set through setSharedMappableItem, which is handed to ShareUtils, and read later by the
     * sharing callbacks; it stays null if no share was started.
     */
    private var sharedMappableItem: MappableItem? = null
    /**
     * Non-null only when visual refresh is on and the layout has compose_pager; it is cleared in
     * onDestroyView.
     */
    private var composePropertyPager: ComposePager? = null

    private val impressionsSent: MutableSet<MappableItem> = mutableSetOf()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields exist before the base
        // class's later callbacks use them.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // super inflates getLayoutId(), and the Compose pager is looked up in that returned root;
        // with the flag off the pager field stays null.
        return super.onCreateView(layoutInflater, container, savedInstanceState).also {
            if (savedSearchViewModel.isVisualRefreshEnabled) {
                composePropertyPager = it?.findViewById(R.id.compose_pager)
                setupComposePager()
            }
        }
    }

    private fun setupComposePager() {
        // A local copy gives a smart cast, because the field is a mutable property.
        val composePropertyPager = composePropertyPager
        if (composePropertyPager != null) {
            composePropertyPager.apply {
                // The composition is disposed when the view leaves the window, not when the
                // fragment's lifecycle ends.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnDetachedFromWindow
                )

                // Wrap content outside portrait orientation
                if (requireActivity().resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                    // Outside portrait the pager's layout params switch to wrap_content in both
                    // directions.
                    layoutParams.apply {
                        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
                this.viewModel = savedSearchViewModel.propertyPagerViewModel
                pagerComposable = pager
                eventHandler = { savedSearchViewModel.handleSavedSearchUIEvent(it) }
                // Each swipe reports the card to the view model and then pans the map to that
                // card's item, passing the pager's bottom margin.
                onPageSelected = { id, index, offset ->
                    savedSearchViewModel.onCardSwiped(id, index)
                    animateMapForCard(
                        savedSearchViewModel.getMappableItemFromId(id),
                        offset,
                        this@SavedSearchMapFragment.composePropertyPager?.marginBottom
                    )
                }
                // Both branches run in the fragment's lifecycleScope: true animates the card in
                // with the given margin, false clears the selection.
                animateMapCard = { animate, cardMargin ->
                    if (animate) {
                        lifecycleScope.launch {
                            animateMapCardIn(cardMargin)
                        }
                    } else {
                        lifecycleScope.launch {
                            hideComposePager()
                        }
                    }
                }
                // Content is set last, after every callback above has been assigned.
                setContent()
            }
        }
    }

    private fun hideComposePager() {
        // Calls the base implementation directly, so the override's hasSelected bookkeeping is
        // skipped; for null it would add nothing anyway.
        super.setSelectedItem(null)
        isMapCardPagerFullyOpened = false
    }

    override fun showMapCard(item: MappableItem) {
        if (savedSearchViewModel.isVisualRefreshEnabled) {
            // With visual refresh on, the view model is told about the item before the base class
            // shows the card.
            savedSearchViewModel.onPagerShown(item, this)
        }
        super.showMapCard(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sharing intent and receiver need the activity, so they are built here and not at
        // construction.
        appChosenIntent = Intent(context, GASharingReceiver::class.java)
        gaSharingReceiver = GASharingReceiver(activity, this)

        if (savedSearchViewModel.isVisualRefreshEnabled) {
            view.findViewById<Toolbar>(R.id.toolbar_as_actionbar)?.let {
                it.visibility = View.GONE
            }
        } else {
            // With the flag off, the layout must contain toolbar_as_actionbar; if it is missing,
            // the cast to Toolbar throws.
            val toolbar = (view.findViewById<View>(R.id.toolbar_as_actionbar) as Toolbar).show()

            toolbar.enableSupportActionBar(activity as AppCompatActivity)
                .adjustColorsForTranslucentStatusBar(activity, false)
        }

        setOnMappableItemClickedListener { mappableItem ->
            savedSearchViewModel.onCardOpened(mappableItem)
        }

        // Each collector gets its own coroutine because collect suspends until the scope ends; the
        // view lifecycle scope cancels them when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            savedSearchViewModel.getUpdateSelectedItemEvent().collect { mappableItem ->
                mappableItem?.also {
                    // Null emissions are ignored, and only non-null items are marked on the map.
                    super.setMarkerSelected(mappableItem)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            savedSearchViewModel.getUpdateMapMarkerEvent().collect { mappableItem ->
                mappableItem?.also {
                    // getMarkerOptions is passed as the builder the map view model uses to redraw
                    // that marker.
                    composeMapViewModel.updateMapMarker(it, ::getMarkerOptions)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The back callback is enabled only while the pager is open, so back closes the pager
            // first.
            savedSearchViewModel.getOpenPagerEvent().collect { isOpen -> onBackPressedCallbackPager.isEnabled = isOpen }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            savedSearchViewModel.getSharePropertyCardEvent().collect { it?.let { sharePropertyClickListener(it) } }
        }
        // The snackbar's undo action passes the same snackbar type back to undoHideHome.
        savedSearchViewModel.getShowHiddenDialog().observe(viewLifecycleOwner) { snackbarType: HideHomeSnackbarType ->
            val message = hiddenHomesUtil.getHomeIsHiddenDialogText(
                requireContext(),
                snackbarType,
                GenerateSnackbarTextReference(savedSearchViewModel)
            )
            hiddenHomesUtil.showSnackBar(
                requireView(),
                message,
                getString(com.galvedex.android.hiddenhomes.R.string.hide_homes_undo)
            ) { savedSearchViewModel.undoHideHome(requireContext(), snackbarType) }
        }
        savedSearchViewModel.getShowHomeUnhiddenDialog().observe(viewLifecycleOwner) { text: CharSequence ->
            hiddenHomesUtil.showSnackBar(
                requireView(),
                text
            )
        }
        // The event is tracked first, and then the hidden-homes screen is launched.
        savedSearchViewModel.getLaunchHiddenHomesList().observe(viewLifecycleOwner) { snackType: HideHomeSnackbarType ->
            hiddenHomesUtil.trackViewHiddenHomes(
                savedSearchViewModel.getEventLabelForHideHomeSnackbarSavedSearch(
                    snackType
                )
            )
            hiddenHomeActivityLauncher.launch(requireActivity())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pushes each totalMonthlyPriceFeature value to the card adapter, if one exists yet.
        viewLifecycleOwner.lifecycleScope.launch {
            savedSearchViewModel.totalMonthlyPriceFeature.collect {
                pagerAdapter?.setTotalMonthlyPriceFeature(it)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.saved_search_map_fragment
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so "GASharing" local broadcasts reach
        // this fragment only while it is started.
        gaSharingReceiver?.let { receiver ->
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(receiver, IntentFilter("GASharing"))
        }
    }

    override fun onStop() {
        gaSharingReceiver?.let { receiver ->
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(receiver)
        }
        super.onStop()
    }

    override fun onResume() {
        ZLog.verbose("onResume")
        super.onResume()

        // The activity must be a ZillowBaseActivity; a null filter or description gives an empty
        // title.
        val actionBar = (activity as ZillowBaseActivity).supportActionBar
        actionBar?.title = savedSearchViewModel.filter.value?.description.orEmpty()

        // The base class's viewModel is cast to SavedSearchViewModel, and the cast throws if it is
        // any other type.
        val filter = (viewModel as SavedSearchViewModel).filter.value
        filter?.let {
            if (it.isIncludeOnlyRental) {
                reuiAnalyticsInterface.trackSavedSearchMapPageViewForRent()
            } else {
                reuiAnalyticsInterface.trackSavedSearchMapPageViewForSale()
            }
        }
        // For sale is checked first, so a filter with both for sale and rentals reports "Saved
        // Search | ForSale"; a filter with neither, or no filter, reports null.
        reuiAnalyticsInterface.trackSavedSearchNotificationsMapEvent(
            filter?.let {
                when {
                    it.isIncludeForSale -> {
                        "Saved Search | ForSale"
                    }
                    it.isIncludeRentals -> {
                        "Saved Search | ForRent"
                    }
                    else -> {
                        null
                    }
                }
            }
        )
    }

    override fun moveToLocation(bounds: ZGeoRect?, animate: Boolean) {
        // The animate flag is ignored, and the camera always moves without animation.
        super.moveToLocation(bounds, false)
    }

    override fun onCardClicked(item: MappableItem?) {
        super.onCardClicked(item)
        // Tracking and the view-model event are skipped once the fragment is detached.
        if (activity != null) {
            reuiAnalyticsInterface.trackSavedSearchCardOpened(true, item)
            savedSearchViewModel.handleSavedSearchUIEvent(PropertyCardUiEvent.OnPropertyCardClicked(item?.id))
        }
    }

    override fun getMapViewModel(): HomesViewModelInterface {
        return savedSearchViewModel
    }

    /**
     * Sends the clicked marker together with the current filter, the loaded homes and the map
     * bounds, any of which may be null.
     */
    override fun trackMapMarkerClickedClickstream(mappableItem: MappableItem) {
        val filter = savedSearchViewModel.filter.value
        val homesData = savedSearchViewModel.homes.value?.data
        shoppingAnalytics.trackMapMarkerClickedFromMap(
            EventLocation.SAVED_SEARCH_MAP,
            filter,
            homesData,
            savedSearchViewModel.mapRect.value,
            mappableItem
        )
    }

    override fun trackMapCardSwiped(mappableItem: MappableItem) {
        savedSearchViewModel.trackMapCardSwipe(mappableItem)
    }

    override fun setMappableItemContainer(container: MappableItemContainerInterface) {
        super.setMappableItemContainer(container)
        if (savedSearchViewModel.isVisualRefreshEnabled) {
            savedSearchViewModel.setupMappableItemContainer(
                container,
                composeMapViewModel.selectedItem,
                this
            )
        }
    }

    override fun setSelectedItem(newItem: MappableItem?): Boolean {
        if (newItem != null) {
            // Each non-null selection is recorded before delegating, so shouldShowUpdates turns
            // false for that item from then on.
            hasSelected.add(newItem)
        }

        return super.setSelectedItem(newItem)
    }

    override fun shouldShowUpdates(item: MappableItem): Boolean {
        // For example, an item with an unread notification that was never selected gives true;
        // after one selection it gives false.
        return item.hasNotification() && !item.notificationIsRead() && !hasSelected.contains(item)
    }

    override fun setupMapCardViewPager(isFromComposeView: Boolean) {
        super.setupMapCardViewPager(isFromComposeView)
        val viewPager = viewPager
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Each selected page reports an impression with true; the item is null when no
                // adapter is set.
                override fun onPageSelected(position: Int) {
                    savedSearchViewModel.trackSearchResultImpression(
                        pagerAdapter?.getMappableItemAtPosition(
                            position
                        ), true
                    )
                }
            })
        }
    }

    override fun hideMapCardViewPager(animate: Boolean): Boolean {
        // Impressions are reset each time the pager closes; with visual refresh on, the view model
        // also gets OnClosePager before the base hides the pager.
        impressionsSent.clear()
        if (savedSearchViewModel.isVisualRefreshEnabled) {
            savedSearchViewModel.handleSavedSearchUIEvent(MapPagerUiEvent.OnClosePager)
        }
        return super.hideMapCardViewPager(animate)
    }

    override fun hideHomeOnClickListener(zpid: Int) {
        // The fixed source label marks the hide as coming from the saved-search map card.
        savedSearchViewModel.hideHome(zpid, "saved_search | map_card", activity)
    }

    fun setSharedMappableItem(item: MappableItem?) {
        sharedMappableItem = item
    }

    override fun sharePropertyClickListener(mappableItem: MappableItem) {
        // Only HomeMapItem is supported; any other MappableItem throws ClassCastException here.
        val home = (mappableItem as HomeMapItem).home
        val activity = activity
        // The share sheet opens only while the fragment is added and has an activity; otherwise a
        // warning is logged.
        if (isAdded && activity != null) {
            shareUtils.sharePropertyClickListener(
                mappableItem,
                activity,
                gaSharingReceiver,
                appChosenIntent,
                ::setSharedMappableItem,
                viewLifecycleOwner
            )
        } else {
            ZLog.warn("The fragment is in an invalid state; cannot open share sheet")
        }
    }

    override fun onPropertyShared() {
        // Both sharing callbacks save the item last recorded by setSharedMappableItem, which may
        // be null.
        shareUtils.saveFavoriteHome(activity, sharedMappableItem, MappableItem.CardViewType.MAP)
    }

    override fun onAppChosen() {
        shareUtils.saveFavoriteHome(activity, sharedMappableItem, MappableItem.CardViewType.MAP)
    }

    override fun showComposeSwitchButton(): Boolean {
        return savedSearchViewModel.isVisualRefreshEnabled
    }

    override fun onProcessingAppComponentComplete(app: String?) {
        shareUtils.processingAppComponentComplete(sharedMappableItem, app, activity)
    }

    override fun supportsAffordabilityMapDots(): Boolean {
        return savedSearchViewModel.isVisualRefreshEnabled
    }

    override fun getSortOrder(): ServerSortOrder {
        // The sort falls back to RECENTLY_CHANGED when the view model holds no value.
        return savedSearchViewModel.sortOrder.value ?: ServerSortOrder.RECENTLY_CHANGED
    }

    override fun onDestroyView() {
        composePropertyPager?.run {
            // The pager's child views are removed and the reference dropped, so the fragment does
            // not hold a view that outlives it.
            removeAllViews()
        }
        composePropertyPager = null
        super.onDestroyView()
    }

    override fun canUsePropertyCardV2(): Boolean {
        return true
    }

    override fun showThreeDotMenu(): Boolean {
        return true
    }

    companion object
}
