/*
 * Generic base for this adapter's row holders; the type parameter names the item each subclass's
 * own bind method takes.
 */
package com.galvedex.android.saved.search.screen.impl.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T>(view: View) : RecyclerView.ViewHolder(view)
