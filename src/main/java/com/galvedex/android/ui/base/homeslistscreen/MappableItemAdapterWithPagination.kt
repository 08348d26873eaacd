package com.galvedex.android.ui.base.homeslistscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.databinding.HomesListBucketLabelV2Binding
import com.galvedex.android.ui.base.databinding.VerticalTextListviewBinding
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView
import com.galvedex.android.util.ZLog
import java.lang.ref.WeakReference

/**
 * An adapter (but not a ListAdapter) that will manage the items that come in. Also this adapter
 * manages the listener usage. The viewholders report to a listener that forwards to the weakly
 * held listener.
 */
class MappableItemAdapterWithPagination(
    private val adManager: AdManagerInterface? = ZillowBaseApplication.getInstance().adsManager(),
    private val listener: WeakReference<AdapterListener>,
    checkForAds: Boolean = false
) : RecyclerView.Adapter<BindingViewHolder<*>>(), AdManagerInterface.AdManagerListener {

    /**
     * A listener sourced from the Activity or Fragment
     */
    interface AdapterListener {
        /**
         * When a user clicks on a next/prev button
         */
        fun onPageParamsClicked(pageParams: PageParams)

        /**
         * When a user clicks on a home in the list view
         */
        fun onHomeClicked(item: MappableItem)

        /**
         * When a user clicks on the sort menu button
         */
        fun onSortClicked()
    }

    /**
     * Used to track ad status.
     */
    enum class AdState {
        /**
         * Only UNSET lets reconfigureDFPAdBase start a request, so a failed load returns here to
         * allow a retry.
         */
        UNSET, // Ads may be requested
        /**
         * Blocks repeat requests on later setFilter calls until the load succeeds or fails.
         */
        REQUESTED, // When we trigger our request
        /**
         * The ad row appears only when this is set and at least two homes are present; see
         * isAdSet.
         */
        SET, // When the ad was fully loaded
        DISABLED // Ads are not shown
    }

    /**
     * The listener we use for the viewholders, we bypass this adapter, any
     * subclasses, and immediately send it to it's parent locations.
     */
    private val viewHolderListener = object : AdapterListener {
        override fun onPageParamsClicked(pageParams: PageParams) {
            listener.get()?.onPageParamsClicked(pageParams)
        }

        override fun onHomeClicked(item: MappableItem) {
            listener.get()?.onHomeClicked(item)
        }

        override fun onSortClicked() {
            listener.get()?.onSortClicked()
        }
    }

    /**
     * The view types shown by this adapter
     */
    enum class ViewType(val value: Int) {
        SORT(0), PAGINATION(1), HOME_CARD(2), AD(3), DISCLAIMER(4);

        companion object {
            /**
             * This will return the enum for the given int value that matches it's value
             */
            fun getViewType(viewType: Int): ViewType {
                values().forEach {
                    if (it.value == viewType) {
                        return it
                    }
                }
                throw IllegalStateException("$viewType could not be mapped to a ViewType")
            }
        }
    }

    /**
     * The PageParams to add a view for "Next" and "Previous" if it has another page
     */
    private var pageParams: PageParams? = null

    /**
     * The container for the items that are displayed, which also
     * affect the view count when modified.
     */
    private var items: MappableItemContainer? = null

    /**
     * The list of attributions for the search query. Not displayed unless
     * it's the end of the list
     */
    private var attributions: List<SearchListingAttribution>? = null

    /**
     * The server-side sort order shown in the sort header.
     */
    private var sortOrder: ServerSortOrder = ServerSortOrder.RECENTLY_CHANGED

    /**
     * A flag to determine if should be loading ads.
     */
    private var adState: AdState = if (checkForAds) {
        AdState.UNSET
    } else {
        AdState.DISABLED
    }

    /**
     * Adds a call to action view if there is a next or previous
     */
    fun setPageParams(pageParams: PageParams?) {
        this.pageParams = pageParams
        notifyDataSetChanged()
    }

    /**
     * Attributions are replaced with the items because disclaimer positions are counted back from
     * the end of the list.
     */
    fun setMappableItems(items: MappableItemContainer?, attributions: List<SearchListingAttribution>?) {
        this.items = items
        this.attributions = attributions

        notifyDataSetChanged()
    }

    fun setSortOrder(sortOrder: ServerSortOrder) {
        this.sortOrder = sortOrder
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val view = when (ViewType.getViewType(viewType)) {
            ViewType.SORT -> {
                val binding =
                    HomesListBucketLabelV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                SortViewHolder(binding, viewHolderListener)
            }
            ViewType.PAGINATION -> {
                val binding =
                    VerticalTextListviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PaginationViewHolder(binding, viewHolderListener)
            }
            ViewType.HOME_CARD -> {
                HomeCardViewHolder(HomeInfoView(parent.context.toFragmentActivity(), null, MappableItem.CardViewType.LIST), viewHolderListener)
            }
            ViewType.DISCLAIMER -> {
                DisclaimerViewHolder(DisclaimerView(parent.context))
            }
            ViewType.AD -> {
                // AD is only requested while isAdSet holds, which needs the ad manager to have
                // reported a loaded ad.
                if (adManager == null) {
                    throw IllegalStateException("Ads not working")
                }
                AdViewHolder(
                    adManager.getPublisherAdView() ?: throw IllegalStateException("Ads not working"),
                    viewHolderListener
                )
            }
        }
        return view
    }

    /**
     * Refreshes the ads used for this listing.
     */
    fun setFilter(filter: HomeSearchFilter?, context: Context?) {
        reconfigureDFPAdBase(context, filter)
    }

    override fun getItemCount(): Int {
        // A null container yields an empty list even when page buttons or attributions exist.
        val homesSize = items?.size ?: return 0

        // paging buttons and attributions shown in the list
        val countExtra = getPageParamViewCount(pageParams) + getAttributionViewCount(attributions)
        val count = homesSize + countExtra

        return if (count != 0) {
            // Plus one is to include the sort header, plus one more for the ad if set
            count + 1 + (if (isAdSet()) 1 else 0)
        } else {
            0
        }
    }

    /**
     * Binds the view at the given [position]
     */
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        if (holder is PaginationViewHolder) {
            pageParams?.let {
                // Previous paging is only at the top of the list
                val paginationDirection = if(isPreviousPaginationPosition(position)) {
                    PaginationDirection.PREVIOUS
                } else {
                    PaginationDirection.NEXT
                }
                holder.bind(PaginationWrapper(it, paginationDirection))
            }
        } else if (holder is SortViewHolder) {
            holder.bind(sortOrder)
        } else if (holder is HomeCardViewHolder) {
            getHomeAtPosition(position)?.let {
                holder.bind(it)
            }
        } else if (holder is DisclaimerViewHolder) {
            getAttributionAtPosition(position)?.let {
                holder.bind(it)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Order matters: the ad check must precede the homes check, because getHomeAtPosition at
        // the ad position still maps to a real home (4 - 2 = 2) and would claim the row.
        return when {
            isPreviousPaginationPosition(position) -> ViewType.PAGINATION.value
            isNextPaginationPosition(position) -> ViewType.PAGINATION.value
            isSortPosition(position) -> ViewType.SORT.value
            isAdPosition(position) -> ViewType.AD.value
            isHomesPosition(position) -> ViewType.HOME_CARD.value
            isDisclaimerPosition(position) -> ViewType.DISCLAIMER.value
            else -> -1
        }
    }

    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    /**
     * This has it's own private function due to nulls, this will return how many
     * views for next and/or previous buttons will be displayed
     */
    private fun getPageParamViewCount(pageParams: PageParams?): Int {
        return pageParams?.let {
            var count = 0
            if (it.hasNext()) {
                count++
            }
            if (it.hasPrevious()) {
                count++
            }
            count
        } ?: 0
    }

    /**
     * This has it's own private function due to nulls, this will return how many
     * views for attributions will be displayed
     */
    private fun getAttributionViewCount(attributions: List<SearchListingAttribution>?): Int {
        // The inner return exits the function directly; the elvis only covers null.
        return attributions?.let {
            return attributions.size
        } ?: 0
    }

    /**
     * Gets whether or not we are at the previous paging location.
     */
    private fun isPreviousPaginationPosition(position: Int): Boolean {
        // Previous is always row 0, so every later position shifts by one when it exists.
        return pageParams != null && pageParams!!.hasPrevious() && position == 0
    }

    /**
     * Returns whether or not the position is the next pagination in the list,
     * which comes right after the homes and the ad.
     */
    private fun isNextPaginationPosition(position: Int): Boolean {
        // Example: with previous, 5 homes and an ad, next sits at 2 + 5 + 1 = 8.
        return pageParams != null && pageParams!!.hasNext() && position == (getHomesStartPosition() + (items?.size ?: 0)) + (if (isAdSet()) 1 else 0)
    }

    /**
     * Returns whether or not we are in the sort position
     */
    private fun isSortPosition(position: Int): Boolean {
        return (if (pageParams != null && pageParams!!.hasPrevious()) position == 1 else position == 0)
    }

    /**
     * Returns whether or not we are in the disclaimer position
     */
    private fun isDisclaimerPosition(position: Int): Boolean {
        items?.let {
            // Disclaimers fill the last N rows. Example: 11 rows and 2 attributions gives rows 9
            // and 10.
            if (itemCount - position <= getAttributionViewCount(attributions)) {
                return true
            }
        }

        return false
    }

    /**
     * Get the attribution at the position
     */
    private fun getAttributionAtPosition(position: Int): SearchListingAttribution? {
        return if(position + getAttributionViewCount(attributions) >= itemCount) {
            // Example: 11 rows, 2 attributions, position 9 gives index 9 + 2 - 11 = 0.
            val index = position + getAttributionViewCount(attributions) - itemCount
            attributions?.get(index)
        } else {
            null
        }
    }

    /**
     * Returns the home at the [position]
     */
    private fun getHomeAtPosition(position: Int): MappableItem? {
        val homesStart = getHomesStartPosition()
        items?.let {
            val itemCount = it.size
            // Example: homes start at 2 and the ad at 4; position 5 gives 5 - 2 - 1 = 2, skipping
            // the ad row.
            var pos = position - homesStart

            if (position > getAdPosition() && isAdSet()) {
                pos -= 1
            }

            // Returns null outside the home range, which isHomesPosition uses to classify the row.
            if (pos >= 0 && itemCount > pos) {
                return (items?.get(pos))
            }
        }

        return null
    }

    /**
     * Returns whether or not this is a home listing view.
     */
    private fun isHomesPosition(position: Int): Boolean {
        return getHomeAtPosition(position) != null
    }

    /**
     * Returns whether or not this is a the ad location.
     */
    private fun isAdPosition(position: Int): Boolean {
        return (isAdSet() && position == getAdPosition())
    }

    /**
     * Returns whether the ad is set and it is within the view range.
     */
    private fun isAdSet() = adState == AdState.SET && (items?.size ?: 0) + 1 > 2

    /**
     * Update DFP Ad Base after the search is made
     */
    private fun reconfigureDFPAdBase(context: Context?, filter: HomeSearchFilter?) {
        if (context == null) {
            return
        }
        if (filter == null) {
            ZLog.debug("reconfigureDFPAdBase: filter is null")
            return
        }

        // Only UNSET triggers a request, so repeated filter changes do not stack requests; with no
        // ad manager the state stays UNSET.
        if (adState == AdState.UNSET) {
            // Set up MREC
            adManager?.let {
                it.setupDFPAd(
                    context,
                    filter,
                    this,
                    filter.listingCategoryFilter == ListingCategoryFilter.MLS
                )
                adState = AdState.REQUESTED
            }
        }
    }

    /**
     * The position of the ad generally.
     */
    private fun getAdPosition(): Int {
        // Sort plus two homes puts the ad in row 3, or row 4 when the previous button takes row 0.
        return 3 + (if (isPreviousPaginationPosition(0)) 1 else 0)
    }

    /**
     * The starting position of the homes.
     */
    private fun getHomesStartPosition(): Int {
        return 1 + (if (isPreviousPaginationPosition(0)) 1 else 0)// plus sort
    }

    override fun onAdLoaded() {
        // Skips the insert notification when the ad row is already counted.
        if (adState != AdState.DISABLED && !isAdSet()) {
            adState = AdState.SET
            if (isAdSet()) notifyItemInserted(getAdPosition())
        }
        ZLog.debug("Ad loaded!!")
    }

    override fun onAdLoadFailed() {
        adState = AdState.UNSET
        // A full refresh, since the ad row may vanish and shift every later position.
        notifyDataSetChanged()
        ZLog.debug("Ad failed!!")
    }

    /**
     * Enables ad views to be set.
     */
    fun enableAds() {
        if (adState == AdState.DISABLED) {
            // Reuses an ad the manager already holds instead of waiting for a new load; otherwise
            // the next setFilter requests one.
            if (adManager?.validAdCreated() == true) {
                adState = AdState.SET
                if (isAdSet()) notifyItemInserted(getAdPosition())
            } else {
                adState = AdState.UNSET
            }
        }
    }

    /**
     * Disables the rendering of ad views, does not disable future ad requests.
     */
    fun disableAds() {
        if (adState != AdState.DISABLED) {
            val adShown = isAdSet()
            adState = AdState.DISABLED
            if (adShown) notifyItemRemoved(getAdPosition())
        }
    }
}

/**
 * Whether there is a page before the current one
 */
fun PageParams.hasPrevious(): Boolean = pageNum > 1

/**
 * Whether there is a page after the current one
 */
fun PageParams.hasNext(): Boolean = pageNum < maxPage
