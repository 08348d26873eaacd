/*
 * Holds an ad view as a list row whose bound item type is Unit, so there is no item data to bind.
 */
package com.galvedex.android.saved.search.screen.impl.adapter

import android.view.View

class AdViewHolder(
    adView: View,
    private val listener: MappableItemAdapterWithPagination.AdapterListener
) : BindingViewHolder<Unit>(adView)
