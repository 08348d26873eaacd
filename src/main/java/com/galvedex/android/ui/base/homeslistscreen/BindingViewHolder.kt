/*
 * Common RecyclerView holder whose type parameter only labels which item a subclass binds.
 */
package com.galvedex.android.ui.base.homeslistscreen

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T>(view: View) : RecyclerView.ViewHolder(view)
