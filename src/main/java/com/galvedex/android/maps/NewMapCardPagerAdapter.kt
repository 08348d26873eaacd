/*
 * Builds the pages of a horizontal map-card pager, where each page is either a card for a mappable
 * item or a narrow pagination item leading to the previous or next page of results.
 * setMappableItemContainer turns a container into the ordered mapCardItems list, with optional
 * PageParams entries at both ends, and instantiateItem reads that list to inflate, measure and add
 * each page. Card views get previous/next buttons with a running result position, plus a gesture
 * detector that turns taps and horizontal flings into MapCardListener calls. Measured heights are
 * kept per position so a pagination item can take the height of the card beside it.
 */
package com.galvedex.android.maps

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Parcelable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.mappable.CardListener
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.adapter.PropertyCardAdapter
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.util.UiUtil
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.ui.controls.VerticalTextView
import com.galvedex.android.util.ZGeoPoint
import java.util.Collections

/**
 * Pager adapter for the map cards. When a current page is set, pagination items are shown
 * before and after the cards.
 */
open class NewMapCardPagerAdapter(
    mappableItems: MappableItemContainerInterface,
    nextClick: View.OnClickListener,
    prevClick: View.OnClickListener,
    cardListener: MapCardListener,
    showThreeDotMenu: Boolean,
    hideHomeListener: Function1<Int, Unit>,
    sharePropertyListener: Function1<MappableItem, Unit>,
    filter: HomeSearchFilter?,
    sortOrder: ServerSortOrder
) : PagerAdapter() {
    /**
     * Set only in init and passed to PropertyCardAdapter as the container;
     * setMappableItemContainer does not update this field, so property cards keep receiving the
     * constructor's container.
     */
    private var mappableItems: MappableItemContainerInterface
    private var showThreeDotMenu = false
    private var hideHomeListener: Function1<Int, Unit>
    private var sharePropertyListener: Function1<MappableItem, Unit>
    private var filter: HomeSearchFilter? = null
    private val sortOrder: ServerSortOrder
    private var totalMonthlyPriceFeature = TotalMonthlyPriceFeature()
    /**
     * Mixed list of MappableItem cards and PageParams pagination entries; a previous-page entry
     * can only sit at index 0 and a next-page entry only at the end, which getPaginationView
     * relies on to tell them apart.
     */
    private var mapCardItems:MutableList<Any> = ArrayList()
    private var nextMappableItemClickListener: View.OnClickListener
    private var previousMappableItemClickListener: View.OnClickListener
    /**
     * Ranges from 0 to 2 and is recomputed by every setMappableItemContainer call;
     * countOfMappableItems subtracts it from the list size.
     */
    private var countOfPaginationItems = 0

    // the following attributes are used for pagination
    private var currentPage: PageParams? = null
    /**
     * Set by a pagination click and read by the next setMappableItemContainer call; it is not
     * reset there, so it stays until another pagination item is tapped.
     */
    private var moveToTheLastMappableItem = false
    override fun isViewFromObject(
        view: View,
        `object`: Any
    ): Boolean {
        // The page object returned by instantiateItem is the view itself, so identity comparison
        // is enough.
        return (view as View) === (`object` as View)
    }

    /**
     * Only stores the page and notifies; the pagination entries in mapCardItems are built by
     * setMappableItemContainer, so they change only when that method runs again.
     */
    fun setCurrentPage(pageParams: PageParams?) {
        this.currentPage = pageParams
        notifyDataSetChanged()
    }

    /**
     * The total-monthly-price variant the property cards are drawn with; the pages are redrawn.
     */
    fun setTotalMonthlyPriceFeature(totalMonthlyPriceFeature: TotalMonthlyPriceFeature) {
        this.totalMonthlyPriceFeature = totalMonthlyPriceFeature
        notifyDataSetChanged()
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        // position indexes mapCardItems directly, pagination entries included.
        val dataVal = mapCardItems.get(position)
        var view: View?
        if (isAPaginationItem(dataVal)) {
            view = getPaginationView(container, position, dataVal as PageParams)
        } else {
            view =
                getMapCardView(container, dataVal as MappableItem, position)
            if (view == null) {
                // A MappableItem that yields no card still gets an empty placeholder view, so
                // every position has a page.
                view = View(container.getContext())
            }
        }

        // measure the view and remember its height for this position
        view!!.measure(
            View.MeasureSpec.makeMeasureSpec(container.getWidth(), View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Kept so getPaginationView can size pagination items like their neighbouring card and so
        // callers can read heights through getPageHeight.
        positionToHeight.put(position, view.measuredHeight)
        container.addView(view)
        // Returning the view makes it the key object that isViewFromObject and destroyItem expect.
        return view
    }

    private fun getPaginationView(parent: ViewGroup, position: Int, pageParams: PageParams): View {
        val layout: View =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.map_card_pagination_item,
                null,
                false
            ).root
        layout.tag = pageParams
        val previousItem: VerticalTextView =
            layout.findViewById(R.id.map_card_pagination_horizontal_item_1)
        val nextItem: VerticalTextView = layout.findViewById(R.id.map_card_pagination_horizontal_item_2)
        val navigationString = String.format(
            "Showing page %d of %d",
            currentPage?.pageNum, currentPage?.maxPage
        )
        var heightToUse: Int? = null
        // The last position can only hold the next-page entry, so it shows the next-page label
        // plus the page summary and borrows the height of the card just before it; any other
        // pagination position is treated as the previous-page item and uses the card after it.
        if (mapCardItems.size - 1 == position) {
            nextItem.setText(parent.context.getString(R.string.map_card_pager_next_page))
            nextItem.setTextColor(
                ContextCompat.getColor(parent.context, com.galvedex.android.ui.controls.R.color.zillow_blue)
            )
            previousItem.setText(navigationString)
            previousItem.setTextColor(
                ContextCompat.getColor(parent.context, com.galvedex.android.ui.controls.R.color.grey_C0C0C0)
            )
            heightToUse = positionToHeight.get(position - 1)
        } else {
            previousItem.setText(parent.context.getString(R.string.map_card_pager_previous_page))
            previousItem.setTextColor(
                ContextCompat.getColor(parent.context, com.galvedex.android.ui.controls.R.color.zillow_blue)
            )
            previousItem.antiClockWiseOrientation()
            nextItem.setText(navigationString)
            nextItem.setTextColor(
                ContextCompat.getColor(parent.context, com.galvedex.android.ui.controls.R.color.grey_C0C0C0)
            )
            nextItem.antiClockWiseOrientation()
            heightToUse = positionToHeight.get(position + 1)
        }
        layout.setEnabled(true)
        layout.setOnClickListener(paginationClickListener)
        // Replaces the PageParams tag set above; paginationClickListener casts the tag to Int and
        // uses it as an index into mapCardItems.
        layout.setTag(position)
        return getRelativeLayout(
            layout, parent.context.toFragmentActivity(),
            heightToUse?: (parent.getResources()
                .getDimension(com.galvedex.android.ui.base.resources.R.dimen.property_card_pagination_height)).toInt()
        )
    }

    /**
     * Reads cardClickListener when tapped, so a listener assigned later is still the one called.
     */
    private val paginationClickListener =
        View.OnClickListener { view ->
            val params = mapCardItems[view.tag as Int] as PageParams?
            if (params != null) {
                // Elvis binds tighter than <, so this compares against the current page number or
                // 0; for example, going from page 3 to page 2 sets the flag, and the next
                // setMappableItemContainer then returns the last card's index instead of the
                // first.
                moveToTheLastMappableItem = params.pageNum < currentPage?.pageNum?:0
                cardClickListener.onPaginationClicked(params)
            }
        }

    // this method identifies and creates the right card view for given MappableItem.
    @SuppressLint("ClickableViewAccessibility")
    open fun getMapCardView(
        viewGroup: ViewGroup,
        mappableItem: MappableItem,
        position: Int
    ): View? {
        val activity: FragmentActivity =
            viewGroup.getContext().toFragmentActivity()
        var flatCard: View? = null
        // Home and building items are drawn by PropertyCardAdapter with the filter, sort order and
        // total-monthly-price settings; every other item type builds its own card.
        if (mappableItem is HomeMapItem || mappableItem is BuildingMapItem) {
            flatCard = PropertyCardAdapter.getView(
                mappableItem,
                { cardClickListener.onCardClicked(mappableItem) },
                activity,
                -1,
                MappableItem.CardViewType.MAP,
                mappableItemContainer = mappableItems,
                showThreeDotMenu = showThreeDotMenu,
                hideHomeClickListener = hideHomeListener,
                sharePropertyClickListener = sharePropertyListener,
                eventLocation = EventLocation.SAVED_SEARCH_MAP,
                filter = filter,
                sortOrder = sortOrder,
                totalMonthlyPriceFeature = totalMonthlyPriceFeature
            )
        } else {
            flatCard = mappableItem.getCardView(null, cardClickListener, activity, MappableItem.CardViewType.MAP, position, false)
        }
        if (flatCard != null) {
            flatCard.tag = mappableItem

            // the first line of the card describes the card for accessibility
            flatCard.contentDescription = mappableItem.getCardLine1Text(
                activity,
                MappableItem.CardViewType.MAP
            )

            var associatedWidget: View? =
                flatCard.findViewById(com.galvedex.android.ui.base.resources.R.id.button_navigation)
            if (associatedWidget != null) {
                associatedWidget.visibility =
                    if (mapCardItems.size > 1) View.VISIBLE else View.GONE
                if (mapCardItems.size > 1) {
                    // handling click for previous button
                    val previousButton: View =
                        associatedWidget.findViewById(com.galvedex.android.ui.base.resources.R.id.left_button)
                    // handling click for next button
                    val nextButton: View =
                        associatedWidget.findViewById(com.galvedex.android.ui.base.resources.R.id.right_button)

                    val resultPosition: TextView =
                        associatedWidget.findViewById(com.galvedex.android.ui.base.resources.R.id.result_position)
                    // position counts from the start of mapCardItems, so when index 0 is a
                    // previous-page entry it already equals the card's 1-based number; otherwise 1
                    // is added.
                    var itemPosition =
                        position + (if (isAPaginationItem(mapCardItems.get(0))) 0 else 1)
                    var totalItems: Int = countOfMappableItems()
                    if (currentPage != null) {
                        val previousPage: PageParams? = currentPage?.previousPage
                        if (previousPage != null) {
                            // Adds the cards of earlier pages: with previousPage.pageNum 2 and
                            // pageSize 40, the card at index 1 is shown as 81.
                            itemPosition += previousPage.pageNum * currentPage!!.pageSize
                        }
                        // With a current page the total comes from the page counts, and school
                        // counts are left out on large tablets; without one, only the cards in
                        // this adapter are counted.
                        totalItems =
                            currentPage!!.totalPropertyCount + (if (UiUtil.isLargeTablet(activity)) 0 else currentPage!!.totalSchoolCount)
                    }
                    resultPosition.text =
                        activity.getString(
                            com.galvedex.android.ui.base.resources.R.string.homeformat_range,
                            itemPosition,
                            totalItems
                        )

                    previousButton.setOnClickListener(previousMappableItemClickListener)
                    nextButton.setOnClickListener(nextMappableItemClickListener)
                }
            }
            val gestureDetector = GestureDetector(
                activity,
                object : GestureDetector.SimpleOnGestureListener() {
                    // Thresholds are compared with raw MotionEvent x distances, fling velocities
                    // and event time differences in milliseconds.
                    private val SWIPE_MIN_DISTANCE = 120
                    private val SWIPE_THRESHOLD_VELOCITY = 200
                    private val MAX_TAP_DOWN_TIME = 200
                    // Reset on every down event, so at most one fling callback fires per touch
                    // gesture, and none after a tap-up in the same gesture.
                    private var lock = 0

                    override fun onDown(event: MotionEvent): Boolean {
                        // it is important to return true, anything else and onFling() will not called.
                        lock = 0
                        return true
                    }

                    override fun onFling(
                        event1: MotionEvent,
                        event2: MotionEvent,
                        velocityX: Float,
                        velocityY: Float
                    ): Boolean {
                        // Right to left swipe
                        if (event1.x - event2.x > SWIPE_MIN_DISTANCE) {
                            // Only horizontal distance and horizontal velocity are checked;
                            // vertical movement does not stop a fling from counting.
                            if (Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                                // only one fling is handled per touch
                                if (lock == 0) {
                                    cardClickListener.onFlingLeft()
                                    lock = 1
                                } else {
                                    return false
                                }
                            }
                        }
                        // Left to right swipe
                        else if (event2.x - event1.x > SWIPE_MIN_DISTANCE) {
                            if (Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                                if (lock == 0) {
                                    cardClickListener.onFlingRight()
                                    lock = 1
                                } else {
                                    return false
                                }
                            }
                        }
                        // Every path returns false.
                        return false
                    }

                    override fun onSingleTapUp(event: MotionEvent): Boolean {
                        // Taps on MLS listings are not forwarded, and neither are presses held 200
                        // ms or longer; either way the tap locks out a later fling in this
                        // gesture.
                        if (!mappableItem.isMlsListing && event.eventTime - event.downTime < MAX_TAP_DOWN_TIME) {
                            cardClickListener.onCardClicked(mappableItem)
                        }
                        lock = 1
                        return true
                    }
                }
            )
            // Because onDown returns true, the detector reports the down event as handled, which
            // keeps the rest of the gesture coming to this card.
            flatCard.setOnTouchListener { view, motionEvent ->
                gestureDetector.onTouchEvent(
                    motionEvent
                )
            }
        }
        // Returns null when no card could be built; instantiateItem then substitutes an empty
        // view.
        return flatCard?.let { getRelativeLayout(it, activity) }
    }

    override fun destroyItem(
        container: ViewGroup, position: Int,
        `object`: Any
    ) {
        container.removeView(`object` as View)
    }

    /**
     * Pagination items take a fifth of the pager width, so they peek beside the first or last
     * card.
     */
    override fun getPageWidth(position: Int): Float {
        if (isAPaginationItem(mapCardItems.get(position))) {
            return 0.2f
        }
        return super.getPageWidth(position)
    }

    override fun saveState(): Parcelable? {
        // Nothing is saved, so the pager has no adapter state to restore.
        return null
    }

    /**
     * Runs after the properties declared above it and before those below it, such as
     * cardClickListener and positionToHeight; setMappableItemContainer uses only fields that are
     * already initialized at this point.
     */
    init {
        this.mappableItems = mappableItems
        nextMappableItemClickListener = nextClick
        previousMappableItemClickListener = prevClick
        this.showThreeDotMenu = showThreeDotMenu
        this.hideHomeListener = hideHomeListener
        this.sharePropertyListener = sharePropertyListener
        this.filter = filter
        this.sortOrder = sortOrder
        setMappableItemContainer(mappableItems)
    }

    open override fun getCount(): Int {
        return mapCardItems.size
    }

    // we need this method to ensure the cards in the map are always being refreshed
    override fun getItemPosition(`object`: Any): Int {
        // Makes the pager discard and re-instantiate every page on each notifyDataSetChanged, so
        // new items, pages and price settings reach existing positions.
        return POSITION_NONE
    }

    /**
     * The gesture and pagination handlers read this property when they fire, but the card built
     * for non-property items receives the value current at build time.
     */
    var cardClickListener: MapCardListener = cardListener

    // Sets the items shown in the pager and returns the position the pager should move to.
    fun setMappableItemContainer(container: MappableItemContainerInterface): Int {
        // reset from the previous data set
        countOfPaginationItems = 0
        val mappableItemsInSortedOrder: MutableList<MappableItem> = ArrayList()
        // Read-only list view over the container, so it can be iterated without copying it first.
        val listIterator: List<MappableItem?> = object : AbstractList<MappableItem?>() {
            override val size: Int
                get() = container.size()

            override operator fun get(index: Int): MappableItem? {
                return container.get(index)
            }
        }
        // skip the empty slots of the container
        for (item: MappableItem? in listIterator) {
            if (item != null) {
                mappableItemsInSortedOrder.add(item)
            }
        }
        // keep only the items that can be selected and shown on the map
        val mappableItemsWithoutBuilding: MutableList<MappableItem> =
            ArrayList()
        for (item: MappableItem in mappableItemsInSortedOrder) {
            // Items that are not both selectable on the map and mappable get no card.
            if (item.isSelectableOnMap && item.isMappable) {
                mappableItemsWithoutBuilding.add(item)
            }
        }
        // Non-recommended items come first; within each group, higher latitudeE6 comes first, then
        // higher longitudeE6, so of two items at the same latitude the one with longitudeE6 5
        // precedes the one with 3.
        Collections.sort(
            mappableItemsWithoutBuilding,
            Comparator<MappableItem> { currentMappableItem: MappableItem, otherMappableItem: MappableItem ->
                if (currentMappableItem.isRecommended != otherMappableItem.isRecommended) {
                    if (currentMappableItem.isRecommended) {
                        return@Comparator 1
                    }
                    return@Comparator -1
                }
                val currentLocation: ZGeoPoint = currentMappableItem.location
                val otherLocation: ZGeoPoint = otherMappableItem.location
                val latitudeComparison: Int = otherLocation.latitudeE6 - currentLocation.latitudeE6
                if (latitudeComparison == 0) {
                    return@Comparator otherLocation.longitudeE6 - currentLocation.longitudeE6
                }
                latitudeComparison
            })
        mapCardItems.clear()
        mapCardItems = ArrayList()
        mapCardItems.addAll(mappableItemsWithoutBuilding)
        var firstMappableItemIndex = 0
        // Index of the last card before any pagination entry is inserted; with no cards it is -1.
        var previousMappableItemIndex: Int = mapCardItems.size - 1
        if (currentPage != null) {
            val previousPage: PageParams? = currentPage?.previousPage
            if (previousPage != null) {
                // With 5 cards and both neighbour pages, the list becomes previous, five cards,
                // next, so the first card moves to 1 and the last card to 5.
                mapCardItems.add(0, previousPage)
                countOfPaginationItems++
                previousMappableItemIndex++
                firstMappableItemIndex = 1
            }
            val nextPage: PageParams? = currentPage?.nextPage
            if (nextPage != null) {
                mapCardItems.add(mapCardItems.size, nextPage)
                countOfPaginationItems++
            }
        }
        // the first card follows the previous-page item when there is one
        val posit: Int =
            if (moveToTheLastMappableItem) previousMappableItemIndex else firstMappableItemIndex
        notifyDataSetChanged()
        return posit
    }

    // this method finds the mappableitem in the adapter and return the position
    fun getMappableItemPosition(item: MappableItem): Int {
        // Matches by id, so an item with a null id returns -1, and with duplicate ids the first
        // position wins.
        return findPositionInMappableItems(item.id)
    }

    /**
     * returns -1 if given cardviewtypeitem does not exists in the mapcardviewpager
     *
     * @param cardViewTypeItemId id of the item, this can be null, if null is given, -1 is
     * returned
     */
    private fun findPositionInMappableItems(cardViewTypeItemId: Any?): Int {
        for (i in 0 until mapCardItems.size) {
            if (!isAPaginationItem(mapCardItems[i])) {
                // The pagination check above makes this cast to MappableItem valid.
                val mappableItem: MappableItem = mapCardItems[i] as MappableItem
                if (mappableItem.id != null && mappableItem.id == cardViewTypeItemId) {
                    return i
                }
            }
        }
        return -1
    }

    fun getMappableItemAtPosition(position: Int): MappableItem? {
        // Out-of-range positions and pagination entries both give null.
        if (position >= 0 && position < mapCardItems.size && !isAPaginationItem(mapCardItems.get(position))) {
            return mapCardItems[position] as MappableItem
        }
        return null
    }

    fun countOfMappableItems(): Int {
        // Never negative, even if the list is shorter than the pagination count.
        return if (mapCardItems.size > countOfPaginationItems) mapCardItems.size - countOfPaginationItems else 0
    }

    private fun isAPaginationItem(dataVal: Any): Boolean {
        return dataVal is PageParams
    }

    /**
     * Entries are never removed, so a position keeps the height last measured there after the data
     * set changes.
     */
    private val positionToHeight = HashMap<Int, Int>()
    fun getPageHeight(position: Int): Int? {
        // Null for positions that have not been instantiated yet.
        return positionToHeight.get(position)
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(8338436276765106476L)
        }

        /**
         * The outer layout wraps its content while the inner view spans its width at the given
         * height and sits on the bottom edge, so shorter pages line up at the bottom of the pager.
         */
        fun getRelativeLayout(
            view: View,
            activity: Activity,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        ): RelativeLayout {
            val relativeLayout = RelativeLayout(activity)
            relativeLayout.setLayoutParams(ViewPager.LayoutParams())
            relativeLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT
            relativeLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT
            val params =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            relativeLayout.addView(view, params)
            return relativeLayout
        }
    }

    /**
     * Adds pagination and fling callbacks to CardListener; onPaginationClicked receives the
     * PageParams entry of the tapped pagination item.
     */
    interface MapCardListener : CardListener {
        fun onPaginationClicked(params: PageParams)

        /** A right-to-left fling on a card. */
        fun onFlingLeft()

        /** A left-to-right fling on a card. */
        fun onFlingRight()
    }

    init {
        ReaperInternal.logMethodEntry(7345841827396484802L)
    }
}
