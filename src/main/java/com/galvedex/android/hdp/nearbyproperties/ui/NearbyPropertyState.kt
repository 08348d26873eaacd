/*
 * Holds what one nearby-property card needs: its card state, item id, optional photo URL, MLS
 * image URL and provider listing id, and a price label state that defaults to NONE. The
 * hand-written equals, hashCode and toString cover all six properties, so two instances built from
 * the same values compare and hash as equal.
 */
package com.galvedex.android.hdp.nearbyproperties.ui

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.ui.base.mappable.MappableItemID

class NearbyPropertyState(
    val cardState: PropertyCardState,
    val id: MappableItemID,
    val photoUrl: String? = null,
    val mlsImageUrl: String? = null,
    val providerListingId: String? = null,
    val totalMonthlyPriceLabelState: TotalMonthlyPriceLabelState = TotalMonthlyPriceLabelState.NONE
) {
    /**
     * Two states are equal only when every property is equal; the checks return false at the first
     * property that differs.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is NearbyPropertyState -> false
            cardState != other.cardState -> false
            id != other.id -> false
            photoUrl != other.photoUrl -> false
            mlsImageUrl != other.mlsImageUrl -> false
            providerListingId != other.providerListingId -> false
            totalMonthlyPriceLabelState != other.totalMonthlyPriceLabelState -> false
            else -> true
        }
    }

    /**
     * Uses the same property order as equals, with multiplier 31, so equal states give equal
     * hashes; a null string adds 0 before the next multiply.
     */
    override fun hashCode(): Int {
        var result = cardState.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + (mlsImageUrl?.hashCode() ?: 0)
        result = 31 * result + (providerListingId?.hashCode() ?: 0)
        result = 31 * result + totalMonthlyPriceLabelState.hashCode()
        return result
    }

    /**
     * Prints all six properties, nested states through their own toString.
     */
    override fun toString(): String {
        return "NearbyPropertyState(cardState=$cardState, id=$id, photoUrl=$photoUrl, mlsImageUrl=$mlsImageUrl, " +
            "providerListingId=$providerListingId, totalMonthlyPriceLabelState=$totalMonthlyPriceLabelState)"
    }
}
