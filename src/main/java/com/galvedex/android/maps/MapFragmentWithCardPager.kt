/*
 * Shows a pager of home cards over the bottom of a map and keeps it in step with the selected
 * marker. Selecting a marker through setSelectedItem scrolls the pager to that item and slides it
 * in. Swipes, arrow clicks and flings move the pager, which reports the new item back as the
 * selection and pans the camera so the marker stays clear of the card. A map click, the back
 * callback or dismissInfoView slides the card out, clears the selection and lets the animation
 * controller undo the pan. The pager fields stay null until setupMapCardViewPager runs.
 */
package com.galvedex.android.maps

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.maps.googlev2.GoogleMapsHelper
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface
import com.galvedex.android.ui.base.util.UiUtil
import com.galvedex.android.util.DisplayUtilities
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import kotlin.math.abs

/**
 * Base class for map screens that have a view pager with
 * home information displayed at the bottom of the map.
 */
abstract class MapFragmentWithCardPager :
    NewBaseMapFragment(),
    NewMapCardPagerAdapter.MapCardListener {

    /**
     * The result is read once, when getMapCardPagerAdapter passes it into the adapter's
     * constructor.
     */
    open fun showThreeDotMenu(): Boolean {
        return false
    }

    /**
     * When true, setMappableItemContainer returns before touching the adapter, so new results
     * never reach the cards.
     */
    open fun shouldDisableMapCardPager(): Boolean {
        return false
    }

    /**
     * Passed as a function reference into each adapter built by getMapCardPagerAdapter; the
     * default ignores the item.
     */
    open fun sharePropertyClickListener(mappableItem: MappableItem) {
        // Do nothing
    }

    open fun onPropertyShared() {
        // Do nothing
    }

    open fun isVoyagerEnabled(): Boolean {
        return false
    }

    /**
     * Handed to the adapter once, at construction in getMapCardPagerAdapter.
     */
    open fun getSortOrder(): ServerSortOrder {
        return ServerSortOrder.RELEVANCE
    }

    /**
     * True switches to custom_map_card_pager with wrap-content width, the property card height,
     * and zero bottom padding and page margin. animateMapForCard then measures the card from the
     * adapter's page height. The page transformer also stops setting elevation and a white
     * background.
     */
    open fun canUsePropertyCardV2(): Boolean {
        return false
    }

    /**
     * Assigned in setupMapCardViewPager and null before that, so every use goes through safe
     * calls.
     */
    var pagerAdapter: NewMapCardPagerAdapter? = null
        private set

    /**
     * Built in onCreateView. It tracks whether the camera was panned to reveal a card and is asked
     * to undo or clear that pan when the card closes.
     */
    lateinit var mapAnimationStateController: NewMapAnimationStateController
    /**
     * setupMapCardViewPager binds this to one of two layout pagers, or keeps a subclass's value
     * when called with isFromComposeView.
     */
    protected var viewPager: ViewPager? = null
    /**
     * Index of the card last settled on, or -1 when there is none. onPageSelected uses -1 to skip
     * reporting the first selection of a fresh pager, and the settling branch compares against it
     * to detect a real change.
     */
    private var lastPosition = -1
    /**
     * Remembered so setupMapCardPagerAdapterHeight keeps an earlier disable. executeFakeDrag also
     * does nothing while this is false.
     */
    private var enableMapCardPageTransformer = true
    /**
     * Starts disabled. showMapCardViewPager enables it so back closes the card; every hide
     * disables it again.
     */
    protected val onBackPressedCallbackPager: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            hideMapCardViewPager(true)
            // The cast throws a ClassCastException if the host activity is not an
            // ActionBarActivity.
            if (activity != null) {
                (activity as ActionBarActivity).activateActionBar()
            }
            setSelectedItem(null)
            onBackPressedCallbackPager.isEnabled = false
        }
    }

    /**
     * Set true only when the slide-in ends or animateMapCardIn runs, and set false as soon as any
     * hide starts.
     */
    var isMapCardPagerFullyOpened = false

    /**
     * Told when a card finishes opening or closing; while null, those events are dropped.
     */
    protected var cardPagerChangeListener: NewBaseMapFragment.MapCardPagerChangeListener? = null

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(layoutInflater, container, savedInstanceState)
        // Must exist before any camera-idle or hide callback reads it.
        mapAnimationStateController = NewMapAnimationStateController(this)
        // Registered with the view's lifecycle owner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallbackPager)
        return rootView
    }

    lateinit var communicatorViewModel: CommunicatorViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so its pagination item is shared with anything else using the
        // same activity-scoped model.
        communicatorViewModel = ViewModelProvider(requireActivity()).get(CommunicatorViewModel::class.java)

        // With affordability map dots the pager is not set up here, and the pager fields stay null
        // unless a subclass assigns them.
        if (!supportsAffordabilityMapDots()) {
            setupMapCardViewPager()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.homesmap_cardview_layout
    }

    /**
     * Feeds new results into the cards while keeping a sensible position. The count is read before
     * the adapter gets the new container, so the bound check uses the old count.
     */
    override fun setMappableItemContainer(container: MappableItemContainerInterface) {
        super.setMappableItemContainer(container)
        if (!supportsAffordabilityMapDots()) {
            if (shouldDisableMapCardPager()) {
                // don't allow viewpager to be shown or modified on maps that want it disabled
                return
            }

            if (LoginManager.getInstance().isUserLoggedIn) {
                val adapterCount = pagerAdapter?.count
                var targetPosition = 0
                adapterCount?.let {
                    if (adapterCount == 0) {
                        // There's no item in this viewpager, nothing to display
                        hideMapCardViewPager(false)
                    } else {
                        // Example: 5 old cards and lastPosition 3 returns to card 3; a
                        // lastPosition of 7 or -1 falls back to card 0.
                        if (lastPosition < adapterCount) {
                            targetPosition = lastPosition
                        }
                        if (targetPosition == -1) {
                            targetPosition = 0
                        }
                    }
                }

                // With no adapter yet, this and the pager calls below do nothing.
                pagerAdapter?.setMappableItemContainer(container)

                // Only update the pager position if it is showing
                if (isInfoViewShowing()) {
                    viewPager?.setCurrentItem(targetPosition, false)
                    // Calls the base implementation directly, so this class's override does not
                    // call showMapCard again.
                    super.setSelectedItem(pagerAdapter?.getMappableItemAtPosition(targetPosition))

                    // Force card to refresh
                    executeFakeDrag()
                }
            } else {
                // For signed-out users the adapter returns the position to show. A null result
                // leaves the pager where it is.
                pagerAdapter?.setMappableItemContainer(container)?.let {
                    viewPager?.setCurrentItem(it, false)
                    // Force card to refresh
                    executeFakeDrag()
                }
            }
        }
    }

    /**
     * While the controller reports panning for visibility, the base handler is skipped so the
     * reveal pan does not reload results. The flag clears only once isPanned is true, so an idle
     * event before the pan lands is also skipped.
     */
    override fun onCameraIdle() {
        when {
            mapAnimationStateController.isPanningForVisibility -> {
                // if panning for visibility, don't reload the map or show a new result card
                if (mapAnimationStateController.isPanned) {
                    mapAnimationStateController.isPanningForVisibility = false
                }
            }
            else -> super.onCameraIdle()
        }
    }

    override fun onMapClick(point: LatLng) {
        super.onMapClick(point)
        // Any tap on bare map closes the card with the slide-out animation.
        hideMapCardViewPager(true)
    }

    override fun moveToCurrentLocationAndZoomIn(viewLatitudeDelta: Double) {
        super.moveToCurrentLocationAndZoomIn(viewLatitudeDelta)
        hideMapCardViewPager(true)
    }

    override fun getViewModelImpl(): HomesViewModelInterface {
        return getMapViewModel()
    }

    abstract fun getMapViewModel(): HomesViewModelInterface

    /**
     * Zoom level at the previous pan or zoom. It is -1 until setupMap records the first one.
     */
    private var mLastZoomLevel = -1

    override fun setupMap() {
        super.setupMap()

        mLastZoomLevel = zoomLevel
    }

    /**
     * With threshold 11, zooming from 12 to 11 meets the first pair of tests and refreshes, and 11
     * to 12 meets the second. Going from 12 to 13, or 9 to 10, refreshes nothing. Staying at
     * exactly 11 also meets the first pair.
     */
    override fun onMapPanZoom(mapBounds: ZGeoRect?) {
        super.onMapPanZoom(mapBounds)

        // Update view model with new map bounds
        mapBounds?.let { viewModel.setMapRect(mapBounds) }

        val currentZoomLevel = zoomLevel

        ZLog.debug("Current zoom level is $currentZoomLevel")

        // refresh the overlay when the zoom level crosses the threshold
        if (currentZoomLevel <= OVERLAY_REFRESH_ZOOM_LEVEL &&
            OVERLAY_REFRESH_ZOOM_LEVEL <= mLastZoomLevel ||
            mLastZoomLevel <= OVERLAY_REFRESH_ZOOM_LEVEL &&
            OVERLAY_REFRESH_ZOOM_LEVEL < currentZoomLevel
        ) {
            refreshMappableItemOverlay()
        }

        mLastZoomLevel = currentZoomLevel
    }

    /**
     * Jumps without animation only when the pager is not already on the item. lastPosition is
     * updated afterwards so later swipes compare against this card.
     */
    open fun showMapCard(item: MappableItem) {
        pagerAdapter?.let { pagerAdapter ->
            val pos = pagerAdapter.getMappableItemPosition(item)
            if (viewPager == null || viewPager?.currentItem != pos) {
                viewPager?.setCurrentItem(pos, false)
                executeFakeDrag()
            }

            lastPosition = pos
        }

        showMapCardViewPager()
    }

    /**
     * Subclasses may return another adapter. showThreeDotMenu and getSortOrder are evaluated here,
     * once per adapter.
     */
    open fun getMapCardPagerAdapter(
        container: MappableItemContainerInterface,
        nextClickListener: View.OnClickListener,
        previousClickListener: View.OnClickListener,
        cardListener: NewMapCardPagerAdapter.MapCardListener,
        filter: HomeSearchFilter?
    ): NewMapCardPagerAdapter {
        return NewMapCardPagerAdapter(
            container,
            nextClickListener,
            previousClickListener,
            cardListener,
            showThreeDotMenu(),
            ::hideHomeOnClickListener,
            ::sharePropertyClickListener,
            filter,
            getSortOrder()
        )
    }

    protected open fun setupMapCardViewPager(isFromComposeView: Boolean = false) {
        val nextOnClickListener = View.OnClickListener {
            swipeCard(true)
        }
        val previousOnClickListener = View.OnClickListener {
            swipeCard(false)
        }
        // Before any home data has arrived the adapter starts on an empty container.
        val homes = viewModel.homes.value?.data ?: MappableItemContainer()

        val filter = (viewModel as? HomesViewModelInterface.HomesViewModelInterfaceWithFilter)?.filter?.value

        pagerAdapter = getMapCardPagerAdapter(
            homes,
            nextOnClickListener,
            previousOnClickListener,
            this,
            filter
        )

        // A page stored in the activity-scoped model by onPaginationClicked is copied into the
        // view model before the adapter reads pageParams.
        val communicatorPaging = communicatorViewModel.paginationItem.value
        if (communicatorPaging != null) {
            viewModel.setPageParams(communicatorPaging)
        }

        val paging = viewModel.pageParams.value
        if (paging != null) {
            pagerAdapter?.setCurrentPage(paging)
        }

        // The compose path keeps whatever viewPager a subclass already set; it may still be null.
        val uses = if (isFromComposeView) {
            viewPager
        } else {
            if (canUsePropertyCardV2()) {
                requireView().findViewById<ViewPager>(R.id.custom_map_card_pager)
            } else {
                requireView().findViewById<ViewPager>(R.id.map_card_pager)
            }
        }
        viewPager = uses

        uses?.adapter = pagerAdapter

        getMapViewModel().pageParams.observe(viewLifecycleOwner) { pageParams ->
            viewPager?.setPageTransformer(false, null)
            pagerAdapter?.setCurrentPage(pageParams)
            enableMapCardPageTransformer(true)
        }

        // Runs after the adapter is attached. It also hides any open card through dismissInfoView.
        setupMapCardPagerAdapterHeight()
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // While the pager is hidden nothing is recorded, and lastPosition keeps its old
                // value.
                if (viewPager?.visibility == View.GONE) {
                    return
                }

                // don't update if you are just starting with a new pager, only if the position changed
                if (lastPosition != -1 && lastPosition != position) {
                    val selectedItem = pagerAdapter?.getMappableItemAtPosition(position)
                    // Goes through the base setSelectedItem, so the selection follows the pager
                    // without calling showMapCard back into it.
                    updateSelectedItem(selectedItem)
                }
                lastPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE, ViewPager.SCROLL_STATE_DRAGGING -> {
                        // Do nothing
                    }
                    // Only this state tracks and pans. Settling back onto the same card as
                    // lastPosition does neither.
                    ViewPager.SCROLL_STATE_SETTLING -> {
                        viewPager?.currentItem?.let { currentItem ->
                            pagerAdapter?.getMappableItemAtPosition(currentItem)?.let { newItem ->
                                // A new item was selected
                                if (currentItem != lastPosition) {
                                    trackMapCardSwiped(newItem)
                                    animateMapForCard(newItem)
                                }
                            }
                        }
                    }
                    else -> {
                        ZLog.error("Invalid pager state: $state")
                    }
                }
            }
        })
    }

    open fun trackMapCardSwiped(mappableItem: MappableItem) {
        // Do nothing
    }

    /**
     * Pans the camera so the item's marker is neither hidden by the card nor off screen. Compose
     * callers pass their own pager height and margin, which are used only when affordability map
     * dots are supported.
     */
    fun animateMapForCard(item: MappableItem?, composePagerHeight: Int? = null, composePagerMargin: Int? = null) {
        getView()?.let { fragmentView ->
            val viewPagerHeight = viewPager?.height
            val location = item?.location
            // Skips when the pager height is known but under 50 px, or when the item has no
            // location.
            if (viewPagerHeight != null && viewPagerHeight < 50 || location == null) {
                return@let
            }
            mapProjection?.let { projection ->
                val pixelCoordinate = projection.toPixels(location)
                pixelCoordinate?.let { point ->
                    val topMargin = getCardTopMargin(fragmentView)
                    val mappableMapHeight = this.visibleMapView?.height
                    mappableMapHeight?.let {
                        // Determine whether the marker should be behind the card,
                        // based on height of the card
                        val cardHeight = if (supportsAffordabilityMapDots() && composePagerHeight != null) {
                            composePagerHeight
                        } else {
                            viewPager?.currentItem?.let {
                                pagerAdapter?.getPageHeight(it)
                            } ?: 0
                        }

                        val marginBottom = if (supportsAffordabilityMapDots() && composePagerMargin != null) {
                            composePagerMargin
                        } else {
                            viewPager?.layoutParams?.let {
                                (it as? ViewGroup.MarginLayoutParams)?.bottomMargin
                            } ?: 0
                        }

                        // cardTopY is the y, in map pixels, where the card's top edge sits.
                        val cardTopY = mappableMapHeight - (
                            (
                                if (canUsePropertyCardV2()) {
                                    cardHeight
                                } else {
                                    viewPager?.height ?: 0
                                }
                                ) + marginBottom
                            )

                        val width = fragmentView.width
                        // A quarter of the width is added on horizontal pans so the marker ends up
                        // inside the screen, not at its edge.
                        val elevationMarginFix = width / 4

                        // pan up or down
                        val dy = when {
                            cardTopY < point.y + topMargin -> point.y - cardTopY + topMargin
                            point.y < topMargin -> point.y - topMargin
                            else -> 0
                        }

                        // pan left or right
                        val dx = when {
                            point.x > width -> point.x - width + elevationMarginFix
                            point.x < 0 -> point.x - elevationMarginFix
                            else -> 0
                        }
                        if (dy == 0 && dx == 0) {
                            return@let
                        }

                        // The target pixel is turned back into a coordinate. The camera target
                        // moves by the opposite of the gap between target and marker. Example:
                        // marker lat 47.60 and target lat 47.62 give deltaLat 0.02, so a camera at
                        // 47.61 moves to 47.59.
                        val newPoint = Point(point.x - dx, point.y - dy)
                        mapProjection?.fromPixels(newPoint)?.let { latLng ->
                            val deltaLat = latLng.latitude - location.latitude
                            val deltaLng = latLng.longitude - location.longitude

                            val mapCameraPosition = mapCameraPosition
                            GoogleMapsHelper.getZGeoPointFromGoogleLatLng(mapCameraPosition?.target)?.run {
                                val newLatLng = ZGeoPoint(latitude - deltaLat, longitude - deltaLng)
                                // The pan goes through the controller, whose panning flags
                                // onCameraIdle and the hide paths read.
                                mapAnimationStateController.panTo(newLatLng)
                            }
                        }
                    }
                }
            }
        }
    }

    open fun hideHomeOnClickListener(zpid: Int) {
        // Default
    }

    /**
     * A non-null item always shows its card and returns true. Null returns the base result and
     * shows nothing, so the hide path's call back into here does not reopen the card.
     */
    override fun setSelectedItem(newItem: MappableItem?): Boolean {
        val returnValue = super.setSelectedItem(newItem)

        if (newItem != null) {
            showMapCard(newItem)
            return true
        }

        return returnValue
    }

    /**
     * Marks the marker as selected without moving or showing the pager.
     */
    fun setMarkerSelected(newItem: MappableItem?): Boolean {
        return super.setSelectedItem(newItem)
    }

    private fun updateSelectedItem(newItem: MappableItem?): Boolean {
        return super.setSelectedItem(newItem)
    }

    /**
     * The flags and the selection are reset before the visibility check, so they are cleared even
     * when there is no visible pager to hide. Returns true only when an animated hide has started.
     */
    open fun hideMapCardViewPager(animate: Boolean): Boolean {
        isMapCardPagerFullyOpened = false
        onBackPressedCallbackPager.isEnabled = false
        setSelectedItem(null)
        if (viewPager == null || viewPager?.visibility != View.VISIBLE || activity == null) {
            // No view to hide
            return false
        }

        if (animate) {
            val animation = getSlideCardOutAnimation()
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    viewPager?.visibility = View.GONE
                    // After the slide-out, the camera either returns from its reveal pan or the
                    // controller's pan state is discarded.
                    if (mapAnimationStateController.shouldUnpanMap()) {
                        mapAnimationStateController.unPan()
                    } else {
                        mapAnimationStateController.clear()
                    }
                    cardPagerChangeListener?.onCardClosed()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            viewPager?.startAnimation(animation)
            return true
        } else {
            viewPager?.visibility = View.GONE
            // Only this immediate path resets lastPosition; an animated hide keeps the old index.
            lastPosition = -1
        }

        return false
    }

    /**
     * Swipe to the next or previous card when an arrow is clicked
     */
    protected fun swipeCard(forward: Boolean) {
        ZLog.info("swipeCard()")
        val adapterCount = pagerAdapter?.count
        val currentPosition = viewPager?.currentItem
        if (adapterCount != null && currentPosition != null) {
            // Wraps around. With 5 cards, forward from 4 goes to 0 and back from 0 goes to 4.
            val newItem = if (forward) {
                (currentPosition + 1) % adapterCount
            } else {
                val previousIndex = currentPosition - 1
                if (previousIndex < 0) adapterCount - 1 else previousIndex
            }
            // The default smooth scroll passes through the settling state, so the listener also
            // tracks the swipe and pans the map.
            viewPager?.setCurrentItem(newItem)
        }
    }

    override fun onHomeFavorited(item: MappableItem?) {
        // Do Nothing
    }

    override fun onAttendanceZoneButtonClicked(schoolId: Int, schoolName: String) {
        // Do Nothing
    }

    override fun onCardClicked(item: MappableItem?) {
        // Do Nothing
    }

    override fun onRemoveFavoriteIconClicked(item: MappableItem?) {
        // Do nothing
    }

    override fun onFavoriteIconClicked(item: MappableItem?) {
        // Do nothing
    }

    // A fling across a card moves to the next card (right to left) or the previous one.
    override fun onFlingLeft() {
        swipeCard(true)
    }

    override fun onFlingRight() {
        swipeCard(false)
    }

    override fun onPaginationClicked(params: PageParams) {
        // Stored in both models, so a pager rebuilt by setupMapCardViewPager restores this page.
        viewModel.setPageParams(params)
        communicatorViewModel.setPaginationItem(params)
    }

    /**
     * Sizes and pads the pager for the device and card type, then re-applies the transformer
     * setting.
     */
    fun setupMapCardPagerAdapterHeight() {
        val context = this.context ?: return

        // Hide the card
        dismissInfoView()

        var rightPaddingVal: Int
        var bottomPaddingVal: Int

        // Set initial height and horizontal padding

        val lp = viewPager?.layoutParams
        var pageMarginVal = resources.getDimensionPixelSize(R.dimen.map_card_margin)
        val isLargeTablet = UiUtil.isLargeTablet(context)
        if (isLargeTablet) {
            lp?.height =
                resources.getDimension(com.galvedex.android.ui.base.resources.R.dimen.homeinfo_wow_map_card_height_for_tablet).toInt()
            // Centres one card. Example: screen 1600, card 600 and margin 16 give (1600-600-32)/2
            // = 484 px on each side.
            rightPaddingVal =
                (DisplayUtilities.getScreenWidth(context) - resources.getDimensionPixelSize(com.galvedex.android.ui.base.resources.R.dimen.homeinfo_map_card_width) - 2 * pageMarginVal) / 2
        } else {
            if (canUsePropertyCardV2()) {
                lp?.height = resources.getDimension(com.galvedex.android.ui.base.resources.R.dimen.property_map_card_height).toInt()
                lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                lp?.height = resources.getDimension(com.galvedex.android.ui.base.resources.R.dimen.homeinfo_wow_map_card_height).toInt()
            }
            rightPaddingVal = resources.getDimensionPixelSize(R.dimen.map_card_padding)
        }

        // Bottom padding and page margin
        if (canUsePropertyCardV2()) {
            bottomPaddingVal = 0
            pageMarginVal = 0
        } else {
            bottomPaddingVal = resources.getDimensionPixelSize(com.galvedex.android.ui.base.resources.R.dimen.homeinfo_card_margin)
        }

        viewPager?.pageMargin = pageMarginVal
        // The same value is used for the left and right padding.
        viewPager?.setPadding(rightPaddingVal, 0, rightPaddingVal, bottomPaddingVal)
        // Lets the neighbouring cards draw into the padding, so they peek in beside the current
        // one.
        viewPager?.clipToPadding = false
        // keep two pages on each side of the current one
        viewPager?.offscreenPageLimit = 2

        // Suppress page transform on large tablet
        enableMapCardPageTransformer(enableMapCardPageTransformer && !isLargeTablet)
    }

    fun enableMapCardPageTransformer(enablePageTransformer: Boolean) {
        enableMapCardPageTransformer = enablePageTransformer

        if (!enablePageTransformer) {
            viewPager?.setPageTransformer(false, null)
        } else {
            viewPager?.setPageTransformer(false) { page, position ->
                val scaleFactor = .1f

                // Scale is 1 for the centred page, 0.95 at offset 0.5 and 0.9 at offset 1. The
                // pivot at the bottom edge makes pages shrink toward the bottom.
                val scale = 1 - scaleFactor + (1 - abs(position)) * scaleFactor
                page.scaleY = scale
                page.pivotY = page.height.toFloat()
                if (!canUsePropertyCardV2()) {
                    ViewCompat.setElevation(page, resources.getDimension(R.dimen.map_card_elevation))
                    ViewCompat.setTranslationZ(page, resources.getDimension(R.dimen.map_card_z_value))
                    page.setBackgroundColor(Color.WHITE)
                }
            }
        }
    }

    /**
     * Slide Animation for ViewPager
     */
    private fun animateViewPager() {
        // Returns without attaching a listener, so none of the end steps run again.
        if (viewPager?.visibility == View.VISIBLE) {
            // view is already visible
            return
        }
        val animation = getSlideCardInAnimation()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Made visible at the start so the slide itself is seen.
                viewPager?.visibility = View.VISIBLE
                cardPagerChangeListener?.onCardOpened()

                // Fake drag the view pager to refresh the card
                executeFakeDrag()
            }

            override fun onAnimationEnd(animation: Animation) {
                val telemetry: Telemetry = this@MapFragmentWithCardPager.telemetry
                // The telemetry transaction with this name is closed only once the card is fully
                // in.
                telemetry.stopTransaction(Telemetry.TransactionStop("MapRefactorMapMarkerClick"))
                trackViewPagerAnimationEnd()
                // Pans for the compose view model's selected item, not the pager's current page.
                animateMapForCard(composeMapViewModel.selectedItem)
                // Only the card showing when the animation ends is marked viewed.
                viewPager?.currentItem?.let { currentItem ->
                    pagerAdapter?.getMappableItemAtPosition(currentItem)?.let { newItem ->
                        newItem.markAsViewed()
                    }
                }
                isMapCardPagerFullyOpened = true
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        viewPager?.startAnimation(animation)
    }

    /**
     * The compose pager's counterpart of the slide-in end: the card is shown, so the map is panned
     * to keep the selected marker clear of a card [pagerHeight] px tall.
     */
    fun animateMapCardIn(pagerHeight: Int) {
        cardPagerChangeListener?.onCardOpened()
        // No margin is passed, so animateMapForCard falls back to the pager's bottom layout
        // margin, or 0.
        animateMapForCard(composeMapViewModel.selectedItem, pagerHeight)
        isMapCardPagerFullyOpened = true
    }

    /**
     * The compose pager's counterpart of the slide-out end: the map is moved back if it was panned
     * for the card.
     */
    fun animateMapCardOut() {
        isMapCardPagerFullyOpened = false
        if (mapAnimationStateController.shouldUnpanMap()) {
            mapAnimationStateController.unPan()
        } else {
            mapAnimationStateController.clear()
        }
        cardPagerChangeListener?.onCardClosed()
    }

    open fun trackViewPagerAnimationEnd() {
        // Do Nothing
    }

    /**
     * Shows the map card pager with a slide animation
     *
     * @return Whether view pager was shown
     */
    protected open fun showMapCardViewPager(): Boolean {
        ZLog.info("showMapCardViewPager()")
        // The back callback is enabled even when the pager is already visible and false is
        // returned.
        onBackPressedCallbackPager.isEnabled = true
        if (viewPager?.visibility == View.VISIBLE) {
            return false
        }
        animateViewPager()
        return true
    }

    fun isInfoViewShowing(): Boolean {
        return viewPager != null && viewPager?.visibility == View.VISIBLE
    }

    // derived class can call this if they want to dismiss view manually
    fun dismissInfoView(animate: Boolean = true) {
        hideMapCardViewPager(animate)
    }

    /**
     * Example: a 2000 px tall view gives 100 px in portrait and 200 px in landscape.
     */
    private fun getCardTopMargin(fragmentView: View): Int {
        val topMarginDivisor = if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            10
        } else {
            20
        }

        return fragmentView.height / topMarginDivisor
    }

    /**
     * A zero-distance fake drag makes the pager scroll its pages again, so the transformer is
     * re-applied to freshly bound cards. It is posted to the main looper, so it runs later and is
     * skipped if the fragment is no longer visible by then.
     */
    private fun executeFakeDrag() {
        if (viewPager == null || !enableMapCardPageTransformer) {
            return
        }

        // FORCE handling on UI thread
        Handler(Looper.getMainLooper()).post {
            if (!isVisible) {
                ZLog.debug("The fragment is not visible")
                return@post
            }

            if (viewPager?.adapter == null || viewPager?.adapter?.count == 0) {
                // viewPager.fakeDragBy() throws IndexOutOfBoundException when the viewPager is already detached from the Activity.
                // Avoid crash by skipping the fake drag.
            } else {
                try {
                    if (viewPager != null && viewPager?.beginFakeDrag()!!) {
                        viewPager?.fakeDragBy(0f)
                        viewPager?.endFakeDrag()
                    }
                } catch (exception: IndexOutOfBoundsException) {
                    /* fakeDragBy(0f) can throw when the viewPager is detached */
                }
            }
        }
    }

    fun getSlideCardInAnimation(): Animation {
        // Slides up from one pager height below its resting place, over 500 ms. Without an
        // activity or pager the start offset is 0, so it does not move.
        val height = if (activity != null && viewPager != null) {
            viewPager?.height?.toFloat()
        } else {
            0f
        }
        val animation = TranslateAnimation(0f, 0f, height!!, 0f)
        animation.interpolator = FastOutSlowInInterpolator()
        animation.duration = 500
        return animation
    }

    fun getSlideCardOutAnimation(): Animation {
        // The reverse of the slide-in: it drops by the pager height, or not at all without a
        // pager.
        val height = viewPager?.height?.toFloat() ?: 0f
        val animation = TranslateAnimation(0f, 0f, 0f, height)
        animation.interpolator = FastOutSlowInInterpolator()
        animation.duration = 500
        return animation
    }

    /**
     * A null location or a failed conversion gives null. As member extensions, these are only
     * callable within this class and its subclasses.
     */
    fun Projection.toPixels(location: ZGeoPoint?): Point? {
        return location?.run {
            GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(location)?.let {
                toScreenLocation(it)
            }
        }
    }

    /**
     * Both a null point and a failed conversion give null.
     */
    fun Projection.fromPixels(point: Point?): ZGeoPoint? {
        val latLng = point?.let {
            fromScreenLocation(it)
        } ?: return null
        return GoogleMapsHelper.getZGeoPointFromGoogleLatLng(latLng)
    }

    companion object {
        // zoom level at which crossing triggers an overlay refresh
        private const val OVERLAY_REFRESH_ZOOM_LEVEL = 11
    }
}
