/*
 * Binds the XML "adapter" attribute; a null value leaves the RecyclerView's current adapter in
 * place.
 */
@file:JvmName("HorizontalRecyclerViewKt")

package com.galvedex.android.ui.controls

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("adapter")
fun RecyclerView.bindAdapter(adapter: RecyclerView.Adapter<*>?) {
    adapter?.let {
        this.adapter = adapter
    }
}
