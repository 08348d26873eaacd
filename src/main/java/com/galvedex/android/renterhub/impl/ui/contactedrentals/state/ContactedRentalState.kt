/*
 * Holds everything one contacted-rental card needs to render, and its id decides whether the card
 * maps back to a home or a building.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.renterhub.impl.domain.CardDetailsModalDomain
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.core.RentalUrlUtil

data class ContactedRentalState(
    val id: MappableItemID,
    val zpid: Int,
    val photoUrl: String?,
    val isOffMarket: Boolean,
    val address: String?,
    val instantTourId: String?,
    val propertyCardState: PropertyCardState,
    val dataAreaOneSuffixState: TotalMonthlyPriceLabelState?,
    val modalData: CardDetailsModalDomain?,
    val primaryAction: ContactedRentalAction?,
    val secondaryAction: ContactedRentalAction?,
    val menuActions: List<ContactedRentalAction>,
    val payPerClickLinkState: PayPerClickLinkState,
) {
    /**
     * Pairs zpid with the lot id only for building items, while home items carry null. Any other
     * MappableItemID subtype throws IllegalStateException, so id must be a BuildingMapItemId or
     * HomeMapItemId before this is read.
     */
    val ids: Pair<Int, Long?>
        get() = when (id) {
            is BuildingMapItemId -> Pair(zpid, (id as BuildingMapItemId).lotId)
            is HomeMapItemId -> Pair(zpid, null)
            else -> throw IllegalStateException("state builder only supports building and home map items")
        }

    /**
     * Building items open a BDP page, and every other id falls back to HDP, including ids that ids
     * would reject.
     */
    val propertyPageType
        get() = when (id) {
            is BuildingMapItemId -> RentalUrlUtil.PropertyPageType.BDP
            else -> RentalUrlUtil.PropertyPageType.HDP
        }

}
