package com.galvedex.android.off.market.hdp.domain.impl

import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

/**
 * Non-home IDs are dropped, and duplicate zpids collapse to one entry.
 */
private fun List<MappableItemID>.extractZpids(): Set<Int> = mapNotNull {
    if (it is HomeMapItemId) it.zpid else null
}.toSet()
