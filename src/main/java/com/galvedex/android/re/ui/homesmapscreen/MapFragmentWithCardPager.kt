/*
 * Shows a map with a horizontal pager of item cards docked at the bottom, and keeps the visible
 * card, the selected item and the camera in step. Selecting an item, from the map or by swiping,
 * moves the pager to that item's page and slides the pager in. Once the slide-in ends, the map
 * pans so the item's marker sits clear of the pager. Map clicks, camera moves and jumps to the
 * current location slide the pager out again. A NewMapAnimationStateController tracks pans made
 * only to reveal a marker, so the camera callbacks those pans cause neither hide the pager nor run
 * the normal idle handling.
 */
package com.galvedex.android.re.ui.homesmapscreen

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.support.v4.view.ViewCompat
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.arch.ZillowViewModelProviders
import com.galvedex.android.maps.BaseMapFragment
import com.galvedex.android.maps.HomesViewModelInterface
import com.galvedex.android.maps.MapCardPagerAdapter
import com.galvedex.android.maps.NewBaseMapFragment
import com.galvedex.android.maps.NewMapAnimationStateController
import com.galvedex.android.maps.NewMapCardPagerAdapter
import com.galvedex.android.maps.googlev2.GoogleMapsHelper
import com.galvedex.android.maps.mapitem.MappableItem
import com.galvedex.android.maps.mapitem.MappableItemContainer
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homesmapscreen.viewmodel.HomeUpdateViewModel
import com.galvedex.android.util.ABTestManager
import com.galvedex.android.util.DisplayUtilities
import com.galvedex.android.util.FeatureUtil
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys
import com.galvedex.android.experimentation.legacy.RemoteConfigManager
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.viewmodel.communicator.CommunicatorViewModel

/**
 * Card clicks, favoriting and commute-time callbacks from the adapter are empty here, so open
 * subclasses can supply them.
 */
open class MapFragmentWithCardPager : NewBaseMapFragment(), MapCardPagerAdapter.CardListener {
    private lateinit var pagerAdapter: NewMapCardPagerAdapter
    private lateinit var viewPager: ViewPager
    /**
     * Only readable from outside. It gets onCardOpened when the slide-in starts and onCardClosed
     * after an animated slide-out; hiding without animation does not notify it.
     */
    protected var mCardPagerChangeListener: BaseMapFragment.MapCardPagerChangeListener? = null
        private set
    /**
     * Created in onCreateView, so camera callbacks and pager animations must not run before the
     * view exists.
     */
    private lateinit var mMapAnimationStateController: NewMapAnimationStateController
    /**
     * Stores the last requested transformer state so setupMapCardPagerAdapterHeight can re-apply
     * it when it configures the pager.
     */
    private var mEnableMapCardPageTransformer = false
    lateinit var mCommunicatorViewModel: CommunicatorViewModel

    // Used to detect scrolling between MappableItems
    private var lastPosition = -1

    /**
     * Used only when neither card feature flag is on; for example, a 2000 px screen gives a 600 px
     * pager.
     */
    private val PHOTO_HEIGHT_MULTIPLIER = 0.3 // fraction of the screen height used as the pager height
    /**
     * Keeps two pages alive on each side of the current one, so neighbouring cards can show
     * through the side padding.
     */
    private val MAP_CARD_OFFSCREEN_LIMIT = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)

        // Built here rather than in onActivityCreated, so it already exists when the first camera
        // callback checks isPanningForVisibility.
        mMapAnimationStateController = NewMapAnimationStateController(this)

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Initialize the communication viewmodel
        mCommunicatorViewModel = ZillowViewModelProviders.of(activity).get(CommunicatorViewModel::class.java)

        // Must come after onCreateView, because the setup reads the fragment's view with view!!
        // and needs the homes already held by the view model.
        setupMapCardViewPager()
    }

    override fun getLayoutId(): Int {
        return R.layout.homesmap_cardview_layout
    }

    override fun setMappableItemContainer(container: MappableItemContainer) {
        super.setMappableItemContainer(container)
        // The pager adapter is lateinit, so this override must not be called before
        // onActivityCreated has built it.
        pagerAdapter.setMappableItemContainer(container)
    }

    override fun onCameraIdle() {
        // A camera settling after our own visibility pan is skipped, so the base idle handling
        // runs only for other camera moves.
        if (mMapAnimationStateController.isPanningForVisibility) {
            return
        }
        super.onCameraIdle()
    }

    override fun onMapClick(point: LatLng?) {
        super.onMapClick(point)
        hideMapCardViewPager(true)
    }

    override fun onCameraMove() {
        super.onCameraMove()
        // Only camera moves that are not our own visibility pan clear the pan state and close the
        // card; otherwise the pan would close the card it was made for.
        if (!mMapAnimationStateController.isPanningForVisibility) {
            mMapAnimationStateController.clear()
            hideMapCardViewPager(true)
        }
    }

    override fun moveToCurrentLocationAndZoomIn() {
        super.moveToCurrentLocationAndZoomIn()
        hideMapCardViewPager(true)
    }

    public override fun getViewModelImpl(): HomesViewModelInterface {
        return ViewModelProviders.of(this).get(HomeUpdateViewModel::class.java)
    }

    /**
     * Copies the new bounds into the current filter and sets it again so observers see the change;
     * if no filter exists yet, the bounds are dropped.
     */
    public override fun onMapPanZoom(boundingBox: ZGeoRect?) {
        super.onMapPanZoom(boundingBox)

        val viewModel = viewModel
        val filter = viewModel.filter.value
        if (filter != null) {
            filter.setBounds(boundingBox)
            viewModel.setFilter(filter)
        }
    }

    override fun onCardClicked(item: MappableItem?) {
    }

    /**
     * open the map card for the given item
     * if the mappableItem is not at the position of currentItem, set the position
     */
    fun showMapCard(mappableItem: MappableItem) {
        // Jumps without smooth scrolling. The jump fires onPageSelected, which calls
        // setSelectedItem and comes back here, but by then the position already matches, so the
        // loop stops.
        val position = pagerAdapter.getMappableItemPosition(mappableItem)
        if (viewPager.currentItem != position)
            viewPager.setCurrentItem(position, false)

        showMapCardViewPager()
    }

    /**
     * Returns true for any non-null item even when the base class reports no change. A null item
     * clears the selection but leaves the pager open.
     */
    override fun setSelectedItem(item: MappableItem?): Boolean {
        val changed = super.setSelectedItem(item)
        if (item != null) {
            showMapCard(item)
            return true
        }
        return changed
    }

    protected fun setupMapCardViewPager() {
        // The next and previous buttons on each card step the pager and wrap around at both ends.
        val nextClickListener = View.OnClickListener { swipeCard(true) }
        val prevClickListener = View.OnClickListener { swipeCard(false) }

        val resource = viewModel.homes.value
        // If the homes are not loaded yet, the adapter starts with an empty container, which
        // setMappableItemContainer replaces later.
        val data = resource?.data ?: MappableItemContainer()

        pagerAdapter = NewMapCardPagerAdapter(data, nextClickListener, prevClickListener, this)

        viewPager = view!!.findViewById(R.id.map_card_pager) as ViewPager
        viewPager.adapter = pagerAdapter

        setupMapCardPagerAdapterHeight()

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Unused.
            }

            // A swipe makes the card under the new page the selection, which goes through
            // setSelectedItem and showMapCard.
            override fun onPageSelected(position: Int) {
                val item = pagerAdapter.getMappableItemAtPosition(position)
                setSelectedItem(item)
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE // 0

                    -> {
                        // Do nothing
                    }
                    ViewPager.SCROLL_STATE_DRAGGING // 1

                    -> {
                        // Do nothing
                    }
                    ViewPager.SCROLL_STATE_SETTLING // 2

                    -> {
                        // The map pans only when the pager settles on a page other than the last
                        // one. If lastPosition is 3, settling on 3 does nothing and settling on 4
                        // pans and stores 4.
                        val mappableItem = pagerAdapter.getMappableItemAtPosition(viewPager.currentItem)
                        // Don't animate map if we haven't scrolled yet (i.e. the current card represents the last viewed item)
                        if (mappableItem != null && viewPager.currentItem != lastPosition) {
                            animateMapForCard(mappableItem)
                        }
                        lastPosition = viewPager.currentItem
                    }
                    else -> ZLog.error("Invalid pager state: " + state)
                }
            }
        })

    }

    fun hideMapCardViewPager(animate: Boolean) {
        // Does nothing if the pager is already hidden or the fragment has no activity.
        if (viewPager.visibility == View.VISIBLE && activity != null) {

            if (animate) {
                val anim = AnimationUtils.loadAnimation(activity, com.galvedex.android.maps.R.anim.homeinfo_card_slide_out_to_bottom)
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                        viewPager.visibility = View.GONE
                        // After the slide-out, the map moves back from any pan made for the card;
                        // otherwise the pan state is just cleared.
                        if (mMapAnimationStateController.shouldUnpanMap()) {
                            mMapAnimationStateController.unPan()
                        } else {
                            mMapAnimationStateController.clear()
                        }
                        mCardPagerChangeListener?.onCardClosed()
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                        // Unused.
                    }

                    override fun onAnimationStart(animation: Animation) {
                        // Unused.
                    }
                })
                viewPager.startAnimation(anim)
            } else {
                // Without animation the pager is hidden at once, with no unpan and no
                // onCardClosed.
                viewPager.visibility = View.GONE
            }
            // Resetting lets the next settle pan the map again, even onto the same page.
            lastPosition = -1
        }

    }

    /**
     * If forward is true, swipe to the next card; if it is false, swipe to the previous card.
     * Wraps around at either end of the pager.
     * @param forward forward or backward
     */
    protected fun swipeCard(forward: Boolean) {
        ZLog.info("swipeCard()")

        // With a count of 5, forward from 4 goes to 0, and back from 0 goes to 4.
        var nextItem = viewPager.currentItem
        if (forward) {
            nextItem++
            nextItem %= pagerAdapter.count
        } else {
            nextItem--
            if (nextItem < 0) {
                nextItem = pagerAdapter.getCount() - 1
            }
        }
        // Smooth scroll, so the settling state and onPageSelected fire and drive the map pan and
        // the selection.
        viewPager.setCurrentItem(nextItem)
    }

    fun setupMapCardPagerAdapterHeight() {
        if (activity == null) {
            return
        }

        // The null check above makes the !! here safe to pass.
        val pagerHeight = getPagerAdapterHeight(activity!!)
        val layoutParams = viewPager.layoutParams
        layoutParams.height = pagerHeight
        viewPager.layoutParams = layoutParams

        // Check isMapCardPreviewFeatureDisabled.
        val callback = RemoteConfigKeys.PHOTO_PREVIEW_DISABLED
        // The remote flag can turn photo preview off whatever the A/B treatment says.
        val isMapCardPreviewFeatureDisabled = RemoteConfigManager.getInstance().getConfigBoolean(callback)

        // Set up the pager's margins and padding when Photo-peek is enabled or when WOW card is enabled.
        val isPhotoPreviewEnabled = ABTestManager.getInstance()?.getTreatment(ABTestManager.ABTestTrial.AndroidPhotoPreview) == ABTestManager.ABTestTreatment.ON_PHOTO_PREVIEW && !isMapCardPreviewFeatureDisabled
        // Side padding plus clipToPadding = false lets the neighbouring cards peek in on both
        // sides of the current one, with pageMargin between them.
        if (isPhotoPreviewEnabled) {
            val pageMargin = resources.getDimensionPixelSize(R.dimen.map_card_margin)
            val sidePadding = resources.getDimensionPixelSize(R.dimen.map_card_padding)
            val bottomPadding = if (FeatureUtil.isAndroidListCardUpdatesEnabled() || FeatureUtil.isAndroidWowCardEnabled())
                resources.getDimensionPixelSize(com.galvedex.android.maps.R.dimen.homeinfo_card_margin)
            else
                0

            viewPager.pageMargin = pageMargin
            viewPager.setPadding(sidePadding, 0, sidePadding, bottomPadding)
            viewPager.clipToPadding = false
            viewPager.offscreenPageLimit = MAP_CARD_OFFSCREEN_LIMIT
            // Re-applies whatever enableMapCardPageTransformer last stored, since this setup runs
            // on the pager after that flag may have been set.
            enableMapCardPageTransformer(mEnableMapCardPageTransformer)
        } else if (FeatureUtil.isAndroidWowCardEnabled()) {
            val bottomPadding = resources.getDimensionPixelSize(com.galvedex.android.maps.R.dimen.homeinfo_card_margin)
            viewPager.setPadding(bottomPadding, 0, bottomPadding, bottomPadding)
        }
    }

    fun getPagerAdapterHeight(context: Context): Int {
        val pagerHeight: Int
        // The list-card update flag wins over the WOW card flag; if neither is on, the height
        // falls back to a fraction of the screen height.
        if (FeatureUtil.isAndroidListCardUpdatesEnabled()) {
            pagerHeight = (context.resources.getDimension(com.galvedex.android.maps.R.dimen.homeinfo_card_photo_height)
                    + context.resources.getDimension(com.galvedex.android.maps.R.dimen.homeinfo_card_bottom_info_height)).toInt()
        } else if (FeatureUtil.isAndroidWowCardEnabled()) {
            pagerHeight = (context.resources.getDimension(com.galvedex.android.maps.R.dimen.homeinfo_wow_map_card_photo_height)
                    + context.resources.getDimension(com.galvedex.android.maps.R.dimen.homeinfo_wow_card_bottom_info_height)
                    + context.resources.getDimension(com.galvedex.android.maps.R.dimen.homeinfo_wow_card_blue_bar_height)
                    + context.resources.getDimension(com.galvedex.android.maps.R.dimen.homeinfo_card_margin)).toInt()
        } else {
            pagerHeight = (DisplayUtilities.getScreenHeight(context) * PHOTO_HEIGHT_MULTIPLIER).toInt()
        }
        return pagerHeight
    }

    fun enableMapCardPageTransformer(enabled: Boolean) {
        mEnableMapCardPageTransformer = enabled
        if (mEnableMapCardPageTransformer) {
            // The scale falls off with distance from the centre: position 0 gives 1.0, ±1 gives
            // 0.9, and ±2 gives 0.8. Pivoting at the bottom keeps the card bottoms aligned while
            // side cards shrink from the top.
            val pageTransformer = ViewPager.PageTransformer { view, position ->
                // Make the view smaller than its original size
            // depending on its offset position.
            val scaleFactor = 0.9f + (1 - Math.abs(position)) * 0.1f
            view.scaleY = scaleFactor
            view.pivotY = view.height.toFloat()
            // Set the Elevation value of the map card.
            ViewCompat.setElevation(view, resources.getDimension(R.dimen.map_card_elevation))
            // Set the Z Value of the map card.
            ViewCompat.setTranslationZ(view, resources.getDimension(R.dimen.map_card_z_value))
            // Set the background color of the card.
            view.setBackgroundColor(Color.WHITE)
            }
            // Passing false keeps the pager's normal drawing order for pages.
            viewPager.setPageTransformer(false, pageTransformer)
        } else {
            viewPager.setPageTransformer(false, null)
        }
    }

    protected fun showMapCardViewPager() {
        ZLog.info("showMapCardViewPager()")

        if (viewPager.visibility != View.VISIBLE) {
            // Animates only when the pager is hidden; if it is already showing, the page change
            // alone updates it.
            val anim = AnimationUtils.loadAnimation(activity, R.anim.homeinfo_card_slide_in_from_bottom)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    // The map pans only after the slide-in, when the pager has its height; before
                    // that, animateMapForCard returns early on a short pager.
                    animateMapForCard(selectedItem)

                    val currentItem = pagerAdapter.getMappableItemAtPosition(viewPager.currentItem)
                    if (currentItem != null) {
                        // The item shown is marked as viewed once the card is fully in.
                        currentItem.markAsViewed()
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // Unused.
                }

                override fun onAnimationStart(animation: Animation) {
                    // Made visible at the start so the slide-in itself can be seen, and listeners
                    // hear of the opening straight away.
                    viewPager.visibility = View.VISIBLE
                    mCardPagerChangeListener?.onCardOpened()
                    // The fake drag is posted, so it runs after this callback returns.
                    executeFakeDrag()
                }
            })
            viewPager.startAnimation(anim)
        }
    }

    fun isInfoViewShowing(): Boolean {
        return viewPager.visibility == View.VISIBLE
    }

    fun dismissInfoView() {
        hideMapCardViewPager(true)
        // The selection is cleared after the slide-out has started; a null item does not reopen
        // the pager in setSelectedItem.
        setSelectedItem(null)
    }

    override fun onHomeFavorited(homeLocation: MappableItem?) {
    }

    override fun onCommuteTimeClicked() {

    }

    fun animateMapForCard(selectedItem: MappableItem?) {
        // Returns when the fragment has no view yet or any more.
        val root = view ?: return

        // Bail if the viewpager hasn't been drawn.
        if (viewPager.height < 50) {
            return
        }

        // If the home does not have a location, bail.
        if (selectedItem?.location == null) {
            return
        }

        // A second pan is not started while a visibility pan is still running.
        if (mMapAnimationStateController.isPanningForVisibility) {
            return
        }

        // Get the view's base height.
        val rootHeight = root.height

        val markerLocation = selectedItem.location

        // Half of the fragment view's height.
        val panelHeight = rootHeight / 2

        // Get the top of the view pager.
        val viewpagerTop = viewPager.top

        // Works in screen pixels of the current projection and does nothing if the map is not
        // ready.
        map?.projection?.toPixels(markerLocation)?.let { markerPixel ->
            // Vertical margin of a tenth of the view's height kept around the marker.
            val pagerDeltaHeight = panelHeight / 5

            var deltaPixelX: Int
            var deltaPixelY: Int

            val parentWidth = root.width
            val parentWidthQuarter = parentWidth / 4

            // With the pager top at 1000 and the marker at y 950, the marker counts as hidden and
            // deltaY = 950 − 1000 + 160 = 110, moving it to y 840, 160 above the pager. A marker
            // at y 100 gives −60, moving it down to 160.
            val isMarkerVisibleToTheUser = viewpagerTop >= (markerPixel.y + pagerDeltaHeight)
            deltaPixelY = when {
                !isMarkerVisibleToTheUser -> (markerPixel.y - viewpagerTop) + pagerDeltaHeight
                markerPixel.y < pagerDeltaHeight -> markerPixel.y - pagerDeltaHeight
                else -> 0
            }

            // An off-screen marker is brought a quarter of the width inside the edge. With a width
            // of 1000, x 1200 gives 450 (new x 750), and x −100 gives −350 (new x 250).
            deltaPixelX = when {
                markerPixel.x > parentWidth -> markerPixel.x - parentWidth + parentWidthQuarter
                markerPixel.x < 0 -> markerPixel.x - parentWidthQuarter
                else -> 0
            }

            if (deltaPixelX != 0 || deltaPixelY != 0) {
                val newMarkerScreenPixel = Point(markerPixel.x - deltaPixelX, markerPixel.y - deltaPixelY)

                // Converts the target pixel back to lat/lng. The difference to the marker is how
                // far the map must move, so it is subtracted from the camera target to get the new
                // centre.
                map?.projection?.fromPixels(newMarkerScreenPixel)?.let { newMarkerPosition ->
                    val latDiff = newMarkerPosition.latitude - markerLocation.latitude
                    val lonDiff = newMarkerPosition.longitude - markerLocation.longitude

                    GoogleMapsHelper.getZGeoPointFromGoogleLatLng(map?.cameraPosition?.target)?.let { currentLocation ->
                        val newLat = currentLocation.latitude - latDiff
                        val newLon = currentLocation.longitude - lonDiff
                        val newCenter = ZGeoPoint(newLat, newLon)

                        // The pan goes through the controller, whose isPanningForVisibility flag
                        // the camera callbacks above check.
                        mMapAnimationStateController.panTo(newCenter)
                    }
                }
            }
        }
    }

    /**
     * A zero-distance fake drag makes the pager run a scroll pass, which applies the page
     * transformer's scaling to the visible cards as soon as the pager opens.
     */
    private fun executeFakeDrag() {
        val isPhotoPreviewEnabled = ABTestManager.getInstance()?.getTreatment(ABTestManager.ABTestTrial.AndroidPhotoPreview) == ABTestManager.ABTestTreatment.ON_PHOTO_PREVIEW
        if (isPhotoPreviewEnabled && mEnableMapCardPageTransformer) {
            // Posted to run after the current frame; it is skipped if the fragment has stopped
            // being visible by then.
            Handler().post(object : Runnable {
                override fun run() {
                    if (!isVisible) {
                        ZLog.debug("The fragment is not visible")
                        return
                    }
                    if (viewPager.adapter != null) {
                        if (viewPager.adapter!!.count > 0) {
                            // beginFakeDrag returns false while the user is already dragging, and
                            // the nudge is then skipped.
                            if (viewPager.beginFakeDrag()) {
                                viewPager.fakeDragBy(0f)
                                viewPager.endFakeDrag()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Converts a ZGeoPoint to a screen pixel through the Google LatLng type; a null point gives
     * null.
     */
    fun Projection.toPixels(point: ZGeoPoint?): Point? {
        if (point == null) {
            return null
        }
        return toScreenLocation(GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(point))
    }

    /**
     * Reverse of toPixels: turns a screen pixel into a ZGeoPoint, and a null point gives null.
     */
    fun Projection.fromPixels(point: Point?): ZGeoPoint? {
        if (point == null) {
            return null
        }
        return GoogleMapsHelper.getZGeoPointFromGoogleLatLng(fromScreenLocation(point))
    }
}
