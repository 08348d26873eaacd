/*
 * Reduces a mappable item id to one integer id, chosen by the id's concrete type.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.util

import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

// Returns -1 when the item type carries no zpid.
internal fun MappableItemID.getZpid(): Int {
    // Building ids yield bestMatchZpid rather than a zpid of their own.
    return when (this) {
        is HomeMapItemId -> this.zpid
        is BuildingMapItemId -> this.bestMatchZpid
        else -> -1
    }
}
