/*
 * Shows the sort header row: bind sets the label text from the given sort order, and a tap on the
 * label view calls the listener's onSortClicked without passing any order.
 */
package com.galvedex.android.ui.base.homeslistscreen

import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.saved.search.screen.impl.databinding.HomesListBucketLabelV2Binding
import com.galvedex.android.ui.base.util.SortOrderUtil

/**
 * A viewholder that has a sort by button
 */
class SortViewHolder(
    private val binding: HomesListBucketLabelV2Binding,
    val listener: MappableItemAdapterWithPagination.AdapterListener
) : BindingViewHolder<ServerSortOrder>(binding.root) {

    init {
        binding.homesListBucketLabel.setOnClickListener {
            listener.onSortClicked()
        }
    }

    fun bind(item: ServerSortOrder) {
        binding.homesListBucketLabelText.text = SortOrderUtil.getListLabel(item, binding.root.context)
    }
}
