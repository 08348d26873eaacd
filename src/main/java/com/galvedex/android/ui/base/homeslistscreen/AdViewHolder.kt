/*
 * Wraps an ad row's view as a holder typed Void?, since it binds no item.
 */
package com.galvedex.android.ui.base.homeslistscreen

import android.view.View
import com.galvedex.android.ui.base.homeslistscreen.MappableItemAdapterWithPagination.AdapterListener

class AdViewHolder(adView: View, private val listener: AdapterListener) :
    BindingViewHolder<Void?>(adView)
