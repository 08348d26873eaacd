package com.galvedex.android.hdp.mappable

import com.galvedex.android.hdp.mappable.apollo.MappableItemQuery
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Build a [MappableItem] from an [MappableItemQuery] result.
 */
interface MappableItemBuilder {

    /**
     * Build a [MappableItem] from the passed [MappableItemQuery.Property] subtype.
     *
     * @param data The "property" data.
     *
     * @return the created [MappableItem].
     */
    fun buildMappableItem(data: MappableItemQuery.Property): MappableItem
}
