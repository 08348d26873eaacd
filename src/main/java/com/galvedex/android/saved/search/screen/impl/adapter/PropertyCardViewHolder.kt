/*
 * Fills a reused PropertyCardView row with a listing by handing all card setup to
 * PropertyCardAdapter.getView. Card clicks go to the adapter listener with the bound item's
 * mappable item. The hide and share callbacks, the container, the filter and the monthly price
 * feature come from the constructor and are the same on every bind. Each bind replaces the stored
 * item and sets the view getView returns to RecyclerView row layout params.
 */
package com.galvedex.android.saved.search.screen.impl.adapter

import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.constellation.lib.propertycard.PropertyCardView
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.adapter.PropertyCardAdapter

class PropertyCardViewHolder(
    private val listener: MappableItemAdapterWithPagination.AdapterListener,
    private val propertyCardView: PropertyCardView,
    private var hideHomeListener: (Int) -> Unit,
    private var sharePropertyListener: (MappableItem) -> Unit,
    private val mappableItemContainer: MappableItemContainer?,
    private val filter: HomeSearchFilter?,
    private val totalMonthlyPriceFeature: TotalMonthlyPriceFeature
) : BindingViewHolder<PropertyCardItem>(propertyCardView) {

    private var item: PropertyCardItem? = null

    fun bind(item: PropertyCardItem) {
        this.item = item

        propertyCardView.also {
            // The existing card view is passed in to be filled. The click lambda captures this
            // bind's item, so after the holder is recycled a click reports the newly bound
            // listing.
            PropertyCardAdapter.getView(
                item.mappableItem,
                { listener.onPropertyCardClicked(item.mappableItem) },
                it.context.toFragmentActivity(),
                -1,
                MappableItem.CardViewType.LIST,
                it,
                null,
                mappableItemContainer,
                true,
                false,
                hideHomeListener,
                sharePropertyListener,
                EventLocation.SAVED_SEARCH_LIST,
                filter,
                item.sortOrder,
                totalMonthlyPriceFeature
            ).run {
                // Sets the returned view to fill the list's width and wrap its content height.
                // RecyclerView.LayoutParams are used because the view is a direct child of the
                // RecyclerView.
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }
}
