package com.galvedex.android.propertypager

import com.galvedex.android.data.PageParams
import com.galvedex.android.ui.base.mappable.CardListener
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * What the map's property card pager shows: the items, the one it opens on, whether it is shown,
 * the school item when a school was tapped, and the page of results the items come from.
 */
data class ComposePagerDomain(
    val mappableItemsList: List<MappableItem>?,
    val initialIndex: Int,
    val pageSize: Int,
    val visible: Boolean,
    val schoolMapItem: MappableItem?,
    val cardListener: CardListener? = null,
    val pageParams: PageParams,
)
