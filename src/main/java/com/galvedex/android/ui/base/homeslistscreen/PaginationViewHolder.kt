/*
 * Shows one "previous" or "next" paging row and reports the neighbouring page to the listener when
 * tapped. bind stores the wrapper, picks the heading from its direction and writes the current and
 * last page numbers. The click handler set up in init reads that stored wrapper, so a tap before
 * the first bind sends nothing.
 */
package com.galvedex.android.ui.base.homeslistscreen

import com.galvedex.android.data.PageParams
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.databinding.VerticalTextListviewBinding

/**
 * A view where the user can paginate through the list...
 */
class PaginationViewHolder(
    private val binding: VerticalTextListviewBinding,
    val listener: MappableItemAdapterWithPagination.AdapterListener
) : BindingViewHolder<PaginationWrapper>(binding.root) {

    init {
        binding.root.setOnClickListener {
            item?.let {
                listener.onPageParamsClicked(getPageParamsForDirection(it))
            }
        }
    }

    var item: PaginationWrapper? = null
        private set

    /**
     * PREVIOUS maps to previousPage and NEXT to nextPage; the when covers both directions, so it
     * needs no else branch.
     */
    private fun getPageParamsForDirection(wrapper: PaginationWrapper): PageParams {
        return when (wrapper.state) {
            PaginationDirection.PREVIOUS -> {
                wrapper.pageParams.previousPage
            }
            PaginationDirection.NEXT -> {
                wrapper.pageParams.nextPage
            }
        }
    }

    fun bind(item: PaginationWrapper) {
        this.item = item
        binding.homesListHeading.setText(
            if (item.state == PaginationDirection.PREVIOUS) {
                R.string.homes_list_pagination_first_item_heading
            } else {
                R.string.homes_list_pagination_last_item_heading
            }
        )
        // For example, pageNum 2 and maxPage 5 give "Showing page 2 of 5".
        binding.homesListStartEndText.text =
            String.format("Showing page %d of %d", item.pageParams.pageNum, item.pageParams.maxPage)
    }
}
