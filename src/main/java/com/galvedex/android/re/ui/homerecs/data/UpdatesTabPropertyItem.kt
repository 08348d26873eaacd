/*
 * Wraps one map item, a home or a building, with its collection id and optional type and tag, and
 * exposes the matching id. Content equality compares only the wrapped map item.
 */
package com.galvedex.android.re.ui.homerecs.data

import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

data class UpdatesTabPropertyItem(
    val home: MappableItem,
    val collectionId: String,
    val collectionType: Int? = null,
    val recTag: String? = null
) : ZListItem {
    /**
     * Null unless the wrapped item is a HomeMapItem; refreshHomeCard then matches on buildingZpid
     * instead.
     */
    val zpid: Int? get() {
        if (home is HomeMapItem) {
            return home.id?.zpid
        }
        return null
    }
    val buildingZpid: Int? get() {
        if (home is BuildingMapItem) {
            return home.building?.buildingZpid
        }
        return null
    }

    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return if (oldItem is UpdatesTabPropertyItem) {
            oldItem.home == this@UpdatesTabPropertyItem.home
        } else {
            false
        }
    }

    /**
     * Every property item returns the same id, "0".
     */
    override fun viewHolderId(): String {
        return 0.toString()
    }
}
