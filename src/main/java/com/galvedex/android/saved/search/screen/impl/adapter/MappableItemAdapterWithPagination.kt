/*
 * Maps adapter positions onto a layout rebuilt from its state on every call: an optional
 * previous-page row at 0, the homes, an ad row after the second home once an ad has loaded and
 * there are at least two homes, an optional next-page row, then one row per attribution. Each
 * setter and each ad callback replaces its piece of state and calls notifyDataSetChanged. Every
 * position helper recomputes its offsets from that state, so getItemCount, getItemViewType and
 * onBindViewHolder stay in agreement only while they share the same order of rows.
 */
package com.galvedex.android.saved.search.screen.impl.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.constellation.lib.propertycard.PropertyCardView
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.ui.base.databinding.VerticalTextListviewBinding
import com.galvedex.android.ui.base.homeslistscreen.PaginationDirection
import com.galvedex.android.ui.base.homeslistscreen.hasNext
import com.galvedex.android.ui.base.homeslistscreen.hasPrevious
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import java.lang.ref.WeakReference

/**
 * The saved-search list's adapter: the previous-page row, the property cards (with an ad after the
 * second card once one has loaded), the next-page row and the search's attributions at the end.
 * The sort row is part of the screen, not of this list. Holders report to a listener that forwards
 * to the weakly held listener of the screen.
 */
class MappableItemAdapterWithPagination(
    private val adManager: AdManagerInterface?,
    private val listener: WeakReference<AdapterListener>,
    private val hideHomeListener: (Int) -> Unit,
    private val sharePropertyListener: (MappableItem) -> Unit,
) : RecyclerView.Adapter<BindingViewHolder<*>>(), AdManagerInterface.AdManagerListener {

    /**
     * A listener sourced from the Activity or Fragment
     */
    interface AdapterListener {
        /**
         * When a user clicks on a next/prev row
         */
        fun onPageParamsClicked(pageParams: PageParams)

        /**
         * When a user clicks on a property card
         */
        fun onPropertyCardClicked(item: MappableItem)
    }

    /**
     * Holders get this forwarder instead of the screen's listener, so the adapter and its holders
     * never keep the screen's listener alive, and clicks after it is collected are dropped.
     */
    private val viewHolderListener = object : AdapterListener {
        override fun onPageParamsClicked(pageParams: PageParams) {
            listener.get()?.onPageParamsClicked(pageParams)
        }

        override fun onPropertyCardClicked(item: MappableItem) {
            listener.get()?.onPropertyCardClicked(item)
        }
    }

    enum class ViewType(val value: Int) {
        PAGINATION(1), PROPERTY_CARD(2), AD(3), DISCLAIMER(4);

        companion object {
            /**
             * Turns the int from getItemViewType back into an entry; any unknown value, including
             * -1, throws.
             */
            fun getViewType(viewType: Int): ViewType =
                values().firstOrNull { it.value == viewType }
                    ?: throw IllegalStateException("$viewType could not be mapped to a ViewType")
        }
    }

    private var pageParams: PageParams? = null
    private var items: MappableItemContainer? = null
    private var attributions: List<SearchListingAttribution>? = null
    private var sortOrder: ServerSortOrder = ServerSortOrder.RECENTLY_CHANGED
    private var filter: HomeSearchFilter? = null
    private var totalMonthlyPriceFeature: TotalMonthlyPriceFeature = TotalMonthlyPriceFeature()
    private var isAdLoaded = false

    fun setPageParams(pageParams: PageParams?) {
        this.pageParams = pageParams
        notifyDataSetChanged()
    }

    fun setMappableItems(items: MappableItemContainer?, attributions: List<SearchListingAttribution>?) {
        this.items = items
        this.attributions = attributions
        notifyDataSetChanged()
    }

    fun setSortOrder(sortOrder: ServerSortOrder) {
        this.sortOrder = sortOrder
        notifyDataSetChanged()
    }

    /**
     * The filter the cards are drawn for; the first filter also requests the list's ad.
     */
    fun setFilter(filter: HomeSearchFilter?, context: Context?) {
        // The ad is requested only when the filter goes from null to non-null with a context
        // present. Later filter changes request nothing, and so does a first filter given without
        // a context. The last argument is true only when the filter's listing category is MLS.
        if (this.filter == null && filter != null && context != null) {
            adManager?.setupDFPAd(context, filter, this, filter.listingCategoryFilter == ListingCategoryFilter.MLS)
        }
        this.filter = filter
        notifyDataSetChanged()
    }

    fun setTotalMonthlyPriceFeature(totalMonthlyPriceFeature: TotalMonthlyPriceFeature) {
        this.totalMonthlyPriceFeature = totalMonthlyPriceFeature
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> =
        when (ViewType.getViewType(viewType)) {
            ViewType.PAGINATION -> PaginationViewHolder(
                VerticalTextListviewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                viewHolderListener,
            )
            // The holder keeps the items, filter and price feature current at creation; later
            // setters replace the adapter's fields, not the references held by existing holders.
            ViewType.PROPERTY_CARD -> PropertyCardViewHolder(
                viewHolderListener,
                PropertyCardView(parent.context),
                hideHomeListener,
                sharePropertyListener,
                items,
                filter,
                totalMonthlyPriceFeature,
            )
            ViewType.DISCLAIMER -> DisclaimerViewHolder(DisclaimerView(parent.context))
            // Throws if no ad manager was given or it returns no view.
            ViewType.AD -> AdViewHolder(
                adManager?.getPublisherAdView() ?: throw IllegalStateException("Ads not working"),
                viewHolderListener,
            )
        }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        when (holder) {
            is PaginationViewHolder -> pageParams?.let {
                // The previous row can only be position 0, so any other pagination row is the
                // next-page row.
                val direction = if (isPreviousPaginationPosition(position)) {
                    PaginationDirection.PREVIOUS
                } else {
                    PaginationDirection.NEXT
                }
                holder.bind(PaginationWrapper(it, direction))
            }
            is PropertyCardViewHolder -> getHomeAtPosition(position)?.let {
                holder.bind(PropertyCardItem(it, sortOrder))
            }
            is DisclaimerViewHolder -> getAttributionAtPosition(position)?.let { holder.bind(it) }
            else -> {}
        }
    }

    /**
     * Example: previous and next pages, 5 homes, 2 attributions and a loaded ad give 5 + 2 + 2 =
     * 9, plus 1 for the ad, so 10 rows. With items null the count is 0 even when page params or
     * attributions are set.
     */
    override fun getItemCount(): Int {
        val homesSize = items?.size ?: return 0
        val count = homesSize + getPageParamViewCount() + (attributions?.size ?: 0)
        return if (count != 0) count + (if (isAdSet()) 1 else 0) else 0
    }

    /**
     * Pagination and ad checks run before the home lookup. In the example above, 0 is previous; 1,
     * 2, 4, 5 and 6 are homes; 3 is the ad; 7 is next; 8 and 9 are attributions.
     */
    override fun getItemViewType(position: Int): Int = when {
        isPreviousPaginationPosition(position) -> ViewType.PAGINATION.value
        isNextPaginationPosition(position) -> ViewType.PAGINATION.value
        isAdPosition(position) -> ViewType.AD.value
        getHomeAtPosition(position) != null -> ViewType.PROPERTY_CARD.value
        isDisclaimerPosition(position) -> ViewType.DISCLAIMER.value
        else -> -1
    }

    /**
     * Returns the home at the [position], or null when the row is not a property card.
     */
    fun getHomeAtPosition(position: Int): MappableItem? {
        val homes = items ?: return null
        // Subtract the previous-page row, then one more past the ad: in the example, position 4
        // gives 4 - 1 - 1 = home index 2.
        var pos = position - getHomesStartPosition()
        if (isAdSet() && position > getAdPosition()) {
            pos -= 1
        }
        // The bounds check keeps pagination and attribution positions from resolving to a home.
        return if (pos >= 0 && pos < homes.size && !isAdPosition(position)) homes.get(pos) else null
    }

    private fun getPageParamViewCount(): Int = pageParams?.let {
        (if (it.hasNext()) 1 else 0) + (if (it.hasPrevious()) 1 else 0)
    } ?: 0

    private fun isPreviousPaginationPosition(position: Int): Boolean =
        pageParams?.hasPrevious() == true && position == 0

    /**
     * The next row follows the previous row, all homes and the ad: in the example, 1 + 5 + 1 = 7.
     */
    private fun isNextPaginationPosition(position: Int): Boolean =
        pageParams?.hasNext() == true &&
            position == getHomesStartPosition() + (items?.size ?: 0) + (if (isAdSet()) 1 else 0)

    private fun isDisclaimerPosition(position: Int): Boolean =
        items != null && itemCount - position <= (attributions?.size ?: 0)

    private fun getAttributionAtPosition(position: Int): SearchListingAttribution? {
        val attributionCount = attributions?.size ?: 0
        // Counts back from the end: position 8 gives 8 + 2 - 10 = index 0, and position 9 gives
        // index 1.
        return if (position + attributionCount >= itemCount) {
            attributions?.get(position + attributionCount - itemCount)
        } else {
            null
        }
    }

    private fun isAdPosition(position: Int): Boolean = isAdSet() && position == getAdPosition()

    /**
     * With fewer than two homes there is no slot after the second card, so a loaded ad stays
     * hidden.
     */
    private fun isAdSet() = isAdLoaded && (items?.size ?: 0) >= 2

    /**
     * The ad follows the second card.
     */
    private fun getAdPosition(): Int = getHomesStartPosition() + 2

    /**
     * Passes 0 to isPreviousPaginationPosition, so the result is 1 exactly when a previous page
     * exists.
     */
    private fun getHomesStartPosition(): Int = if (isPreviousPaginationPosition(0)) 1 else 0

    override fun onAdLoaded() {
        // Repeated load callbacks do not redraw; only the first one after a failure or at start
        // sets the flag.
        if (!isAdLoaded) {
            isAdLoaded = true
            notifyDataSetChanged()
        }
    }

    override fun onAdLoadFailed() {
        // A failure always clears the flag and redraws, which removes the ad row and moves later
        // homes up by one.
        isAdLoaded = false
        notifyDataSetChanged()
    }
}
