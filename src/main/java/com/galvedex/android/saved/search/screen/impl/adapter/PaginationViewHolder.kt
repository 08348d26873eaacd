/*
 * Renders a row that moves the paged list backward or forward. bind stores a PaginationWrapper and
 * shows a heading chosen by its direction, plus the current page and the page count. The click
 * listener set in init reads the stored wrapper, so a click before the first bind does nothing.
 * Later clicks hand the adjacent page's parameters to the adapter listener.
 */
package com.galvedex.android.saved.search.screen.impl.adapter

import com.galvedex.android.data.PageParams
import com.galvedex.android.ui.base.databinding.VerticalTextListviewBinding
import com.galvedex.android.ui.base.homeslistscreen.PaginationDirection
import com.galvedex.android.ui.base.resources.R
import java.util.Locale

class PaginationViewHolder(
    private val binding: VerticalTextListviewBinding,
    private val listener: MappableItemAdapterWithPagination.AdapterListener
) : BindingViewHolder<PaginationWrapper>(binding.root) {

    private var item: PaginationWrapper? = null

    init {
        // Registered once per holder, not on every bind; it always reads the most recently bound
        // wrapper.
        binding.root.setOnClickListener {
            item?.let {
                listener.onPageParamsClicked(getPageParamsForDirection(it))
            }
        }
    }

    fun bind(item: PaginationWrapper) {
        this.item = item

        binding.homesListHeading.setText(when(item.state) {
            PaginationDirection.PREVIOUS -> R.string.homes_list_pagination_first_item_heading
            PaginationDirection.NEXT -> R.string.homes_list_pagination_last_item_heading
        })
        // Locale.US keeps the digits in ASCII whatever the device locale; page 2 of 5 shows
        // "Showing page 2 of 5".
        binding.homesListStartEndText.text = String.format(Locale.US,
            "Showing page %d of %d",
            item.pageParams.pageNum,
            item.pageParams.maxPage
        )
    }

    /**
     * Maps PREVIOUS to previousPage and NEXT to nextPage. The !! means a wrapper may only be bound
     * when the page in its direction exists; otherwise a click throws.
     */
    private fun getPageParamsForDirection(wrapper: PaginationWrapper): PageParams =
        when (wrapper.state) {
            PaginationDirection.PREVIOUS -> wrapper.pageParams.previousPage!!
            PaginationDirection.NEXT -> wrapper.pageParams.nextPage!!
        }

    companion object
}
