/*
 * Drives a RecyclerView from ZListItem objects, building each row's holder with the registered
 * ZHolderCreator whose id matches the item's viewHolderId. View type numbers are assigned lazily
 * as holder ids appear and turned back into ids in onCreateViewHolder, and toggle rows have their
 * row click listener set only while attached.
 */
package com.galvedex.android.libs.mvvm

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galvedex.android.libs.mvvm.item.ToggleItem

open class ZAdapter(types: List<ZHolderCreator>): ListAdapter<ZListItem, ZListHolder>(ZListItemDiffUtil()) {
    /**
     * Items match only when they are the same instance, so a rebuilt item with equal data is
     * diffed as a removal plus an insertion.
     */
    class ZListItemDiffUtil: DiffUtil.ItemCallback<ZListItem>() {
        override fun areItemsTheSame(oldItem: ZListItem, newItem: ZListItem): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: ZListItem, newItem: ZListItem): Boolean {
            return newItem.isContentsSameAs(oldItem)
        }

    }

    private val ids = ArrayList<String>()
    private val idMapping = HashMap<String, Int>()
    /**
     * A later creator with a duplicate id replaces the earlier one.
     */
    private val creatorMapping = HashMap<String, ZHolderCreator>().apply {
        types.forEach {
            put(it.id, it)
        }
    }

    override fun onBindViewHolder(holder: ZListHolder, position: Int) {
        val listItem = getItem(position)
        holder.bind(listItem)
    }

    override fun onViewAttachedToWindow(holder: ZListHolder) {
        super.onViewAttachedToWindow(holder)
        if(holder is ToggleItem.ToggleItemHolder) {
            holder.activateClickListener()
        }

    }

    override fun onViewDetachedFromWindow(holder: ZListHolder) {
        super.onViewDetachedFromWindow(holder)
        if(holder is ToggleItem.ToggleItemHolder) {
            holder.deactivateClickListener()
        }
    }

    // View types are assigned in the order holder ids are first seen
    override fun getItemViewType(position: Int): Int {
        val listItem = getItem(position)
        val viewHolderId = listItem.viewHolderId()
        // Holder ids A, B, A yield types 0, 1, 0 with ids = [A, B], so ids[type] recovers the id.
        return idMapping.getOrPut(viewHolderId) {
            ids.add(viewHolderId)
            ids.size - 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZListHolder {
        val viewHolderId = ids[viewType]
        return creatorMapping[viewHolderId]?.makeViewHolder(parent)
            ?: throw IllegalStateException("$viewHolderId has not been registered with this adapter! Ensure you're passing the correct creators when constructing the adapter")
    }




}
