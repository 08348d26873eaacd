/*
 * Base holder that hands a list item to its content view, which doubles as the row's item view.
 */
package com.galvedex.android.feature.econsent.util

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class EconsentBindableViewHolder<D : Any, V : EconsentBindableView<D>>(
    private val contentView: V
) : RecyclerView.ViewHolder(contentView as View) {

    /**
     * Subclasses may override to do extra work, but should call super so the content view still
     * receives the item.
     */
    open fun bind(item: D) {
        contentView.bind(item)
    }
}
