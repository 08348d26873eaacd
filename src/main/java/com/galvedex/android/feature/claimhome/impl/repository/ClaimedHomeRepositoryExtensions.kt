package com.galvedex.android.feature.claimhome.impl.repository

import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

/**
 * Check if this list of ClaimedHomeData objects still doesn't contain the belonging zpid
 */
fun List<ClaimedHomeData>.doesNotContainAddedZpidIn(idList: List<MappableItemID>): Boolean {
    // Only a single-id list is checked. Empty or multi-id lists always return false.
    if (idList.size == 1) {
        // if this map claimed home data does not contain the added home
        return !this.any { it.zpid == (idList[0] as? HomeMapItemId)?.zpid }
    }
    return false
}

/**
 * If called on a list of ClaimedHomeData objects, it returns a set of the
 * zpids in the list
 */
fun List<ClaimedHomeData>.setOfZpids(): Set<Int> {
    // Duplicate zpids collapse into one entry.
    return this.map { it.zpid }.toSet()
}

/**
 * If called on a HomeInfoContainer object, it returns a set of the
 * zpids in the container
 */
fun HomeInfoContainer.setOfZpids(): Set<Int> {
    // The original ordering is lost in the set.
    return zpidsInOriginalOrdering.toSet()
}

fun HomeInfoContainer.addHomeInfoFromPropertyInfoContainer(propertyInfoContainer: PropertyInfoContainer) {
    // Entries not flagged isHome are skipped. A null homeInfo still reaches addHome as null.
    propertyInfoContainer.filter { propertyInfo -> propertyInfo.isHome }.map {
        it.homeInfo
    }.forEach {
        addHome(it?.copy())
    }
}
