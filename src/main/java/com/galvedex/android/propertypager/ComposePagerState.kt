/*
 * Bundles what the property pager draws: the cards, the LazyListState that scrolls them,
 * visibility, listener and optional pagination items placed before and after them.
 */
package com.galvedex.android.propertypager

import androidx.compose.foundation.lazy.LazyListState
import com.galvedex.android.propertylist.ui.pagination.state.PaginationItemState
import com.galvedex.android.ui.base.mappable.CardListener
import com.galvedex.android.ui.base.mappable.MappableItem

data class ComposePagerState(
    val cards: List<Any>?,
    val pagerState: LazyListState,
    val visible: Boolean,
    val schoolMapItem: MappableItem? = null,
    val cardListener: CardListener? = null,
    val nextPageItem: PaginationItemState? = null,
    val previousPageItem: PaginationItemState? = null,
)
