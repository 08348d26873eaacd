/*
 * Base RecyclerView adapter that owns an append-only list of items. It binds each position through
 * the holder's bind and routes view type lookups through an overridable per-item hook.
 */
package com.galvedex.android.feature.econsent.util

import androidx.recyclerview.widget.RecyclerView

abstract class EconsentRecyclerItemAdapter<T : Any, VH : EconsentBindableViewHolder<T, out EconsentBindableView<T>>>(
    initialItems: List<T>
) : RecyclerView.Adapter<VH>() {

    /**
     * Private and only ever grown by addItems, so item positions never shift once notified.
     */
    private val items = mutableListOf<T>()

    init {
        addItems(initialItems)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    fun addItems(newItems: List<T>) {
        // An empty list sends no notification. Otherwise the new range is announced from the old
        // size, e.g. 3 existing plus 2 new notifies positions 3 to 4.
        if (newItems.isNotEmpty()) {
            val posStart = items.size
            items.addAll(newItems)
            notifyItemRangeInserted(posStart, newItems.size)
        }
    }

    override fun getItemViewType(position: Int): Int = getItemViewType(position, getItem(position))

    /**
     * The default falls back to the adapter's single view type; override it to choose a type per
     * item.
     */
    open fun getItemViewType(position: Int, item: T): Int = super.getItemViewType(position)
}
